/*
 * Builds injectors for the locator and profile fragments. A route is created with the fragment
 * whose context supplies resources, and component returns a lambda that, when accepted, builds a
 * presenter and sets it together with a ResourceHelper on the target. The locator route does its
 * work in an overridable inject, so a subclass such as TabRouter's route can set more fields after
 * the base ones.
 */
package com.jalmetix.zachranka.core.ui.locator;

import app.location.LocationTracker;
import app.model.AppRegionPreferences;
import app.resources.ResourceHelper;
import app.ui.dashboard.ProfilePresenterFactory;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragment;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragmentMembersInjector;

import format.AddressFormatter;
import format.AddressFormatterInjector;

import component.ChatComponent;

import presenterbase.BasePresenterBinder;

import storage.HawkStore;

import locator.LocatorPresenter;

/**
 * Route of a locator fragment (and of the older profile tab, ProfileRoute): its module, building the component that injects the fragment's
 * presenter (on the app's region preferences and location) and its resources.
 */
public final class StandaloneRouter {
    /**
     * The private constructor keeps the outer holder class from being instantiated.
     */
    private StandaloneRouter() {
    }

    public static class FragmentRoute {
        protected final BaseLocatorFragment fragment;

        public FragmentRoute(BaseLocatorFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The type parameter only narrows the component's target type. Every target goes through
         * the same inject, which a subclass may override.
         */
        public <F extends BaseLocatorFragment> ChatComponent<F> component(AppRegionPreferences regionPreferences, LocationTracker tracker) {
            return target -> inject(target, regionPreferences, tracker);
        }

        protected void inject(BaseLocatorFragment target, AppRegionPreferences regionPreferences, LocationTracker tracker) {
            // Resources come from the route's fragment, not from target. requireContext throws
            // IllegalStateException when that fragment is not attached to a context.
            ResourceHelper resources = new ResourceHelper(fragment.requireContext());
            AddressFormatter addressFormatter = new AddressFormatter();
            // The formatter gets its resources before it is handed to the presenter.
            AddressFormatterInjector.injectResources(addressFormatter, resources);
            LocatorPresenter presenter = new LocatorPresenter(regionPreferences, addressFormatter);
            // The location tracker is passed to BasePresenterBinder.injectView on the new
            // presenter before the presenter is stored on the target.
            BasePresenterBinder.injectView(presenter, tracker);
            target.presenter = presenter;
            // The same ResourceHelper that feeds the formatter is stored as dimensions.
            target.dimensions = resources;
        }
    }

    /** Route of the profile tab: its presenter on the user store and preferences, and its resources. */
    public static class ProfileRoute {
        protected final ProfileFragment fragment;

        public ProfileRoute(ProfileFragment fragment) {
            this.fragment = fragment;
        }

        public ChatComponent<ProfileFragment> component(UserStore userStore, HawkStore preferences, LocationTracker tracker) {
            return target -> {
                // The tracker and stores are wrapped in lambdas that return the captured values,
                // and get() builds the presenter at once, on every accept.
                ProfileFragmentMembersInjector.injectPresenter(target, ProfilePresenterFactory.create(() -> tracker, () -> userStore, () -> preferences).get());
                ProfileFragmentMembersInjector.injectDimens(target, new ResourceHelper(fragment.requireContext()));
            };
        }
    }
}
