/*
 * Static setters for a LaunchActivity's navigator, used by openUrl, and its size provider, used on
 * configuration changes.
 */
package app.launch;

import app.intents.IntentHelper;

import app.resources.ResourceHelper;

public abstract class LaunchActivityBinder {
    public static void setNavigator(LaunchActivity activity, IntentHelper navigator) {
        activity.navigator = navigator;
    }

    public static void setSizeProvider(LaunchActivity activity, ResourceHelper sizeProvider) {
        activity.sizeProvider = sizeProvider;
    }
}
