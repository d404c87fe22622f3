/*
 * Static setters that write each injected field of OutingDetailActivity; the package-private
 * fields need this class in the same package.
 */
package com.jalmetix.zachranka.core.ui.outing.detail;

import app.intents.IntentHelper;
import outingdetail.OutingDetailPresenter;
import app.outing.detail.OutingDetailAdapter;
import app.resources.ResourceHelper;

public abstract class OutingDetailMembersInjector {
    public static void injectPresenter(OutingDetailActivity instance, OutingDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(OutingDetailActivity instance, OutingDetailAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectResources(OutingDetailActivity instance, ResourceHelper resources) {
        instance.resources = resources;
    }

    /**
     * The navigator is what sendSms uses to build the SMS intent, so it must be set before the
     * presenter sends anything.
     */
    public static void injectNavigator(OutingDetailActivity instance, IntentHelper navigator) {
        instance.navigator = navigator;
    }
}
