/*
 * Hosts the alarm screen. The activity extends the application component with a module bound to
 * itself and takes its fragment manager. On a first start it puts one alarm fragment into the
 * frame container, passing on the activation flag it was launched with. The presenter reads and
 * writes the activity's region and raised flags to decide when a region change or a missing
 * location should reset the view.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import application.App2;
import app.base2.BaseTransitionActivity;
import com.jalmetix.zachranka.core.ui.alarm.AlarmComponent;
import app.region.Country;
import app.resources2.ResourceIdsPrimary;
import app.ui.binding.FrameContainerBinding2;

import com.jalmetix.zachranka.core.ui.alarm.AlarmComponent.AlarmActivityModule;

public class AlarmActivity extends BaseTransitionActivity<FrameContainerBinding2> {

    private boolean alarmVisible = false;
    private boolean alarmRaised= false;
    private Country region;

    FragmentManager fragmentManager;

    /**
     * The flag travels under the same extra key that onCreate reads back, and onCreate falls back
     * to false when the extra is absent, so both sides must keep that key string identical.
     */
    public static Intent createIntent(Context context, boolean shouldActivateAlarm) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra("shouldActivateAlarm", shouldActivateAlarm);
        return intent;
    }

    @Override
    public void initViews() {
        // Derives a child component from the application-wide one, hands this activity to it, then
        // stores the child in the inherited component field.
        AlarmComponent alarmComponent = App2
                .getInstance()
                .getComponent()
                .plus(new AlarmActivityModule(this));
        alarmComponent.accept(this);
        component = alarmComponent;
    }

    @Override
    protected FrameContainerBinding2 inflateBinding(LayoutInflater inflater) {
        return FrameContainerBinding2.inflate(inflater);
    }

    protected void setUpViews() {
        // The component injects the activity's own fragment manager; without one it is taken here.
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpViews();
        // savedInstanceState is null only on a first creation, so a fragment is created and
        // committed just once per activity instance.
        if (savedInstanceState == null) {
        // The first and third arguments are fixed at true and false; only the second comes from
        // the launching intent, and it is false when the extra is missing.
        BaseAlarmFragment fragment = AlarmFragment.newInstance(true, getIntent().getBooleanExtra("shouldActivateAlarm", false), false);


        // replace keeps a single fragment in the container. After recreation, the restored
        // fragment is kept.
        fragmentManager.beginTransaction()
                .replace(ResourceIdsPrimary.frameContainer, fragment)
                .commit();
        }
    }

    public Country getRegion() {
        return region;
    }

    /**
     * Read by the presenter's isAlarmAvailable as the fallback check when no location is
     * available.
     */
    public boolean isAlarmVisible() {
        return alarmVisible;
    }

    public boolean isAlarmRaised() {
        return alarmRaised;
    }

    /**
     * The presenter compares this with the resolved country using != and calls showRetry only when
     * they differ, so storing the new value stops repeated retries.
     */
    public void setRegion(Country region) {
        this.region = region;
    }

    /**
     * Set by the presenter just before it resets the view for a disabled location, so further
     * attaches to this activity skip that reset.
     */
    public void setAlarmRaised(boolean alarmRaised) {
        this.alarmRaised = alarmRaised;
    }
}
