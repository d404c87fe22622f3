/*
 * Shows one outing: initViews reads the id and region from the intent, using the default region
 * when none is given, then builds the scope. The presenter feeds the header, item list and loading
 * state through the view methods, most of which hop to the UI thread. Buttons map to back, retry,
 * leave and delete, with leave and delete behind yes/no dialogs. An SMS is sent through a
 * ScreenTracker, and its result makes the presenter reload.
 */
package com.jalmetix.zachranka.core.ui.outing.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import activity.ActivityType;
import application.App2;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.ui.binding.ListLoadingBinding;
import app.emergency3.DialogFactory;
import com.jalmetix.zachranka.core.ui.guardianangel.GuardianAngelActivity;
import app.intents.IntentHelper;
import outingdetail.OutingDetailPresenter;
import outingdetail.OutingDetailView;
import app.outing.detail.OutingDetailAdapter;
import outing2.Outing2;
import app.model.RescueRegion;
import app.reporting2.CrashReporter;
import app.resources2.Colors2;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.resources.ResourceHelper;
import s0.b_2;
import s0.f_2;

import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailComponent.OutingDetailArguments;

import java.util.List;

public class OutingDetailActivity extends BaseTransitionActivity<ListLoadingBinding> implements OutingDetailView {

    @Inject
    OutingDetailPresenter presenter;
    @Inject
    OutingDetailAdapter adapter;
    @Inject
    ResourceHelper resources;
    @Inject
    IntentHelper navigator;

    /**
     * Created in setupRecycler during onCreate; sendSms needs it, so it must exist before the
     * presenter can send.
     */
    private ScreenTracker resultLauncher;

    /**
     * The region extra may be null here; initViews then falls back to the default region.
     */
    public static Intent createIntent(Context context, int outingId, RescueRegion region) {
        Intent intent = new Intent(context, OutingDetailActivity.class);
        intent.putExtra("outingId", outingId);
        intent.putExtra("region", region);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setTitle(ResourceIds.outing_detail_title);
        setupRecycler();
        presenter.attachView(this);
        // Runs on the current thread's looper, or the main one if there is none; 500 ms after
        // creation it sends a focus accessibility event from emptyText once.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::announceContent, 500L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the SMS app.
        presenter.resume();
    }

    @Override
    public void initViews() {
        // A missing id becomes 0; a missing region becomes RescueRegion.getDefault(), so the
        // region provider never receives null from here.
        int outingId = getIntent().getIntExtra("outingId", 0);
        RescueRegion region = (RescueRegion) getIntent().getSerializableExtra("region");
        component = App2.getInstance().getComponent()
                .plus(new OutingDetailArguments(this, outingId, region == null ? RescueRegion.getDefault() : region));
        component.accept(this);
    }

