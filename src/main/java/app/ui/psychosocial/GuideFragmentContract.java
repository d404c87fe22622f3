/*
 * Extends ProviderConsumer and nests FragmentHelper, which only passes a PsychosocialGuideFragment
 * to the ServiceModuleBase constructor.
 */
package app.ui.psychosocial;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface GuideFragmentContract extends ProviderConsumer {

    class FragmentHelper extends ServiceModuleBase {
        FragmentHelper(PsychosocialGuideFragment psychosocialGuideFragment) {
            super(psychosocialGuideFragment);
        }
    }
}
