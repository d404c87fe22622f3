/*
 * Supplies the region from PoiCategoryArgs and fails through checkNotNull when it is null. That
 * happens when the intent or the fragment arguments carried no region, because getSerializable
 * then returns null.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.model.RescueRegion;

public final class PoiCategoryRegionFactory implements Factory<RescueRegion> {
    private final PoiCategoryFragmentContract.PoiCategoryArgs args;

    public PoiCategoryRegionFactory(PoiCategoryFragmentContract.PoiCategoryArgs args) {
        this.args = args;
    }

    @Override
    public RescueRegion get() {
        return provideRegion(args);
    }

    public static PoiCategoryRegionFactory create(PoiCategoryFragmentContract.PoiCategoryArgs args) {
        return new PoiCategoryRegionFactory(args);
    }

    public static RescueRegion provideRegion(PoiCategoryFragmentContract.PoiCategoryArgs instance) {
        return Preconditions.checkNotNull(instance.getRegion());
    }
}
