package com.jalmetix.zachranka.core.ui.tabbar;

import androidx.fragment.app.FragmentManager;

import app.callback.ViewConsumer;
import app.model.DeepLinkScreen;
import app.ui.dashboard.ProfileComponent;
import app.info.InfoComponent;
import app.locator.LocatorFragmentComponent;
import app.locator.MainFragmentComponent;
import app.locator.SecondaryFragmentComponent;
import zalrelio.outingbook.ZalreLioFragmentComponent;
import di.providers.AppModuleBase;

import com.jalmetix.zachranka.core.ui.alarm.AlarmComponent;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragmentComponent;

import java.util.HashMap;

/**
 * Component for the tab bar screen. It exposes one child component factory per tab fragment kind,
 * including the locator variants chosen by region.
 */
public interface TabBarComponent extends ViewConsumer {

    ZalreLioFragmentComponent createZalreLioComponent(ZalreLioFragmentComponent.ZalreLioFragmentHolder zalreLioFragmentHolder);

    ProfileComponent createProfileComponent(ProfileComponent.ReportProblemListener reportProblemFragment);

    InfoComponent createInfoComponent(InfoComponent.HomeInfoFragmentHolder homeInfoFragmentHolder);

    LocatorFragmentComponent createLocatorFragmentComponent(LocatorFragmentComponent.LocatorFragmentAdapter locatorFragmentAdapter);

    MainFragmentComponent createMainFragmentComponent(MainFragmentComponent.MainFragmentHolder mainFragmentHolder);

    SecondaryFragmentComponent createSecondaryFragmentComponent(SecondaryFragmentComponent.SecondaryFragmentHolder secondaryFragmentHolder);

    AlarmComponent createAlarmComponent(AlarmComponent.AlarmViewArgs alarmViewArgs);

    PoiCategoryFragmentComponent createPoiCategoryFragmentComponent(PoiCategoryFragmentComponent.PoiCategoryArgs poiCategoryArgs);

    /**
     * Carries the launch route, params and verification flag into the graph. A null params map is
     * replaced with an empty HashMap, so getRouteParams never returns null.
     */
    public class TabBarArgs extends AppModuleBase {

        private final DeepLinkScreen route;
        private final HashMap routeParams;
        private final boolean afterVerification;
        TabBarArgs(TabBarActivity activity, DeepLinkScreen route, HashMap routeParams, boolean afterVerification) {
            super(activity);
            this.route = route;
            this.routeParams = routeParams == null ? new HashMap() : routeParams;
            this.afterVerification = afterVerification;
        }

        /**
         * The fragment manager always comes from the activity passed in, not from state held by
         * these args.
         */
        FragmentManager provideFragmentManager(TabBarActivity activity) {
            return activity.getScreenFragmentManager();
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
