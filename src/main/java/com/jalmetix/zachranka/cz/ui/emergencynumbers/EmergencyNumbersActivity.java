/*
 * Shows emergency-number tiles and forwards each tile click to EmergencyNumbersPresenter, which
 * calls back showCallConfirmation. Confirming the dialog starts a call intent built by
 * IntentHelper. The presenter is attached in onCreate and detached in onDestroy. The title is
 * announced to accessibility services shortly after creation. The title size and tile heights are
 * recomputed for the configured font scale.
 */
package com.jalmetix.zachranka.cz.ui.emergencynumbers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;

import base.BaseActivity;

import java.util.List;

import emergencynumbers.EmergencyNumbersView;
import emergencynumbers.EmergencyNumbersPresenter;

import app.resources.ResourceHelper;

import app.intents.IntentHelper;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import c1.b_2;
import c1.f_2;

import component.ChatComponent;

import application.App2;

public class EmergencyNumbersActivity extends BaseActivity implements EmergencyNumbersView {
    IntentHelper intentFactory;
    ResourceHelper resourceHelper;
    @BindView(R.id.textview_emergencynumbers_title)
    TextView titleTextView;
    @BindViews({R.id.layout_emergencynumbers_policefirefighters,
            R.id.layout_emergencynumbers_mountainrescueemergencyline})
    List<LinearLayout> gridTileLayouts;
    /**
     * Takes no extras, since this screen needs no input to start.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, EmergencyNumbersActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergencynumbers;
    }

    @Override
    public void initComponent() {
        // The subcomponent built here injects this activity and is kept in the inherited component
        // field.
        ChatComponent chatComponent = App2.getInstance().getAppComponent()
                .plusEmergencyNumbers(new EmergencyNumbersComponent.EmergencyNumbersModule(this));
        chatComponent.inject(this);
        component = chatComponent;
    }

    /**
     * The delayed post is never removed, so it can run after the binding has set titleTextView to
     * null; the null check covers that case.
     */
    private void announceTitle() {
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    EmergencyNumbersPresenter presenter;

    @OnClick(R.id.layout_emergencynumbers_firefighters)
    public void onFirefighters() {
        presenter.onFirefightersClick();
    }

    @OnClick(R.id.layout_emergencynumbers_police)
    public void onPolice() {
        presenter.onPoliceClick();
    }

    @OnClick(R.id.layout_emergencynumbers_zalrelio)
    public void onMountainRescue() {
        presenter.onMountainRescueClick();
    }

    @OnClick(R.id.layout_emergencynumbers_emergencyline)
    public void onEmergencyLine() {
        presenter.onEmergencyLineClick();
    }

    @OnClick(R.id.layout_emergencynumbers_back)
    public void onBack() {
        // Going through the dispatcher lets any registered back callbacks handle the press before
        // the default behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached only after super.onCreate, so that the view it calls into is
        // already set up.
        presenter.attachView(this);

        // The handler uses the current thread's looper, or the main looper when this thread has
        // none, and runs announceTitle once, 500 ms later.
        new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()).postDelayed(this::announceTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showCallConfirmation(final String number) {
        // The message is the confirm-message string followed by a space, the number and a question
        // mark; for the number 155 it ends in " 155?". The listener passed in calls callNumber
        // with that same number.
        AlertDialogBuilder.from(this)
                .y(R.string.general_alertcallconfirm)
                .j(resourceHelper.getString(R.string.general_alertcallconfirmmessage) + " " + number + "?")
                .v(R.string.general_alertactioncall)
                .p(R.string.general_alertactioncancel)
                .s((dialog, action) -> callNumber(number, dialog, action))
                .x();
    }

    /**
     * The dialog and action arguments are not read; the intent comes only from the captured
     * number.
     */
    private void callNumber(String number, f_2 dialog, b_2 action) {
        startActivity(intentFactory.createCallIntent(number));
    }

    @Override
    protected void adjustForFontScale(Configuration configuration) {
        super.adjustForFontScale(configuration);
        // The size is the smaller of the normal title size and the maximum divided by fontScale;
        // with 20 px, 30 px and fontScale 2.0, min(20, 15) gives 15 px.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(resourceHelper.getDimension(R.dimen.textsize_toolbar_title),
                        resourceHelper.getDimension(R.dimen.textsize_toolbar_titlemax) / configuration.fontScale));
        for (LinearLayout tileLayout : gridTileLayouts) {
            // grow the tile height with the font scale
            LinearLayout.LayoutParams rParams = (LinearLayout.LayoutParams) tileLayout.getLayoutParams();
            // At fontScale 0.85 the height stays at the base dimension, because max clamps it to
            // 1.0; at 1.3 a 100 px base becomes 130 px, with the fraction truncated by the int
            // cast.
            rParams.height = (int) (getResources().getDimension(R.dimen.height_emergencynumbers_gridtile) *
                    Math.max(configuration.fontScale, 1.0));
            tileLayout.setLayoutParams(rParams);
        }
    }
}
