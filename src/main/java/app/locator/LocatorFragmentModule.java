/*
 * Declares a module type whose nested adapter only passes the LocatorFragment to
 * ServiceModuleBase; initViews hands one to the tab bar component.
 */
package app.locator;

import app.base2.BaseFragment;
import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface LocatorFragmentModule extends ProviderConsumer {

    class LocatorFragmentAdapter extends ServiceModuleBase<LocatorFragment> {
        LocatorFragmentAdapter(LocatorFragment context) {
            super(context);
        }
    }
}
