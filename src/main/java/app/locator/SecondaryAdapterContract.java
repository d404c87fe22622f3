/*
 * Holder that passes SecondaryFragment to ServiceModuleBase when initViews builds the tab bar's
 * secondary component.
 */
package app.locator;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface SecondaryAdapterContract extends ProviderConsumer {
    class SecondaryAdapterHolder extends ServiceModuleBase {
        SecondaryAdapterHolder(SecondaryFragment fragment) {
            super(fragment);
        }
    }
}
