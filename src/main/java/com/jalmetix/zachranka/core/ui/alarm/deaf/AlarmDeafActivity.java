/*
 * Alarm screen that reads two boolean extras from its launching intent, builds a component from
 * them and lets that component inject itself into the activity. Three handlers forward to
 * base-class click methods: activation goes to confirm, chat goes to send, and cancel goes to
 * skip.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import application.App2;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.alarm.ui.BaseAlarmActivity;
import app.callback.ViewConsumer;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class AlarmDeafActivity extends BaseAlarmActivity {
    // Set by AlarmDeafActivity_ViewBinding when the screen is bound by view ids.
    LinearLayout deafOptionsLayout;
    LinearLayout deafOptionsMountainRescueLayout;
    AutoBackgroundButton activateButton;
    AutoBackgroundButton chatButton;
    RelativeLayout chatButtonLayout;
    AVLoadingIndicatorView chatLoadingIndicator;
    TextView headlineTextView;
    OptionControlLayout[] deafOptionControls;
    OptionControlLayout[] deafOptionControlsMountainRescue;
    LinearLayout[] deafOptionControlsRows;
    LinearLayout[] deafOptionControlsMountainRescueRows;

    void onActivate() {
        onConfirmClicked(activateButton);
    }

    void onChat() {
        onSendClicked(chatButton);
    }

    /**
     * The skip handler gets null instead of a view.
     */
    void onCancel() {
        onSkipClicked(null);
    }

    @Override
    public void initViews() {
        // Both extras default to false when the launching intent omits them. The key for the
        // second extra is used exactly as it stands.
        boolean testMode = getIntent().getBooleanExtra("testMode", false);
        boolean mountainRescue = getIntent().getBooleanExtra("zalreLio", false);

        AlarmDeafContract.AlarmDeafArgs args = new AlarmDeafContract.AlarmDeafArgs(this, testMode, mountainRescue);
        ViewConsumer component = App2.getInstance().getAppComponent().alarmDeafComponent(args);
        // The component first injects the activity and is then kept in the inherited consumer
        // field.
        component.accept(this);
        consumer = component;
    }
}
