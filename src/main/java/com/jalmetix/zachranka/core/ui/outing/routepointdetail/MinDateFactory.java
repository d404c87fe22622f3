/*
 * Supplies the module's lower date bound through get() or the static provideMinDate. Dagger's
 * checkNotNullFromProvides throws a NullPointerException when the module holds null, which happens
 * whenever the activity's intent carried no min date extra.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import i9.c_2;
import yb.g_2;
import dagger.internal.Preconditions;

public final class MinDateFactory implements c_2 {
    private final OutingRoutePointDetailComponent.OutingRoutePointDetailModule module;

    public MinDateFactory(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        this.module = module;
    }

    public static MinDateFactory create(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        return new MinDateFactory(module);
    }

    /**
     * Same null rule as the max date, so the lower bound must have been put into the intent before
     * this is requested.
     */
    public static g_2 provideMinDate(OutingRoutePointDetailComponent.OutingRoutePointDetailModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getMinDate());
    }

    @Override
    public g_2 get() {
        return provideMinDate(module);
    }
}
