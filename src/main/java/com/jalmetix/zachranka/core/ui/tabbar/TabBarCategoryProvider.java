package com.jalmetix.zachranka.core.ui.tabbar;

import app.model.DeepLinkScreen;
import dagger.internal.Preconditions;

/**
 * Supplies the route screen stored in the tab bar arguments. On every get(), the route passes
 * through checkNotNullFromProvides and is then cast.
 */
public final class TabBarCategoryProvider implements i9.c_2<DeepLinkScreen> {
    private final TabBarComponent.TabBarArgs source;

    public TabBarCategoryProvider(TabBarComponent.TabBarArgs source) {
        this.source = source;
    }

    public static TabBarCategoryProvider create(TabBarComponent.TabBarArgs source) {
        return new TabBarCategoryProvider(source);
    }

    public static DeepLinkScreen readCategory(TabBarComponent.TabBarArgs args) {
        return Preconditions.checkNotNullFromProvides(args.getRoute());
    }

    @Override
    public DeepLinkScreen get() {
        return readCategory(this.source);
    }
}
