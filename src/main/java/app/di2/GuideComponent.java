/*
 * Inherits accept(BaseFragment) from ProviderConsumer and nests a module class whose
 * package-private constructor passes a PsychosocialSupportGuideFragment to its base.
 */
package app.di2;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface GuideComponent extends ProviderConsumer {
    class PresenterCallback extends ServiceModuleBase {
        PresenterCallback(PsychosocialSupportGuideFragment viewModel) {
            super(viewModel);
        }
    }
}
