/*
 * Supplies a FilterModule's category id through the i9.c_2 interface, boxing the int on each get.
 * A missing poiCategoryId extra reaches here as the default 0, never as null.
 */
package com.jalmetix.zachranka.core.ui.filter;

public final class CategoryIdProvider implements i9.c_2 {
    private final FilterComponent.FilterModule module;

    public CategoryIdProvider(FilterComponent.FilterModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        return provideCategoryId(module);
    }

    public static CategoryIdProvider of(FilterComponent.FilterModule module) {
        return new CategoryIdProvider(module);
    }

    public static int provideCategoryId(FilterComponent.FilterModule module) {
        return module.getCategoryId();
    }
}
