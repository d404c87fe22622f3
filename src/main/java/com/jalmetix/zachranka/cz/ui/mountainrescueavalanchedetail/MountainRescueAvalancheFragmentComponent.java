// Injects the older avalanche forecast page of one area: its presenter (on the app's avalanche presenter and stores), adapters and helpers.
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

import app.avalanche.AvalanchePresenterProvider;
import app.avalanche.ItemAdapter;
import app.avalanche.ItemAdapterInjector;
import app.intents.IntentHelper_Factory;
import app.location.LocationTracker;
import app.model.RescueRegion;
import app.resources.ResourceHelper;
import avalanche.AvalanchePresenter;
import component.ChatComponent;
import storage.HawkStore;

public interface MountainRescueAvalancheFragmentComponent extends ChatComponent<MountainRescueAvalancheFragment> {

    /**
     * Holds one fragment and the area's parameters. Each call to component returns a fresh
     * injector that reuses them.
     */
    class PoiCategoryRoute {
        private final MountainRescueAvalancheFragment fragment;
        private final int areaPk;
        private final RescueRegion region;
        private final boolean isDataSourceVisible;

        public PoiCategoryRoute(MountainRescueAvalancheFragment fragment, int areaPk, RescueRegion region, boolean isDataSourceVisible) {
            this.fragment = fragment;
            this.areaPk = areaPk;
            this.region = region;
            this.isDataSourceVisible = isDataSourceVisible;
        }

        /** useFallback enables the app presenter's cached-bulletin rule, as on the app's own avalanche screen. */
        public MountainRescueAvalancheFragmentComponent component(DataStore dataStore, AvalancheStore avalancheStore, HawkStore preferences,
                                                           LocationTracker tracker, boolean useFallback) {
            // The returned lambda is the component's injection method, so nothing below runs until
            // the component injects a fragment. Each run builds new presenter and adapter
            // instances.
            return target -> {
                // The context comes from the route's fragment, not from target, and is read at
                // injection time. requireContext throws IllegalStateException if that fragment is
                // not attached then.
                Context context = fragment.requireContext();
                target.context = context;
                target.dimenProvider = new ResourceHelper(context);
                // Each supplier returns the value captured when component was called, so the
                // provider's get builds the presenter from those fixed inputs.
                target.presenter = new AvalanchePresenter(AvalanchePresenterProvider.create(() -> dataStore, () -> areaPk, () -> region,
                    () -> tracker, () -> avalancheStore, () -> useFallback, () -> preferences).get(), isDataSourceVisible);
                target.urlResolver = IntentHelper_Factory.create(() -> context).get();
                target.problemsAdapter = new MountainRescueAvalancheProblemsAdapter();
                // This reads target.dimenProvider, which must already be set above. Moving this
                // line earlier would leave the adapter with null.
                target.problemsAdapter.resourceHelper = target.dimenProvider;
                target.problemsAdapter.context = context;
                target.dangersAdapter = new ItemAdapter();
                // Unlike problemsAdapter, whose fields are set directly, dangersAdapter receives
                // its context through ItemAdapterInjector.
                ItemAdapterInjector.injectContext(target.dangersAdapter, context);
                target.radioAdapter = new RadioButtonRecyclerViewAdapter();
            };
        }
    }
}
