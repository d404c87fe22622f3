/*
 * Holder that hands MainFragment to ServiceModuleBase for createComponent in
 * MainFragment.initViews.
 */
package app.locator;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface PoiAdapterContract extends ProviderConsumer {
    class PoiAdapterHolder extends ServiceModuleBase {
        PoiAdapterHolder(MainFragment fragment) {
            super(fragment);
        }
    }
}
