/*
 * Static setters for PoiCategoryFragment's package-visible presenter, adapter and strings fields.
 * They must run before onViewCreated, which uses the adapter and presenter.
 */
package app.poicategory.ui;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryPresenter;

public abstract class PoiCategoryFragment_MembersInjector {
    public static void injectPresenter(PoiCategoryFragment instance, PoiCategoryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(PoiCategoryFragment instance, PoiCategoryAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectStrings(PoiCategoryFragment instance, ResourceHelper strings) {
        instance.strings = strings;
    }
}
