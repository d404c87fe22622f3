package com.jalmetix.zachranka.ui.alarm.zalrelio;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.helpers.region.RegionInfo;

/** Sets the activity's injected fields. */
public final class AlarmZalreLioActivityInjector {

    private AlarmZalreLioActivityInjector() {
    }

    public static void inject(AlarmZalreLioActivity activity, AlarmZalreLioPresenter presenter,
            ResourceHelper resourceHelper, RegionInfo regionInfo) {
        activity.presenter = presenter;
        activity.resourceHelper = resourceHelper;
        activity.regionInfo = regionInfo;
    }
}
