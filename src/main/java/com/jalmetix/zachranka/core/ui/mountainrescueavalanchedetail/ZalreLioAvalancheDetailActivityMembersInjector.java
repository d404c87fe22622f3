package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.avalanche.AreaPresenter;

import androidx.fragment.app.FragmentManager;

/**
 * Static setters for the activity's package-private fields. Each call overwrites the previous
 * value.
 */
public abstract class ZalreLioAvalancheDetailActivityMembersInjector {

    public static void injectFragmentManager(ZalreLioAvalancheDetailActivity instance,
            FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }

    public static void injectInjector(ZalreLioAvalancheDetailActivity instance, AreaPresenter injector) {
        instance.injector = injector;
    }
}
