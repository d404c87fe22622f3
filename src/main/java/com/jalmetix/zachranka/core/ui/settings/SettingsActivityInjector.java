/*
 * Static setter that assigns SettingsActivity's package-private inputController field from outside
 * the instance.
 */
package com.jalmetix.zachranka.core.ui.settings;

import app.menu3.ExtendedItemLists;

public abstract class SettingsActivityInjector {

    public static void setInputController(SettingsActivity settingsActivity, ExtendedItemLists inputController) {
        settingsActivity.inputController = inputController;
    }
}
