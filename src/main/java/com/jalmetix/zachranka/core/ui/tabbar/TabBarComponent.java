/*
 * Component for the tab bar screen. initViews gets one from the app component with a TabBarArgs
 * and, as a ViewConsumer, applies it to the activity. Each create method takes one module or
 * argument object and returns the component for a child screen. TabBarArgs carries the launch
 * route, params and verification flag, and provides the activity's support FragmentManager.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import androidx.fragment.app.FragmentManager;

import app.callback.ViewConsumer;
import app.model.DeepLinkScreen;
import app.ui.dashboard.ReportProblemCallbacks;
import app.info.HomeInfoFragmentComponent;
import app.locator.LocatorFragmentModule;
import app.locator.PoiAdapterContract;
import app.locator.SecondaryAdapterContract;
import mountainrescue.outingbook.MountainRescueFragmentComponent;
import di.providers.AppModuleBase;

import com.jalmetix.zachranka.core.ui.alarm.AlarmContract;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragmentContract;

import java.util.HashMap;

public interface TabBarComponent extends ViewConsumer {

    MountainRescueFragmentComponent createMountainRescueComponent(MountainRescueFragmentComponent.MountainRescueFragmentModule module);

    ReportProblemCallbacks createProfileComponent(ReportProblemCallbacks.ReportProblemListener module);

    HomeInfoFragmentComponent createInfoComponent(HomeInfoFragmentComponent.HomeInfoFragmentHolder module);

    LocatorFragmentModule createComponentF(LocatorFragmentModule.LocatorFragmentAdapter module);

    PoiAdapterContract createComponent(PoiAdapterContract.PoiAdapterHolder module);

    SecondaryAdapterContract createSecondaryComponent(SecondaryAdapterContract.SecondaryAdapterHolder module);

    AlarmContract createAlarmComponent(AlarmContract.AlarmViewArgs module);

    PoiCategoryFragmentContract createPoiCategoryComponent(PoiCategoryFragmentContract.PoiCategoryArgs module);

    public class TabBarArgs extends AppModuleBase {

        private final DeepLinkScreen route;
        private final HashMap routeParams;
        private final boolean afterVerification;
        TabBarArgs(TabBarActivity activity, DeepLinkScreen route, HashMap routeParams, boolean afterVerification) {
            super(activity);
            this.route = route;
            // A null map becomes an empty one, and the field is final, so getRouteParams never
            // returns null.
            this.routeParams = routeParams == null ? new HashMap() : routeParams;
            this.afterVerification = afterVerification;
        }

        /**
         * Used by TabBarFragmentManagerFactory to obtain the activity's support FragmentManager.
         */
        FragmentManager provideFragmentManager(TabBarActivity activity) {
            return activity.getSupportFragmentManager();
        }

        boolean isAfterVerification() {
            return afterVerification;
        }

        DeepLinkScreen getRoute() {
            return route;
        }

        HashMap getRouteParams() {
            return routeParams;
        }
    }
}
