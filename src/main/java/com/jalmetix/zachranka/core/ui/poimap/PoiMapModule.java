/*
 * Defines an interface extending ViewConsumer and, nested in it, the module that carries the
 * values initViews reads from the intent. A poiId or category id given as 0, and a missing region
 * id set, arrive here as null. The package-private getters return the stored values and are read
 * by the factory classes of this package.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

import java.util.HashSet;

import app.model.RescueRegion;

public interface PoiMapModule extends ViewConsumer {

    class PoiMapArgsModule extends AppModuleBase {

        private final Integer poiId;
        private final Integer poiCategoryId;
        private final HashSet regionIds;
        private final RescueRegion region;

        PoiMapArgsModule(PoiMapActivity host, Integer poiId, Integer poiCategoryId, HashSet regionIds, RescueRegion region) {
            super(host);
            this.poiId = poiId;
            this.poiCategoryId = poiCategoryId;
            this.regionIds = regionIds;
            this.region = region;
        }

        Integer getPoiCategoryId() {
            return poiCategoryId;
        }

        Integer getPoiId() {
            return poiId;
        }

        HashSet getRegionIds() {
            return regionIds;
        }

        RescueRegion getRegion() {
            return region;
        }
    }
}
