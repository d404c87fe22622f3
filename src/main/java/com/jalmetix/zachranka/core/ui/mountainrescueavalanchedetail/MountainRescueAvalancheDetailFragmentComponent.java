/*
 * Declares the injection component for the standalone avalanche detail fragment, with a nested
 * module built from the fragment, an area key, a rescue region and a data-source visibility flag.
 * The values are fixed at construction and read back through package-private getters.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.callback.ProviderConsumer;
import app.model.RescueRegion;
import di.providers.ServiceModuleBase;

public interface MountainRescueAvalancheDetailFragmentComponent extends ProviderConsumer {

    /**
     * Carries the fragment's arguments into injection. isDataSourceVisible comes from the
     * "isDataSourceVisible" argument, which defaults to false when absent.
     */
    class MountainRescueAvalancheDetailFragmentModule extends ServiceModuleBase {

        private final boolean isDataSourceVisible;

        private final int areaPk;

        private final RescueRegion region;

        /**
         * The fragment goes to ServiceModuleBase. The three values are stored as given, with no
         * null check on region.
         */
        MountainRescueAvalancheDetailFragmentModule(StandaloneMountainRescueAvalancheDetailFragment fragment, int areaPk, RescueRegion region, boolean isDataSourceVisible) {
            super(fragment);
            this.isDataSourceVisible = isDataSourceVisible;
            this.areaPk = areaPk;
            this.region = region;
        }

        int getAreaPk() {
            return areaPk;
        }

        boolean isDataSourceVisible() {
            return isDataSourceVisible;
        }

        RescueRegion getRegion() {
            return region;
        }
    }
}
