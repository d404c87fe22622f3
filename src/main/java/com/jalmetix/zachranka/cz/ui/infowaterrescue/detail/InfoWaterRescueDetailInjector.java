/*
 * Static setters that assign the detail activity's package-private fields; they must run before
 * onCreate uses the adapter and presenter.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue.detail;

import app.resources.ResourceHelper;
import infowaterrescuedetail.InfoWaterRescueDetailAdapter;
import infowaterrescuedetail.InfoWaterRescueDetailPresenter;

public abstract class InfoWaterRescueDetailInjector {

    public static void injectResources(InfoWaterRescueDetailActivity target, ResourceHelper instance) {
        target.resources = instance;
    }

    public static void injectAdapter(InfoWaterRescueDetailActivity target, InfoWaterRescueDetailAdapter instance) {
        target.adapter = instance;
    }

    public static void injectPresenter(InfoWaterRescueDetailActivity target, InfoWaterRescueDetailPresenter instance) {
        target.presenter = instance;
    }
}
