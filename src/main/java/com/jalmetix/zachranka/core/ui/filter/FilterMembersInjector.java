/*
 * Sets the three package-private fields of FilterActivity by direct assignment. onCreate reads
 * adapter and presenter and onConfigChanged reads resourceProvider, so each must be set before
 * those run.
 */
package com.jalmetix.zachranka.core.ui.filter;

import app.resources.ResourceHelper;
import app.ui.selection.CheckboxListAdapter;
import selection.SelectionPresenter;

public abstract class FilterMembersInjector {
    public static void injectAdapter(FilterActivity activity, CheckboxListAdapter adapter) {
        activity.adapter = adapter;
    }

    public static void injectPresenter(FilterActivity activity, SelectionPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectResourceProvider(FilterActivity activity, ResourceHelper resourceProvider) {
        activity.resourceProvider = resourceProvider;
    }
}
