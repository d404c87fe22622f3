/*
 * Declares the detail screen's component type and its module. The module passes the activity to
 * AppModuleBase and keeps the point id, category id and region taken from the intent fixed, so the
 * providers in this package can read them.
 */
package com.jalmetix.zachranka.core.ui.poidetail;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;
import app.model.RescueRegion;

public interface PoiDetailComponent extends ViewConsumer {

    class PoiDetailModule extends AppModuleBase {

        private final int poiId;
        private final int poiCategoryId;
        private final RescueRegion region;

        PoiDetailModule(PoiDetailActivity activity, int poiId, int poiCategoryId, RescueRegion region) {
            super(activity);
            this.poiId = poiId;
            this.poiCategoryId = poiCategoryId;
            this.region = region;
        }

        int getPoiCategoryId() {
            return poiCategoryId;
        }

        int getPoiId() {
            return poiId;
        }

        RescueRegion getRegion() {
            return region;
        }

    }
}
