/*
 * Declares a provider-consuming component whose nested builder is built package-privately from the
 * guide fragment and hands that fragment to ServiceModuleBase.
 */
package psychosocial.ui;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface GuideComponent extends ProviderConsumer {
    class GuideComponentBuilder extends ServiceModuleBase {
        GuideComponentBuilder(PsychosocialSupportGuideFragment fragment) {
            super(fragment);
        }
    }
}
