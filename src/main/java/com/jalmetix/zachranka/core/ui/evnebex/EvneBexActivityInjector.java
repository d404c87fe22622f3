package com.jalmetix.zachranka.core.ui.evnebex;

import app.notification.areas2.EvneBexPresenter;

import app.resources.ResourceHelper;

/**
 * Assigns the activity's presenter and resourceHelper with no checks. The adapter is built in
 * setUpRecyclerView instead.
 */
public abstract class EvneBexActivityInjector {
    public static void injectPresenter(EvneBexActivity instance,
                                       EvneBexPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectResourceHelper(EvneBexActivity instance,
                                            ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }
}
