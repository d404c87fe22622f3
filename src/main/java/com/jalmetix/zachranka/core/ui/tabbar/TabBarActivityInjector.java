/*
 * Writes the given IntentHelper straight into a TabBarActivity's intentFactory field during
 * injection.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import app.intents.IntentHelper;

public abstract class TabBarActivityInjector {
    public static void setIntentFactory(TabBarActivity activity, IntentHelper intentHelper) {
        activity.intentFactory = intentHelper;
    }
}
