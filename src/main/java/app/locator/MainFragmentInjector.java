/*
 * Static setters for MainFragment's package-private adapter, urlOpener, presenter2 and
 * resourceProvider fields. Each only assigns its argument, so a field stays null until its setter
 * runs. onViewCreated needs adapter, presenter2 and resourceProvider to be set.
 */
package app.locator;

import app.intents.IntentHelper;
import app.resources.ResourceHelper;

public abstract class MainFragmentInjector {

    public static void injectAdapter(MainFragment mainFragment, CategoryAdapter categoryAdapter) {
        mainFragment.adapter = categoryAdapter;
    }

    public static void injectUrlOpener(MainFragment mainFragment, IntentHelper intentHelper) {
        mainFragment.urlOpener = intentHelper;
    }

    public static void injectPresenter(MainFragment mainFragment, LocatorPresenter locatorPresenter) {
        mainFragment.presenter2 = locatorPresenter;
    }

    public static void injectResourceProvider(MainFragment mainFragment, ResourceHelper resourceHelper) {
        mainFragment.resourceProvider = resourceHelper;
    }
}
