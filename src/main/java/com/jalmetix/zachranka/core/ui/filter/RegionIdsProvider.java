/*
 * Supplies a FilterModule's region id set through the i9.c_2 interface, rereading the module on
 * each get call.
 */
package com.jalmetix.zachranka.core.ui.filter;

import java.util.HashSet;
import dagger.internal.Preconditions;

public final class RegionIdsProvider implements i9.c_2 {
    private final FilterComponent.FilterModule module;

    public RegionIdsProvider(FilterComponent.FilterModule module) {
        this.module = module;
    }

    @Override
    public HashSet get() {
        return provideRegionIds(module);
    }

    public static RegionIdsProvider of(FilterComponent.FilterModule module) {
        return new RegionIdsProvider(module);
    }

    public static HashSet provideRegionIds(FilterComponent.FilterModule module) {
        // A null set, as when the intent lacked the poiRegionsIds extra, makes
        // checkNotNullFromProvides throw a NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(module.getRegionIds());
    }
}
