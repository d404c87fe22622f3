/*
 * Writes the three dependencies straight into the activity's package-private fields, so this class
 * must stay in that package. AlarmMountainRescueModule is its caller.
 */
package com.jalmetix.zachranka.ui.alarm.mountainrescue;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.helpers.region.RegionInfo;

/** Sets the activity's injected fields. */
public final class AlarmMountainRescueActivityInjector {

    private AlarmMountainRescueActivityInjector() {
    }

    public static void inject(AlarmMountainRescueActivity activity, AlarmMountainRescuePresenter presenter,
            ResourceHelper resourceHelper, RegionInfo regionInfo) {
        activity.presenter = presenter;
        activity.resourceHelper = resourceHelper;
        activity.regionInfo = regionInfo;
    }
}
