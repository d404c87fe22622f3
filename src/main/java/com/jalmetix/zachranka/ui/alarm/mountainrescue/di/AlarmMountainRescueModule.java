/*
 * Creates one RegionInfo and hands the same instance to a new presenter and to the activity. A
 * ResourceHelper built from the activity given to the constructor goes with them.
 */
package com.jalmetix.zachranka.ui.alarm.mountainrescue.di;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.helpers.region.RegionInfo;
import com.jalmetix.zachranka.ui.alarm.mountainrescue.AlarmMountainRescueActivity;
import com.jalmetix.zachranka.ui.alarm.mountainrescue.AlarmMountainRescueActivityInjector;
import com.jalmetix.zachranka.ui.alarm.mountainrescue.AlarmMountainRescuePresenter;

/** Builds what the mountain rescue alarm screen injects. */
public class AlarmMountainRescueModule {

    private final AlarmMountainRescueActivity activity;

    public AlarmMountainRescueModule(AlarmMountainRescueActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds new objects. The target can be a different activity from the one given to
     * the constructor, which only backs the ResourceHelper.
     */
    public void inject(AlarmMountainRescueActivity target) {
        RegionInfo regionInfo = new RegionInfo();
        AlarmMountainRescueActivityInjector.inject(target, new AlarmMountainRescuePresenter(regionInfo),
                new ResourceHelper(activity), regionInfo);
    }
}
