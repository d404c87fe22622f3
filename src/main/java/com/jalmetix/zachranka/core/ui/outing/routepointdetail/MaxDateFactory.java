/*
 * Supplies the module's upper date bound through get() or the static provideMaxDate. Dagger's
 * checkNotNullFromProvides throws a NullPointerException when the module holds null, which happens
 * whenever the activity's intent carried no max date extra.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import i9.c_2;
import yb.g_2;
import dagger.internal.Preconditions;

public final class MaxDateFactory implements c_2 {
    private final OutingRoutePointDetailComponent.OutingRoutePointDetailModule module;

    public MaxDateFactory(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        this.module = module;
    }

    public static MaxDateFactory create(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        return new MaxDateFactory(module);
    }

    /**
     * Fails instead of returning null, unlike RoutePointFactory, so asking for this bound on a
     * screen opened without a max date throws.
     */
    public static g_2 provideMaxDate(OutingRoutePointDetailComponent.OutingRoutePointDetailModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getMaxDate());
    }

    @Override
    public g_2 get() {
        return provideMaxDate(module);
    }
}
