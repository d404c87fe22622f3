/*
 * Component interface whose nested module hands a psychosocial support guide fragment to
 * ServiceModuleBase, which only stores it.
 */
package ui.psychosocial;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface GuideFragmentComponent extends ProviderConsumer {
    class GuideFragmentModule extends ServiceModuleBase {
        GuideFragmentModule(PsychosocialSupportGuideFragment PsychosocialSupportGuideFragment) {
            super(PsychosocialSupportGuideFragment);
        }
    }
}
