/*
 * Pairs a ProviderConsumer type with an adapter that hands a VerificationFragment to
 * ServiceModuleBase for building its injection component.
 */
package verification2;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface VerificationCallbacks extends ProviderConsumer {

  class VerificationCallbacksAdapter extends ServiceModuleBase {

    /**
     * Used by VerificationFragment.initViews to obtain the component that injects it.
     */
    VerificationCallbacksAdapter(VerificationFragment page) {
      super(page);
    }
  }
}
