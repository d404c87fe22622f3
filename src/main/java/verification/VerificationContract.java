/*
 * Extends ProviderConsumer and nests an adapter that hands a VerificationFragment to
 * ServiceModuleBase for injection in initViews.
 */
package verification;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface VerificationContract extends ProviderConsumer {
    class VerificationFragmentAdapter extends ServiceModuleBase {
        VerificationFragmentAdapter(VerificationFragment viewModel) {
            super(viewModel);
        }
    }
}
