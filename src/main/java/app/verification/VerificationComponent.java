/*
 * Component interface with a nested helper that hands a VerificationFragment to ServiceModuleBase.
 */
package app.verification;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface VerificationComponent extends ProviderConsumer {

  class VerificationFragmentHelper extends ServiceModuleBase {

    VerificationFragmentHelper(VerificationFragment screen) {
      super(screen);
    }
  }
}
