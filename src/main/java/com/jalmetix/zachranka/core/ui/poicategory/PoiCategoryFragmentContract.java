/*
 * Carries what a POI category fragment component needs: the fragment view, the category id, the
 * region, and the standalone and tab-bar flags. The factories in this package read these values
 * through the package-private getters to supply each binding.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import app.callback.ProviderConsumer;
import app.model.RescueRegion;
import di.providers.ServiceModuleBase;

public interface PoiCategoryFragmentContract extends ProviderConsumer {
    class PoiCategoryArgs extends ServiceModuleBase<PoiCategoryFragment> {
        private final int poiCategoryId;
        private final boolean standalone;
        /**
         * PoiCategoryFragment always sets this to the opposite of standalone.
         */
        private final boolean tabBar;
        private final RescueRegion region;

        PoiCategoryArgs(PoiCategoryFragment view, int poiCategoryId, RescueRegion region, boolean standalone, boolean tabBar) {
            super(view);
            this.standalone = standalone;
            this.tabBar = tabBar;
            this.poiCategoryId = poiCategoryId;
            this.region = region;
        }

        int getPoiCategoryId() {
            return poiCategoryId;
        }

        boolean isTabBar() {
            return tabBar;
        }

        boolean isStandalone() {
            return standalone;
        }

        RescueRegion getRegion() {
            return region;
        }
    }
}
