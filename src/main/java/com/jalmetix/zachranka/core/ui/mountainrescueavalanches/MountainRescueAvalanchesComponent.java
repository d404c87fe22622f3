/*
 * Dependency component for the avalanches activity. As a ViewConsumer it can inject the activity,
 * and it builds two child components, one from a module and one from an args object, both supplied
 * by the caller. ActivityModule hands the activity to AppModuleBase.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailFragmentComponent;
import app.callback.ViewConsumer;
import di.providers.AppModuleBase;
import app.mountainrescue.avalanche.AvalancheDetailSubcomponent;

/**
 * Activity component. It creates the detail and picker subcomponents from their module or args.
 */
public interface MountainRescueAvalanchesComponent extends ViewConsumer {
    MountainRescueAvalancheDetailFragmentComponent createDetailComponent(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule mountainRescueAvalancheDetailFragmentModule);

    /**
     * The picker method returns an AvalancheDetailSubcomponent built from the args object.
     */
    AvalancheDetailSubcomponent createRegionPickerComponent(AvalancheDetailSubcomponent.AvalancheDetailArgs avalancheDetailArgs);

    public static class ActivityModule extends AppModuleBase {
        /**
         * Package-private, so only code in this package, such as injectDependencies, can build the
         * module.
         */
        ActivityModule(MountainRescueAvalanchesActivity mountainRescueAvalanchesActivity) {
            super(mountainRescueAvalanchesActivity);
        }
    }
}
