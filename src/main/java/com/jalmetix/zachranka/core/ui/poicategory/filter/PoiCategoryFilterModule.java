/*
 * Turns a filter screen's launch values into a ChatComponent that fills the activity's fields.
 * Params keeps the activity, the category id, the region and the region-id set. Its component
 * method captures these along with the store and tracker. The returned lambda builds a new
 * presenter, checkbox adapter and resource helper each time it is applied to a target.
 */
package com.jalmetix.zachranka.core.ui.poicategory.filter;

import app.location.LocationTracker;
import app.model.RescueRegion;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter;

import component.ChatComponent;

import java.util.HashSet;

import poifilter.PoiCategoryFilterPresenter;
import presenterbase.BasePresenterBinder;

/**
 * The filter screen's intent data and the component built from it: a presenter on the app's POI
 * store, a checkbox list and the screen's resources.
 */
public final class PoiCategoryFilterModule {
    /**
     * No instances. Only the nested Params class is used.
     */
    private PoiCategoryFilterModule() {
    }

    public static final class Params {
        private final PoiCategoryFilterActivity activity;
        private final int poiCategoryId;
        private final RescueRegion region;
        /**
         * Stored by reference and passed to the presenter as the same set instance.
         */
        private final HashSet<Integer> poiRegionsIds;

        public Params(PoiCategoryFilterActivity activity, int poiCategoryId, RescueRegion region, HashSet<Integer> poiRegionsIds) {
            this.activity = activity;
            this.poiCategoryId = poiCategoryId;
            this.region = region;
            this.poiRegionsIds = poiRegionsIds;
        }

        public ChatComponent<PoiCategoryFilterActivity> component(PoiStore store, LocationTracker tracker) {
            // Nothing is built until the returned component is applied, and each application
            // creates new objects. Applying it to two targets gives them separate presenters and
            // adapters.
            return target -> {
                PoiCategoryFilterPresenter presenter = new PoiCategoryFilterPresenter(store, poiCategoryId, region, poiRegionsIds);
                // The tracker goes to the presenter before the target receives the presenter.
                BasePresenterBinder.injectView(presenter, tracker);
                target.presenter = presenter;
                target.adapter = new CheckboxRecyclerViewAdapter();
                // Wraps the activity held by Params, not target.
                target.resourceHelper = new ResourceHelper(activity);
            };
        }
    }
}
