/*
 * Contract holding OutingFragmentWrapper, which passes an OutingFragment to ServiceModuleBase so
 * that initViews can hand it to the component.
 */
package app.outing.ui;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface OutingFragmentContract extends ProviderConsumer {
    @SuppressWarnings("WeakerAccess")
    class OutingFragmentWrapper extends ServiceModuleBase {

        OutingFragmentWrapper(OutingFragment viewData) {
            super(viewData);
        }

    }
}
