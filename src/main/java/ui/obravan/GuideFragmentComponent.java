package ui.obravan;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface GuideFragmentComponent extends ProviderConsumer {
    /**
     * The constructor is package-private, so only classes in this package can build the module.
     */
    class GuideFragmentModule extends ServiceModuleBase {
        GuideFragmentModule(ObravanSupportGuideFragment ObravanSupportGuideFragment) {
            super(ObravanSupportGuideFragment);
        }
    }
}
