/*
 * Static setters for SecondaryFragment's package-private adapter, presenter3 and resourceProvider
 * fields. Each only assigns its argument, and all three must be set before onViewCreated uses
 * them.
 */
package app.locator;

import app.resources.ResourceHelper;

public abstract class SecondaryFragmentInjector {

    public static void injectAdapter(SecondaryFragment secondaryFragment, CategoryAdapter categoryAdapter) {
        secondaryFragment.adapter = categoryAdapter;
    }

    public static void injectPresenter(SecondaryFragment secondaryFragment, GuardianPresenter guardianPresenter) {
        secondaryFragment.presenter3 = guardianPresenter;
    }

    public static void injectResourceProvider(SecondaryFragment secondaryFragment, ResourceHelper resourceHelper) {
        secondaryFragment.resourceProvider = resourceHelper;
    }
}
