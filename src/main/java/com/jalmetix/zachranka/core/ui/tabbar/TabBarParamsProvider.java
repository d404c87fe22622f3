package com.jalmetix.zachranka.core.ui.tabbar;

import java.util.HashMap;
import dagger.internal.Preconditions;

/**
 * Supplies the route parameter map from the tab bar arguments. It passes through
 * checkNotNullFromProvides and is cast to a raw HashMap.
 */
public final class TabBarParamsProvider implements i9.c_2<HashMap> {
    private final TabBarComponent.TabBarArgs source;

    public TabBarParamsProvider(TabBarComponent.TabBarArgs source) {
        this.source = source;
    }

    public static TabBarParamsProvider create(TabBarComponent.TabBarArgs source) {
        return new TabBarParamsProvider(source);
    }

    public static HashMap readParams(TabBarComponent.TabBarArgs args) {
        return Preconditions.checkNotNullFromProvides(args.getRouteParams());
    }

    @Override
    public HashMap get() {
        return readParams(this.source);
    }
}
