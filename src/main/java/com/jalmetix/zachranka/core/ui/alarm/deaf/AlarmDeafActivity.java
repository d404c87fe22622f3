package com.jalmetix.zachranka.core.ui.alarm.deaf;

import application.App2;

import app.alarm.ui.BaseAlarmActivity;
import app.callback.ViewConsumer;

public class AlarmDeafActivity extends BaseAlarmActivity {

    @Override
    public void initViews() {
        // Both flags default to false when the launching intent omits them.
        boolean testMode = getIntent().getBooleanExtra("testMode", false);
        boolean zalreLio = getIntent().getBooleanExtra("zalreLio", false);

        AlarmDeafContract.AlarmDeafArgs args = new AlarmDeafContract.AlarmDeafArgs(this, testMode, zalreLio);
        // The args carry this activity and both flags into the component, which injects this
        // activity before it is kept as consumer.
        ViewConsumer component = App2.getInstance().getAppComponent().alarmDeafComponent(args);
        component.accept(this);
        consumer = component;
    }
}
