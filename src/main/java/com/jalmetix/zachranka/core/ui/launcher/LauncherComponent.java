/*
 * Declares the launcher component and its module, which hands the activity to
 * PreferencesModuleBase.
 */
package com.jalmetix.zachranka.core.ui.launcher;

import app.callback.ParamConsumer;

import di.providers.PreferencesModuleBase;

public interface LauncherComponent extends ParamConsumer
{
    class LauncherModule extends PreferencesModuleBase
    {
        LauncherModule(LauncherActivity activity)
        {
            super(activity);
        }
    }
}
