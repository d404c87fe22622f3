package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import app.avalanche2.AvalancheAdapter;
import app.avalanche2.AvalanchePresenter;
import app.intents.IntentHelper;
import app.resources.ResourceHelper;

/**
 * Writes package-private fields of the activity. It must run before onCreate's setupViews, which
 * reads dimens, adapter and presenter.
 */
public abstract class ZalreLioAvalanchesInjector {
    public static void injectAdapter(ZalreLioAvalanchesBaseActivity zalreLioAvalanchesBaseActivity, AvalancheAdapter avalancheAdapter) {
        zalreLioAvalanchesBaseActivity.adapter = avalancheAdapter;
    }

    public static void injectRouter(ZalreLioAvalanchesBaseActivity zalreLioAvalanchesBaseActivity, IntentHelper intentHelper) {
        zalreLioAvalanchesBaseActivity.router = intentHelper;
    }

    public static void injectPresenter(ZalreLioAvalanchesBaseActivity zalreLioAvalanchesBaseActivity, AvalanchePresenter avalanchePresenter) {
        zalreLioAvalanchesBaseActivity.presenter = avalanchePresenter;
    }

    /**
     * dimens is also read by the subclass's setupViews for colors.
     */
    public static void injectDimens(ZalreLioAvalanchesBaseActivity zalreLioAvalanchesBaseActivity, ResourceHelper resourceHelper) {
        zalreLioAvalanchesBaseActivity.dimens = resourceHelper;
    }
}
