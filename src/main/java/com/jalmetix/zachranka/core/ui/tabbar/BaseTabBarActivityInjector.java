/*
 * Static setters that each write one package-private dependency of BaseTabBarActivity. The screen
 * reads presenter and resources in onCreate, so these setters must run before then.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import androidx.fragment.app.FragmentManager;

import app.intents.IntentHelper;
import app.model.AppRegionPreferences;
import app.resources.ResourceHelper;

public abstract class BaseTabBarActivityInjector {
    public static void setAppConfig(BaseTabBarActivity screen, AppRegionPreferences AppConfig) {
        screen.appConfig = AppConfig;
    }

    public static void setFragmentManager(BaseTabBarActivity screen, FragmentManager FragmentManager) {
        screen.fragmentManager = FragmentManager;
    }

    public static void setNavigator(BaseTabBarActivity screen, IntentHelper IntentHelper) {
        screen.navigator = IntentHelper;
    }

    /**
     * TabBarNotificationListener also reads this presenter field whenever a notification dialog
     * action fires.
     */
    public static void setPresenter(BaseTabBarActivity screen, TabBarPresenterImpl TabBarPresenterImpl) {
        screen.presenter = TabBarPresenterImpl;
    }

    public static void setResources(BaseTabBarActivity screen, ResourceHelper ResourceHelper) {
        screen.resources = ResourceHelper;
    }
}
