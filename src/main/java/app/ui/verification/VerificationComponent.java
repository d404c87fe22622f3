/*
 * VerificationModule wraps a VerificationFragment. The fragment passes itself in when it requests
 * injection in initViews.
 */
package app.ui.verification;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface VerificationComponent extends ProviderConsumer {

    class VerificationModule extends ServiceModuleBase<VerificationFragment> {
        VerificationModule(VerificationFragment passedComponent) {
            super(passedComponent);
        }
    }
}