    private void setupRecycler() {
        resultLauncher = ScreenTracker.forScreen(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onRetryClicked(View view) {
        presenter.retry();
    }

    private void onLeaveConfirmed(f_2 dialog, b_2 which) {
        // Both dialog arguments are ignored; only the positive choice is wired to this.
        presenter.leave();
    }

    private void onLeaveClicked(View view) {
        // presenter.leave runs only through onLeaveConfirmed; no listener is set for the other
        // button.
        DialogFactory.createDialogBuilder(this)
                .h(ResourceIds.outing_leave_question)
                .v(ResourceIds.dialog_yes)
                .s(this::onLeaveConfirmed)
                .p(ResourceIds.dialog_no)
                .x();
    }

    private void onDeleteConfirmed(f_2 dialog, b_2 which) {
        presenter.delete();
    }

    private void onDeleteClicked(View view) {
        // Deletion runs only through onDeleteConfirmed; no listener is set for the other button.
        DialogFactory.createDialogBuilder(this)
                .h(ResourceIds.outing_delete_question)
                .v(ResourceIds.dialog_yes)
                .s(this::onDeleteConfirmed)
                .p(ResourceIds.dialog_no)
                .x();
    }

    @Override
    protected ListLoadingBinding inflateBinding(LayoutInflater layoutInflater) {
        return ListLoadingBinding.inflate(layoutInflater);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tap targets: content layout is back, actionButton is retry, primaryButton is leave,
        // secondaryButton is delete.
        binding.contentLayout.setOnClickListener(this::onBackClicked);
        binding.actionButton.setOnClickListener(this::onRetryClicked);
        binding.primaryButton.setOnClickListener(this::onLeaveClicked);
        binding.secondaryButton.setOnClickListener(this::onDeleteClicked);
    }

    @Override
    public void sendSms(String phoneNumber, String sms) {
        // If no app can take the intent, the exception is recorded and the presenter reloads with
        // false; otherwise the result callback reloads with true.
        Intent intent = navigator.createSmsIntent(phoneNumber, sms, true);
        try {
            resultLauncher.track(intent, this::handleActivityResult);
        } catch (ActivityNotFoundException e) {
            CrashReporter.recordException(getBaseActivity(), e);
            presenter.reload(false);
        }
    }

    private void announceContent() {
        binding.emptyText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void handleActivityResult(ActivityResult result) {
        presenter.reload(true);
    }

    private void bindDetail(Outing2 outing) {
        ActivityType activityType = outing.getActivityType();
        // Subtitle is the area name, or the region label when there is no area or the name is
        // null.
        String subtitle = outing.getArea() != null ? outing.getArea().getName() : null;
        subtitle = subtitle != null ? subtitle : outing.resolver.getLabel(this);

        // An outing without an activity type gets the generic icon and label.
        binding.image.setImageDrawable(resources.getTintedDrawableFromResource(activityType != null ? activityType.getIconRes() : Drawables.ic_activity_other, Colors2.activity_icon_tint));
        binding.subtitleText.setText(subtitle);
        binding.titleText.setText(activityType != null ? activityType.getLabelRes() : ResourceIds.outing_activity_other);

        // Leave shows only while awaiting confirmation; retry hides once the end has passed or the
        // outing is confirmed.
        binding.primaryButton.setVisibility(outing.isAwaitingConfirmation() ? View.VISIBLE : View.GONE);
        binding.actionButton.setVisibility(outing.isEndPassed() || outing.isConfirmed() ? View.GONE : View.VISIBLE);
    }

    private void setLoading(boolean isLoading) {
        // INVISIBLE keeps each view's space so the layout does not jump between loading and
        // loaded.
        binding.loadingIndicator.setVisibility(!isLoading ? View.INVISIBLE : View.VISIBLE);
        binding.actionButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        binding.primaryButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        binding.secondaryButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    private void showErrorDialog() {
        DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.outing_error_title)
                .h(ResourceIds.outing_error_message)
                .v(ResourceIds.dialog_ok)
                .f(false)
                .x();
    }

    /**
     * Reached from promptDelete and ends in presenter.removeOuting, separate from the delete
     * button, which calls presenter.delete.
     */
    private void showConfirmDeleteDialog() {
        DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.outing_remove_title)
                .h(ResourceIds.outing_remove_message)
                .v(ResourceIds.dialog_ok)
                .s(this::onRemovalConfirmed)
                .f(false)
                .x();
    }

    private void onRemovalConfirmed(f_2 dialog, b_2 which) {
        presenter.removeOuting();
    }

    private void showRemovalError() {
        DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.outing_remove_error_title)
                .h(ResourceIds.outing_remove_error_message)
                .v(ResourceIds.dialog_ok)
                .f(false)
                .x();
    }

    @Override
    public void showItems(List items) {
        // Runs on the calling thread, unlike the methods below that post to the UI thread.
        adapter.setItems(items);
    }

    @Override
    public void showDetail(Outing2 outing) {
        // runOnUiThread runs at once on the UI thread and posts from any other thread, so the
        // presenter may call this from either.
        runOnUiThread(() -> bindDetail(outing));
    }

    @Override
    public void showLoading(boolean isLoading) {
        runOnUiThread(() -> setLoading(isLoading));
    }

    @Override
    public void showError() {
        // When the activity is not started the dialog is dropped, not queued.
        if (started)
            runOnUiThread(this::showErrorDialog);
    }

    @Override
    public BaseTransitionActivity getBaseActivity() {
        return this;
    }

    @Override
    public void openGuardianAngel(Outing2 outing) {
        Intent intent = GuardianAngelActivity.createIntentForOuting(this, outing);
        startActivity(intent);
    }

    @Override
    public void openOuting(Outing2 outing) {
        // Passing the outing's id opens the wizard in edit mode, with the outing's resolver as its
        // region.
        Intent intent = OutingActivity.createIntentWithRegion(this, outing.getId(), outing.resolver);
        startActivity(intent);
    }

    @Override
    public void promptDelete() {
        if (started)
            runOnUiThread(this::showConfirmDeleteDialog);
    }

    @Override
    public void onRemovalFailed() {
        if (started)
            runOnUiThread(this::showRemovalError);
    }

    @Override
    public void onLeaveFinished(boolean success) {
        // Success closes the screen with its exit transition; failure shows an error dialog, on
        // the calling thread and without the started check.
        if (success)
            finishAfterTransition();
        else {
            DialogFactory.createDialogBuilder(this)
                    .h(ResourceIds.outing_leave_error)
                    .v(ResourceIds.dialog_ok)
                    .x();
        }
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Same sizing rule as the wizard title: base dimension over fontScale, capped at the max
        // dimension.
        binding.emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(resources.getDimensionPixelSize(DimenIds.title_text_size_max),
                        resources.getDimensionPixelSize(DimenIds.title_text_size) / newConfig.fontScale));
    }
}
