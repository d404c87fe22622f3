/*
 * Carries the per-screen inputs for injection: the route point, optional min and max dates and the
 * delete flag. The activity builds the module once in initViews from its intent extras and keeps
 * the values in final fields. The factories in this package read them back through the
 * package-private getters. Nothing is validated here, so nulls are stored as given.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import yb.g_2;
import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface OutingRoutePointDetailComponent extends ViewConsumer {

    class OutingRoutePointDetailModule extends AppModuleBase {
        private final OutingRoutePointData routePoint;
        private final g_2 minDate;
        private final g_2 maxDate;
        private final boolean deleteAllowed;

        OutingRoutePointDetailModule(OutingRoutePointDetailActivity activity, OutingRoutePointData routePoint, g_2 minDate, g_2 maxDate, boolean deleteAllowed) {
            // The activity goes to the base module, while the four screen values stay here.
            super(activity);

            this.routePoint = routePoint;
            this.minDate = minDate;
            this.maxDate = maxDate;
            this.deleteAllowed = deleteAllowed;
        }

        /**
         * Derived from whether a route point was passed at all, not from any field of the point.
         */
        boolean isNewPoint() {
            return routePoint == null;
        }

        boolean isDeleteAllowed() {
            return deleteAllowed;
        }

        g_2 getMaxDate() {
            return maxDate;
        }

        g_2 getMinDate() {
            return minDate;
        }

        OutingRoutePointData getRoutePoint() {
            return routePoint;
        }
    }
}
