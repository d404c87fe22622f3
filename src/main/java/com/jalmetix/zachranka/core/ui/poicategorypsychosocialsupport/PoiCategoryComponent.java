/*
 * Declares the component type for the psychosocial-support category screen and its module. The
 * module hands the activity to AppModuleBase and keeps the category id and region fixed, and the
 * providers in this package read them back through its package-private getters.
 */
package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;
import app.model.RescueRegion;

public interface PoiCategoryComponent extends ViewConsumer {

    class PoiCategoryModule extends AppModuleBase {

        private final int poiCategoryId;
        private final RescueRegion region;

        PoiCategoryModule(PoiCategoryPsychosocialSupportActivity activity, int poiCategoryId, RescueRegion region) {
            super(activity);
            this.poiCategoryId = poiCategoryId;
            // The region is stored as given, so it may be null.
            this.region = region;
        }

        int getPoiCategoryId() {
            return poiCategoryId;
        }

        RescueRegion getRegion() {
            return region;
        }

    }

}
