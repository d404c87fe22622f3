/*
 * Supplies the tab-bar flag from PoiCategoryArgs as a Boolean. PoiCategoryFragment sets it to true
 * only on its TabBarComponent path, so it is the opposite of the standalone flag.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import dagger.internal.Factory;

public final class PoiCategoryTabBarFactory implements Factory<Boolean> {
    private final PoiCategoryFragmentContract.PoiCategoryArgs args;

    public PoiCategoryTabBarFactory(PoiCategoryFragmentContract.PoiCategoryArgs args) {
        this.args = args;
    }

    @Override
    public Boolean get() {
        return provideTabBar(args);
    }

    public static PoiCategoryTabBarFactory create(PoiCategoryFragmentContract.PoiCategoryArgs args) {
        return new PoiCategoryTabBarFactory(args);
    }

    public static boolean provideTabBar(PoiCategoryFragmentContract.PoiCategoryArgs instance) {
        return instance.isTabBar();
    }
}
