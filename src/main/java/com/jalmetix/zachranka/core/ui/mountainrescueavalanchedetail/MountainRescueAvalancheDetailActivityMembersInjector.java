/*
 * Two static setters write the fragment manager and the area presenter into the activity's fields.
 * The activity's onCreate then uses both, and neither setter checks for null.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.avalanche.AreaPresenter;

import androidx.fragment.app.FragmentManager;

/**
 * Static setters for the activity's package-private fields. Each call overwrites the previous
 * value.
 */
public abstract class MountainRescueAvalancheDetailActivityMembersInjector {

    public static void injectFragmentManager(MountainRescueAvalancheDetailActivity instance,
            FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }

    public static void injectInjector(MountainRescueAvalancheDetailActivity instance, AreaPresenter injector) {
        instance.injector = injector;
    }
}
