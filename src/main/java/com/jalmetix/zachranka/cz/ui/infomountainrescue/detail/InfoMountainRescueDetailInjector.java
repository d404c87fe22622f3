/*
 * Setters for the detail activity's resources, adapter and presenter fields. onCreate relies on
 * adapter and presenter being set before it continues past super.onCreate.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

import app.resources.ResourceHelper;
import infomountainrescuedetail.InfoMountainRescueDetailAdapter;
import infomountainrescuedetail.InfoMountainRescueDetailPresenter;

/**
 * Static setters for the detail activity's package-private fields. There is no navigator setter,
 * because this activity has no navigator field. Each call overwrites the field.
 */
public abstract class InfoMountainRescueDetailInjector {

    /**
     * resources is read only when the configuration changes.
     */
    public static void injectResources(InfoMountainRescueDetailActivity target, ResourceHelper instance) {
        target.resources = instance;
    }

    /**
     * The adapter set here is the one attached to listView in onCreate.
     */
    public static void injectAdapter(InfoMountainRescueDetailActivity target, InfoMountainRescueDetailAdapter instance) {
        target.adapter = instance;
    }

    public static void injectPresenter(InfoMountainRescueDetailActivity target, InfoMountainRescueDetailPresenter instance) {
        target.presenter = instance;
    }
}
