/*
 * Wires a BaseAlarmFragment to its alarm screen layout: the constructor looks up the required
 * views, then hooks four clickable views to the fragment's handlers. unbind reverses the wiring
 * once. It must follow construction and may run only one time. The target field and the four saved
 * views are the only state the two share.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public class BaseAlarmFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks bindings as already
     * released.
     */
    private BaseAlarmFragment target;

    /**
     * The four clickable views are kept only so unbind can detach their listeners later.
     */
    private View viewCantTalk;
    private View viewTestMode;
    private View viewBack;
    private View viewLocation;

    /**
     * Source must be the inflated root containing every id below; any missing id throws at
     * construction time, so the whole binding fails rather than leaving the fragment partly wired.
     */
    public BaseAlarmFragment_ViewBinding(final BaseAlarmFragment target, View source) {
        this.target = target;

        // These lookups fail fast if a view is absent or not of the named class; the returned
        // views are not kept here.
        Utils.findRequiredViewAsType(source, R.id.layout_alarm, "field 'rootLayout'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.layout_alarm_bottom, "field 'bottomLayout'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.layout_alarm_top, "field 'topLayout'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.layout_alarm_activationcontrol, "field 'alarmControl'", AlarmControlView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_alarm_coordinates, "field 'coordinatesTextView'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_alarm_testmodeview, "field 'testModeTextView'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_alarm_topright, "field 'topRightTextView'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_alarm_canttalk, "field 'cantTalkTextView'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_alarm_testmode, "field 'buttonTestTextView'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_alarm_back, "field 'buttonBackTextView'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_alarm_headline, "field 'headlineTextView'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_alarm_presshint, "field 'pressHintTextView'", TextView.class);

        // findRequiredView and castView split lookup from type check, so the same view can be both
        // type-checked and given a click listener.
        View view = Utils.findRequiredView(source, R.id.button_alarm_testmode, "field 'testModeButton' and method 'onTestMode'");
        Utils.castView(view, R.id.button_alarm_testmode, "field 'testModeButton'", AutoImageView.class);
        viewTestMode = view;
        // ButterKnife's debouncing listener ignores a second click arriving before the first has
        // been handled, so a double tap triggers onTestMode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTestMode();
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_alarm_location, "field 'locationLayout' and method 'onLocation'");
        Utils.castView(view, R.id.layout_alarm_location, "field 'locationLayout'", RelativeLayout.class);
        viewLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLocation();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_alarm_back, "field 'backButton' and method 'onBack'");
        Utils.castView(view, R.id.button_alarm_back, "field 'backButton'", AutoImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });

        Utils.findRequiredViewAsType(source, R.id.button_alarm_topright, "field 'topRightButton'", AutoImageView.class);
        Utils.findRequiredViewAsType(source, R.id.layout_alarm_headline, "field 'headlineLayout'", LinearLayout.class);

        // Only the click handler is bound here, so no type check is made on this view.
        view = Utils.findRequiredView(source, R.id.button_alarm_canttalk, "method 'onDeafOptions'");
        viewCantTalk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeafOptions();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken before the field is nulled, so the guard and clearing act on the
        // same value.
        BaseAlarmFragment target = this.target;
        // A second unbind call throws instead of silently succeeding, exposing double-release
        // bugs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing each listener drops the anonymous classes that capture target, so the views no
        // longer hold the fragment after unbinding.
        viewTestMode.setOnClickListener(null);
        viewTestMode = null;
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCantTalk.setOnClickListener(null);
        viewCantTalk = null;
    }
}
