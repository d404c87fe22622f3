/*
 * Extends ProviderConsumer and nests ContractPresenter, which only passes a
 * PsychosocialSupportGuideFragment to ServiceModuleBase's constructor.
 */
package psychosocial;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface GuideFragmentContract extends ProviderConsumer {
    class ContractPresenter extends ServiceModuleBase {
        ContractPresenter(PsychosocialSupportGuideFragment fragment) {
            super(fragment);
        }
    }
}
