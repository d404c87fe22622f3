/*
 * Holds the per-screen inputs for the filter graph. FilterModule takes the activity, category id,
 * region and region id set once at construction. CategoryIdProvider, RegionIdsProvider and
 * RegionProvider read them through the package-private getters.
 */
package com.jalmetix.zachranka.core.ui.filter;

import app.callback.ViewConsumer;
import app.model.RescueRegion;
import di.providers.AppModuleBase;
import java.util.HashSet;

public interface FilterComponent extends ViewConsumer {
    class FilterModule extends AppModuleBase {
        private final int categoryId;
        private final HashSet regionIds;
        private final RescueRegion region;

        FilterModule(FilterActivity activity, int categoryId, RescueRegion region, HashSet regionIds) {
            super(activity);
            this.categoryId = categoryId;
            this.regionIds = regionIds;
            this.region = region;
        }

        int getCategoryId() {
            return this.categoryId;
        }

        /**
         * Returns the set given to the constructor itself, not a copy, so changes made through it
         * show in the module.
         */
        HashSet getRegionIds() {
            return regionIds;
        }

        RescueRegion getRegion() {
            return region;
        }
    }
}
