/*
 * Static setters that write the activity's package-private fields one at a time. setupViews reads
 * editable, readOnly and resourceProvider. showProgress reads suggestionSource, and most handlers
 * call the presenter. Injection therefore has to finish before those run, or the activity meets
 * null fields.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import app.outing2.OutingRoutePresenter;
import app.resources.ResourceHelper;
import app.menu3.ExtendedItemLists;

public abstract class OutingRoutePointDetailMembersInjector {
    /**
     * No link between the two flags is enforced here. The activity alone combines them for delete
     * visibility and the time rule.
     */
    public static void setReadOnly(OutingRoutePointDetailActivity instance, boolean readOnly) {
        instance.readOnly = readOnly;
    }

    public static void setEditable(OutingRoutePointDetailActivity instance, boolean editable) {
        instance.editable = editable;
    }

    public static void setPresenter(OutingRoutePointDetailActivity instance, OutingRoutePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setResourceProvider(OutingRoutePointDetailActivity instance, ResourceHelper resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void setSuggestionSource(OutingRoutePointDetailActivity instance, ExtendedItemLists suggestionSource) {
        instance.suggestionSource = suggestionSource;
    }
}
