/*
 * Contract for the region picker. Its nested argument holder keeps the activity, the current
 * region and the option list, and RegionProvider and RegionsProvider read those values back for
 * injection.
 */
package com.jalmetix.zachranka.core.ui.appregionpicker;

import app.callback.ViewConsumer;

import app.model.RescueRegion;

import di.providers.AppModuleBase;

import java.util.List;

public interface AppRegionPickerContract extends ViewConsumer {

    class AppRegionPickerArgs extends AppModuleBase {
        private final RescueRegion region;
        private final List options;

        AppRegionPickerArgs(AppRegionPickerActivity activity, RescueRegion region, List options) {
            super(activity);

            this.region = region;
            this.options = options;
        }

        /**
         * Returns the options field.
         */
        List getRegions() {
            return options;
        }

        RescueRegion getRegion() {
            return region;
        }
    }

}
