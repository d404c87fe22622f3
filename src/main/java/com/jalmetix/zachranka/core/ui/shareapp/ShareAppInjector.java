/*
 * Static setters that assign ShareAppActivity's three package-private dependency fields from
 * outside the instance; each overwrites any earlier value.
 */
package com.jalmetix.zachranka.core.ui.shareapp;

import app.intents.IntentHelper;
import app.resources.ResourceHelper;
import share.ShareAppPresenter;

public abstract class ShareAppInjector {

    /**
     * The builder is used by shareApp to create the share intent.
     */
    public static void setShareIntentBuilder(ShareAppActivity activity, IntentHelper shareIntentBuilder) {
        activity.shareIntentBuilder = shareIntentBuilder;
    }

    public static void setPresenter(ShareAppActivity activity, ShareAppPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setResources(ShareAppActivity activity, ResourceHelper resources) {
        activity.resources = resources;
    }
}
