/*
 * Supplies the standalone flag from PoiCategoryArgs as a Boolean. PoiCategoryActivity builds its
 * fragment with true, and fragment arguments without the flag default to false.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import dagger.internal.Factory;

public final class PoiCategoryStandaloneFactory implements Factory<Boolean> {
    private final PoiCategoryFragmentContract.PoiCategoryArgs args;

    public PoiCategoryStandaloneFactory(PoiCategoryFragmentContract.PoiCategoryArgs args) {
        this.args = args;
    }

    @Override
    public Boolean get() {
        return provideStandalone(args);
    }

    public static PoiCategoryStandaloneFactory create(PoiCategoryFragmentContract.PoiCategoryArgs args) {
        return new PoiCategoryStandaloneFactory(args);
    }

    public static boolean provideStandalone(PoiCategoryFragmentContract.PoiCategoryArgs instance) {
        return instance.isStandalone();
    }
}
