/*
 * Shows the important-info screen. It binds a title view and attaches itself to an
 * ImportantInfoPresenter from onCreate until onDestroy. Its three click handlers go back, show a
 * terms-of-use dialog, or close the screen and then post a profile target and a close event.
 * Delayed work runs on a Handler for the current looper, or the main looper if there is none.
 * presenter and resourceHelper are assigned outside this class and must be set before onCreate and
 * applyConfiguration use them.
 */
package com.jalmetix.zachranka.core.ui.importantinfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;

import base.BaseActivity;

import events.ClosedEvent;
import events.NotificationTargetEvent;

import qd.ImportantInfoPresenter;
import qd.ImportantInfoView;

import app.resources.ResourceHelper;

import y9.NotificationTarget;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseImportantInfoActivity extends BaseActivity implements ImportantInfoView {

    @BindView(R.id.textview_importantinfo_title)
    TextView titleTextView;

    ImportantInfoPresenter presenter;

    ResourceHelper resourceHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_importantinfo;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);

        // Focus the title for accessibility after a short delay.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> focusTitle(), 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void applyConfiguration(final Configuration configuration) {
        super.applyConfiguration(configuration);

        // Caps the title size: it keeps the normal toolbar size unless the max size divided by
        // fontScale is smaller. For example, a title of 20 px, a max of 30 px and a fontScale of
        // 2.0 give min(20, 15) = 15 px, while at 1.0 the title stays 20 px. The unit is pixels, so
        // setTextSize applies no further font scaling on top.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceHelper.getDimension(R.dimen.textsize_toolbar_title),
                resourceHelper.getDimension(R.dimen.textsize_toolbar_titlemax) / configuration.fontScale));
    }

    @OnClick
    public void onBack() {
        z0().l();
    }

    @OnClick
    public void onTermsAndConditions() {
        // Passes the terms-of-use title, the message and the OK label string resources through
        // AlertDialogBuilder's chained calls; nothing else happens on this tap.
        AlertDialogBuilder.create(this)
                .y(R.string.importantinfo_alerttermsofusetitle)
                .h(R.string.importantinfo_alerttermsofusemessage)
                .v(R.string.general_alertactionok)
                .x();
    }

    @OnClick
    public void onRegisteredInfo() {
        // Closes the screen first, then posts the profile target 500 ms later. The lambda calls
        // only the static postProfileEvent, so the queued runnable does not hold this activity.
        finishAfterTransition();
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> postProfileEvent(), 500);
    }

    private void focusTitle() {
        // Guards the delayed focus call, which can run after unbind has nulled the field.
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Posts on the default EventBus: a NotificationTargetEvent for PROFILE at once, then a
     * ClosedEvent 200 ms later. The target event therefore goes out before the close event, about
     * 700 ms after the tap in total.
     */
    private static void postProfileEvent() {
        EventBus.getDefault().post(new NotificationTargetEvent(NotificationTarget.PROFILE));
        // The closing event follows after a short delay.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(BaseImportantInfoActivity::postClosedEvent, 200);
    }

    private static void postClosedEvent() {
        EventBus.getDefault().post(new ClosedEvent());
    }

    /**
     * Targets the concrete ImportantInfoActivity, since this base class is abstract.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, ImportantInfoActivity.class);
    }
}
