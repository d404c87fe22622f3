/*
 * Hands the module's route point out through get() or the static provideRoutePoint. Unlike the
 * date factories it applies no null check, so consumers receive null when the activity was opened
 * without a route point extra. That is exactly the case IsNewPointFactory reports as true.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import i9.c_2;

public final class RoutePointFactory implements c_2 {
    private final OutingRoutePointDetailComponent.OutingRoutePointDetailModule module;

    public RoutePointFactory(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        this.module = module;
    }

    public static RoutePointFactory create(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        return new RoutePointFactory(module);
    }

    public static OutingRoutePointData provideRoutePoint(OutingRoutePointDetailComponent.OutingRoutePointDetailModule instance) {
        return instance.getRoutePoint();
    }

    @Override
    public OutingRoutePointData get() {
        return provideRoutePoint(module);
    }
}
