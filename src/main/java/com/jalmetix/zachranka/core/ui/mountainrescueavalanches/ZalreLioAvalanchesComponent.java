package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailFragmentComponent;
import app.callback.ViewConsumer;
import di.providers.AppModuleBase;
import app.zalrelio.avalanche.AvalancheDetailSubcomponent;

/**
 * Activity component. It creates the detail and picker subcomponents from their module or args.
 */
public interface ZalreLioAvalanchesComponent extends ViewConsumer {
    ZalreLioAvalancheDetailFragmentComponent createDetailComponent(ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule zalreLioAvalancheDetailFragmentModule);

    AvalancheDetailSubcomponent createRegionPickerComponent(AvalancheDetailSubcomponent.AvalancheDetailArgs avalancheDetailArgs);

    public static class ActivityModule extends AppModuleBase {
        /**
         * Package-private, so only code in this package, such as injectDependencies, can build the
         * module.
         */
        ActivityModule(ZalreLioAvalanchesActivity zalreLioAvalanchesActivity) {
            super(zalreLioAvalanchesActivity);
        }
    }
}
