/*
 * Component for TourActivity; its module passes the activity to AppModuleBase and carries the raw,
 * untyped mask-info list read from the launching Intent.
 */
package com.jalmetix.zachranka.core.ui.tour;

import java.util.ArrayList;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface TourComponent extends ViewConsumer {
    class TourModule extends AppModuleBase {
        private final ArrayList tourMaskInfos;

        TourModule(TourActivity view, ArrayList tourMaskInfos) {
            super(view);
            this.tourMaskInfos = tourMaskInfos;
        }

        ArrayList getTourMaskInfos() {
            return tourMaskInfos;
        }
    }
}
