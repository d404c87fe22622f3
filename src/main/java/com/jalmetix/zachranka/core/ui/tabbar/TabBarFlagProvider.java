/*
 * Supplies the after-verification flag from the tab bar arguments; get() delegates to the static
 * isEnabled, which reads args.isAfterVerification() again on each call.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

public final class TabBarFlagProvider implements i9.c_2<Boolean> {
    private final TabBarComponent.TabBarArgs source;

    public TabBarFlagProvider(TabBarComponent.TabBarArgs source) {
        this.source = source;
    }

    public static TabBarFlagProvider create(TabBarComponent.TabBarArgs source) {
        return new TabBarFlagProvider(source);
    }

    public static boolean isEnabled(TabBarComponent.TabBarArgs args) {
        return args.isAfterVerification();
    }

    @Override
    public Boolean get() {
        // The primitive result is autoboxed to satisfy the Boolean provider type.
        return isEnabled(this.source);
    }
}
