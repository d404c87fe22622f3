/*
 * Static setters that write the adapter, presenter2 and resource helper into LocatorFragment's
 * package-visible fields. All of them must run before onViewCreated uses those fields.
 */
package app.locator;

import app.resources.ResourceHelper;

public abstract class LocatorFragmentInjector {
    public static void injectCategoryAdapter(LocatorFragment instance, CategoryAdapter adapter) {
        instance.categoryAdapter = adapter;
    }

    public static void injectPresenter(LocatorFragment instance, LocatorPresenter2 presenter) {
        instance.presenter2 = presenter;
    }

    public static void injectStringResolver(LocatorFragment instance, ResourceHelper stringResolver) {
        instance.stringResolver = stringResolver;
    }
}
