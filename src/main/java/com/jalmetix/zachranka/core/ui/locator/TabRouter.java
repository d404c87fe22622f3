/*
 * Extends the locator route so the Hungary fragment first gets the base presenter and resources,
 * then a new IntentHelper.
 */
package com.jalmetix.zachranka.core.ui.locator;

import app.intents.IntentHelper;
import app.location.LocationTracker;
import app.model.AppRegionPreferences;

/**
 * Route of the Hungary locator tab: the locator's injection plus the intent helper its partner tile
 * opens the web page with.
 */
public final class TabRouter {
    private TabRouter() {
    }

    public static class FragmentRoute extends StandaloneRouter.FragmentRoute {
        public FragmentRoute(LocatorHungaryFragment fragment) {
            super(fragment);
        }

        @Override
        protected void inject(BaseLocatorFragment target, AppRegionPreferences regionPreferences, LocationTracker tracker) {
            // Base injection runs first. The cast on the next line assumes target is a
            // LocatorHungaryFragment and throws ClassCastException otherwise, because the
            // constructor's type does not bind target.
            super.inject(target, regionPreferences, tracker);
            ((LocatorHungaryFragment) target).intentHelper = new IntentHelper();
        }
    }
}
