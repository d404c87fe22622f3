package com.jalmetix.zachranka.core.ui.locator;

import app.location.LocationTracker;
import app.model.AppRegionPreferences;
import app.resources.ResourceHelper;

import format.AddressFormatter;
import format.AddressFormatterInjector;

import ib.ChatComponent;

import presenterbase.BasePresenterBinder;

import td.LocatorPresenter;

/**
 * Route of a locator fragment: its module, building the component that injects the fragment's
 * presenter (on the app's region preferences and location) and its resources.
 */
public final class StandaloneRouter {
    private StandaloneRouter() {
    }

    public static class FragmentRoute {
        protected final BaseLocatorFragment fragment;

        public FragmentRoute(BaseLocatorFragment fragment) {
            this.fragment = fragment;
        }

        public <F extends BaseLocatorFragment> ChatComponent<F> component(AppRegionPreferences regionPreferences, LocationTracker tracker) {
            return target -> inject(target, regionPreferences, tracker);
        }

        protected void inject(BaseLocatorFragment target, AppRegionPreferences regionPreferences, LocationTracker tracker) {
            ResourceHelper resources = new ResourceHelper(fragment.requireContext());
            AddressFormatter addressFormatter = new AddressFormatter();
            AddressFormatterInjector.injectResources(addressFormatter, resources);
            LocatorPresenter presenter = new LocatorPresenter(regionPreferences, addressFormatter);
            BasePresenterBinder.injectView(presenter, tracker);
            target.presenter = presenter;
            target.dimensions = resources;
        }
    }
}
