/*
 * Wraps a VerificationFragment in a ServiceModuleBase so initViews can hand it to the component's
 * provideNameEntry.
 */
package app.verification.permission;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface VerificationFragmentListenerContract extends ProviderConsumer {

    class FragmentListener extends ServiceModuleBase {

        FragmentListener(final VerificationFragment fragment) {
            super(fragment);
        }
    }

}
