/*
 * Reports whether the module was built without a route point, boxed from get(). Because the
 * activity passes null when its intent lacks the route point extra, true here means no point was
 * handed in; the module is read again on every call.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import i9.c_2;

public final class IsNewPointFactory implements c_2 {
    private final OutingRoutePointDetailComponent.OutingRoutePointDetailModule module;

    public IsNewPointFactory(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        this.module = module;
    }

    public static IsNewPointFactory create(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        return new IsNewPointFactory(module);
    }

    public static boolean provideIsNewPoint(OutingRoutePointDetailComponent.OutingRoutePointDetailModule instance) {
        return instance.isNewPoint();
    }

    @Override
    public Boolean get() {
        return provideIsNewPoint(module);
    }
}
