/*
 * Static setters that copy the adapter, router, presenter and dimens into
 * MountainRescueAvalanchesBaseActivity's package-private fields. Each is a bare assignment with no
 * null check, so they can run in any order and a null argument is stored as it is.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import app.avalanche2.AvalancheAdapter;
import app.avalanche2.AvalanchePresenter;
import app.intents.IntentHelper;
import app.resources.ResourceHelper;

/**
 * Writes package-private fields of the activity. It must run before onCreate's setupViews, which
 * reads dimens, adapter and presenter.
 */
public abstract class MountainRescueAvalanchesInjector {
    public static void injectAdapter(MountainRescueAvalanchesBaseActivity mountainRescueAvalanchesBaseActivity, AvalancheAdapter avalancheAdapter) {
        // Writing the field directly needs adapter to stay non-private and in this package.
        mountainRescueAvalanchesBaseActivity.adapter = avalancheAdapter;
    }

    /**
     * The IntentHelper is stored in the field named router.
     */
    public static void injectRouter(MountainRescueAvalanchesBaseActivity mountainRescueAvalanchesBaseActivity, IntentHelper intentHelper) {
        mountainRescueAvalanchesBaseActivity.router = intentHelper;
    }

    public static void injectPresenter(MountainRescueAvalanchesBaseActivity mountainRescueAvalanchesBaseActivity, AvalanchePresenter avalanchePresenter) {
        mountainRescueAvalanchesBaseActivity.presenter = avalanchePresenter;
    }

    /**
     * dimens is also read by the subclass's setupViews for colors.
     */
    public static void injectDimens(MountainRescueAvalanchesBaseActivity mountainRescueAvalanchesBaseActivity, ResourceHelper resourceHelper) {
        mountainRescueAvalanchesBaseActivity.dimens = resourceHelper;
    }
}
