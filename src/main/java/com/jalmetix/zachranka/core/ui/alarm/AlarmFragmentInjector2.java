/*
 * Writes the given ResourceHelper into the fragment's package-visible textProvider field.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import app.resources.ResourceHelper;

public abstract class AlarmFragmentInjector2 {
    public static void inject(BaseAlarmFragment fragment, ResourceHelper tprovider) {
        fragment.textProvider = tprovider;
    }
}
