/*
 * Supplies a FilterModule's RescueRegion through the i9.c_2 interface, rereading the module on
 * each get call.
 */
package com.jalmetix.zachranka.core.ui.filter;

import app.model.RescueRegion;
import dagger.internal.Preconditions;

public final class RegionProvider implements i9.c_2 {
    private final FilterComponent.FilterModule module;

    public RegionProvider(FilterComponent.FilterModule module) {
        this.module = module;
    }

    @Override
    public RescueRegion get() {
        return provideRegion(module);
    }

    public static RegionProvider of(FilterComponent.FilterModule module) {
        return new RegionProvider(module);
    }

    public static RescueRegion provideRegion(FilterComponent.FilterModule module) {
        // A null region, as when the intent lacked the region extra, makes
        // checkNotNullFromProvides throw a NullPointerException instead of passing null on.
        return Preconditions.checkNotNullFromProvides(module.getRegion());
    }
}
