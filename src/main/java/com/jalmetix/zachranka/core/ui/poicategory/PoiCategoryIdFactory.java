/*
 * Supplies the category id stored in PoiCategoryArgs as a boxed Integer. The id is a primitive
 * int, so there is no null check, and an id missing from the intent or arguments arrives as 0.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import dagger.internal.Factory;

public final class PoiCategoryIdFactory implements Factory<Integer> {
    private final PoiCategoryFragmentContract.PoiCategoryArgs args;

    public PoiCategoryIdFactory(PoiCategoryFragmentContract.PoiCategoryArgs args) {
        this.args = args;
    }

    @Override
    public Integer get() {
        return providePoiCategoryId(args);
    }

    public static PoiCategoryIdFactory create(PoiCategoryFragmentContract.PoiCategoryArgs args) {
        return new PoiCategoryIdFactory(args);
    }

    public static int providePoiCategoryId(PoiCategoryFragmentContract.PoiCategoryArgs instance) {
        return instance.getPoiCategoryId();
    }
}
