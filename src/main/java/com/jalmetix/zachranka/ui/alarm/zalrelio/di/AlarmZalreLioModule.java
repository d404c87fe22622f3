package com.jalmetix.zachranka.ui.alarm.zalrelio.di;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.helpers.region.RegionInfo;
import com.jalmetix.zachranka.ui.alarm.zalrelio.AlarmZalreLioActivity;
import com.jalmetix.zachranka.ui.alarm.zalrelio.AlarmZalreLioActivityInjector;
import com.jalmetix.zachranka.ui.alarm.zalrelio.AlarmZalreLioPresenter;

/** Builds what the mountain rescue alarm screen injects. */
public class AlarmZalreLioModule {

    private final AlarmZalreLioActivity activity;

    public AlarmZalreLioModule(AlarmZalreLioActivity activity) {
        this.activity = activity;
    }

    public void inject(AlarmZalreLioActivity target) {
        RegionInfo regionInfo = new RegionInfo();
        AlarmZalreLioActivityInjector.inject(target, new AlarmZalreLioPresenter(regionInfo),
                new ResourceHelper(activity), regionInfo);
    }
}
