/*
 * Static setters that write each injected field of OutingActivity; they need the same package
 * because those fields are package-private.
 */
package com.jalmetix.zachranka.core.ui.outing;

import outing.ui.OutingPagerAdapter;
import outing.ui.OutingPresenter;
import app.resources.ResourceHelper;

public abstract class OutingActivityMembersInjector {
    public static void injectPresenter(OutingActivity instance, OutingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPagerAdapter(OutingActivity instance, OutingPagerAdapter pagerAdapter) {
        instance.pagerAdapter = pagerAdapter;
    }

    public static void injectResources(OutingActivity instance, ResourceHelper resources) {
        instance.resources = resources;
    }
}
