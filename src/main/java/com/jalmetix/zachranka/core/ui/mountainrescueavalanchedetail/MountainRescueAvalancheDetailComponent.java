/*
 * Declares the activity component and the module that feeds it. The module keeps the area pk and
 * the region, and provides the activity's fragment manager.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.callback.ViewConsumer;
import app.model.RescueRegion;
import di.providers.AppModuleBase;

import androidx.fragment.app.FragmentManager;

/**
 * Activity-level component. createFragmentComponent builds the child component that standalone
 * detail fragments inject through.
 */
public interface MountainRescueAvalancheDetailComponent extends ViewConsumer {

    /**
     * Each call builds a child component for one fragment module. The fragment's
     * injectDetailComponent calls it when its standalone argument is true.
     */
    MountainRescueAvalancheDetailFragmentComponent createFragmentComponent(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule fragmentModule);

    class MountainRescueAvalancheDetailModule extends AppModuleBase {

        private final int areaPk;

        private final RescueRegion region;

        /**
         * Holds the pk and region read from the intent. The region is null when the extra was
         * missing.
         */
        MountainRescueAvalancheDetailModule(MountainRescueAvalancheDetailActivity activity, int areaPk, RescueRegion region) {
            super(activity);
            this.areaPk = areaPk;
            this.region = region;
        }

        /**
         * Returns the pk as given, which is 0 when the intent had no such extra.
         */
        int getAreaPk() {
            return areaPk;
        }

        /**
         * Takes the activity as a parameter and returns its support fragment manager, the one the
         * activity's onCreate commits to.
         */
        FragmentManager provideFragmentManager(MountainRescueAvalancheDetailActivity activity) {
            return activity.getSupportFragmentManager();
        }

        RescueRegion getRegion() {
            return region;
        }
    }
}
