/*
 * Shows one outing's details and lets the user update, confirm or delete it, acting as the view
 * half of a presenter pair. initPresenter reads the outing id and region from the launching intent
 * and builds a component that injects the presenter, adapter and helpers. onCreate then wires the
 * list and attaches the view, and every onResume asks the presenter to reload. Most presenter
 * callbacks are posted with runOnUiThread before they touch views, and the dialog callbacks are
 * dropped unless the activity is resumed. External intents go through an activity launcher whose
 * outcome is passed back to the presenter.
 */
package com.jalmetix.zachranka.cz.ui.outing.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.cz.ui.outing.OutingActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import base.ActivityLauncher;
import base.BaseActivity;
import component.ChatComponent;
import jg.OutingDetailPresenter;
import jg.OutingDetailView;
import kg.OutingDetailAdapter;
import kg.OutingDetailItem;
import application.App2;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import qb.ErrorReporter;
import c1.Dialog;
import c1.DialogClickListener;
import cc.UrlIntentFactory;
import af.Outing2;
import cf.ActivityType;
import app.resources.ResourceHelper;
import y9.Region;

public class OutingDetailActivity extends BaseActivity implements OutingDetailView {

    @BindView(R.id.recycler_outingdetail) RecyclerView recycler;
    @BindView(R.id.textview_outingdetail_title) TextView titleTextView;
    @BindView(R.id.textview_outingdetail_area) TextView areaTextView;
    @BindView(R.id.textview_outingdetail_activity) TextView activityTextView;
    @BindView(R.id.imageview_outingdetail_activity) ImageView activityImageView;
    @BindView(R.id.button_outingdetail_update) AutoBackgroundButton updateButton;
    @BindView(R.id.button_outingdetail_confirm) AutoBackgroundButton confirmButton;
    @BindView(R.id.button_outingdetail_delete) AutoBackgroundButton deleteButton;
    @BindView(R.id.layout_outingdetail_loadingindicator) AVLoadingIndicatorView loadingIndicator;

    @Inject OutingDetailPresenter presenter;
    @Inject OutingDetailAdapter adapter;
    @Inject UrlIntentFactory intentFactory;
    @Inject ResourceHelper resourceHelper;

    private ActivityLauncher<Intent, ActivityResult> activityLauncher;

    /**
     * Stores the id and region under the same "outingId" and "region" keys that initPresenter
     * reads back, so both sides must change together.
     */
    public static Intent createIntent(Context context, int outingId, Region region) {
        Intent intent = new Intent(context, OutingDetailActivity.class);
        intent.putExtra("outingId", outingId);
        intent.putExtra("region", region);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_outingdetail;
    }

    @Override
    public void initPresenter() {
        // A missing id reads as 0, and a missing region falls back to Region.getDefault().
        int outingId = getIntent().getIntExtra("outingId", 0);
        Region region = (Region) getIntent().getSerializableExtra("region");
        if (region == null) {
            region = Region.getDefault();
        }
        // The factory carries this activity, the id and the region into the component, and inject
        // fills the @Inject fields. onCreate uses presenter and adapter, so they must already be
        // set by then; the component is also kept in the inherited chatComponent field.
        ChatComponent component = App2.getInstance().getAppComponent().chatComponentBuilder()
                .build(new OutingDetailComponent.OutingDetailComponentFactory(this, outingId, region));
        component.inject(this);
        chatComponent = component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.outingdetail_title);
        setupRecycler();
        presenter.attachView(this);
        // Posts on the current thread's looper if it has one, otherwise on the main looper. After
        // 500 ms it moves accessibility focus to the title.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::announceTitle, 500);
    }

    private void setupRecycler() {
        // launchExternalIntent relies on this launcher being registered here during onCreate.
        activityLauncher = ActivityLauncher.register(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    // Moves accessibility focus to the screen title
    private void announceTitle() {
        // The delayed post can run after the bindings have been cleared, when titleTextView is
        // null.
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not only on the first creation, so the screen shows current
        // data each time it returns to the foreground.
        presenter.loadOuting();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onOutingLoaded(Outing2 outing) {
        runOnUiThread(() -> showOuting(outing));
    }

    @Override
    public void onLoadingChanged(boolean show) {
        runOnUiThread(() -> showLoading(show));
    }

    @Override
    public void setAdapterItems(List<OutingDetailItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void onSmsConfirmRequired() {
        // Uses the inherited resumed flag; if the activity is not resumed, the dialog request is
        // discarded rather than queued.
        if (resumed) {
            runOnUiThread(this::showSmsConfirmation);
        }
    }

    @Override
    public void onConfirmationFailed() {
        if (resumed) {
            runOnUiThread(this::showConfirmationFailure);
        }
    }

    @Override
    protected void applyConfiguration(Configuration newConfig) {
        super.applyConfiguration(newConfig);
        // Uses the smaller of the normal title size and the maximum size divided by fontScale. For
        // example, normal 20px, max 30px and fontScale 2 give min(20, 15) = 15px, while fontScale
        // 1 gives 20px.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(
                resourceHelper.getDimension(R.dimen.textsize_toolbar_title),
                resourceHelper.getDimension(R.dimen.textsize_toolbar_titlemax) / newConfig.fontScale));
    }

    @Override
    public void openOuting(Outing2 outing) {
        startActivity(OutingActivity.createIntentWithRegion(this, outing.id(), outing.region));
    }

    @Override
    public void launchExternalIntent(String intentName, String argument) {
        Intent intent = intentFactory.createIntent(intentName, argument, true);
        try {
            activityLauncher.launch(intent, this::onContactResult);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.report(this.asBaseActivity(), e);
            presenter.handleContactResult(false);
        }
    }


    /**
     * Ignores the result code: any return from the launched activity counts as success.
     */
    private void onContactResult(ActivityResult result) {
        presenter.handleContactResult(true);
    }

    private void showOuting(Outing2 outing) {
        ActivityType activityType = outing.activityType();
        // A null activity type falls back to the generic "other" icon and label.
        int activityRes = activityType != null ? activityType.getIconRes() : R.drawable.outing_activityother;
        activityImageView.setImageDrawable(resourceHelper.getDrawable(activityRes, R.color.zachranka_red));
        areaTextView.setText(outing.area().getName());
        activityTextView.setText(activityType != null ? activityType.getLabelRes() : R.string.outing_activityother);

        // Update and confirm are hidden once the outing is confirmed or cancelled, while delete
        // stays visible. showLoading(false) sets all three back to VISIBLE, so the final state
        // depends on which of the two runs last.
        updateButton.setVisibility(outing.isConfirmed() || outing.isCancelled() ? View.GONE : View.VISIBLE);
        confirmButton.setVisibility(outing.isConfirmed() || outing.isCancelled() ? View.GONE : View.VISIBLE);
    }

    private void showLoading(boolean isLoading) {
        // INVISIBLE rather than GONE keeps the buttons' layout space, so nothing shifts while
        // loading.
        loadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        updateButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        deleteButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        confirmButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * Not cancelable, so only the OK button closes it.
     */
    private void showConfirmationSuccess() {
        AlertDialogBuilder.create(this)
                .setTitle(R.string.outingdetail_alertoutingconfirmationsuccess)
                .setMessage(R.string.outingdetail_alertoutingconfirmationsuccessmessage)
                .setPositiveText(R.string.general_alertactionok)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onConfirmationSucceeded() {
        if (resumed) {
            runOnUiThread(this::showConfirmationSuccess);
        }
    }

    private void showConfirmationFailure() {
        AlertDialogBuilder.create(this)
                .setTitle(R.string.outingdetail_alertoutingconfirmationfailure)
                .setMessage(R.string.outingdetail_alertoutingconfirmationfailuremessage)
                .setPositiveText(R.string.general_alertactionok)
                .setCancelable(false)
                .show();
    }

    private void confirmSmsSent(Dialog dialog, DialogClickListener dialogClickListener) {
        // Runs when OK is pressed on the SMS dialog; the dialog arguments are not used.
        presenter.confirmBySms();
    }

    private void showSmsConfirmation() {
        AlertDialogBuilder.create(this)
                .setTitle(R.string.outingdetail_alertoutingconfirmationsms)
                .setMessage(R.string.outingdetail_alertoutingconfirmationsmsmessage)
                .setPositiveText(R.string.general_alertactionok)
                .setPositiveClickListener(this::confirmSmsSent)
                .setCancelable(false)
                .show();
    }

    @OnClick public void onBack() {
        getRouter().navigateBack();
    }

    @OnClick public void onUpdate() {
        presenter.updateOuting();
    }

    private void deleteOuting(Dialog dialog, DialogClickListener dialogClickListener) {
        presenter.deleteOuting();
    }

    @OnClick public void onDelete() {
        // Deleting needs a second tap on the confirm button; cancel simply closes the dialog.
        AlertDialogBuilder.create(this)
                .setMessage(R.string.outingdetail_alertdeleteconfirm)
                .setPositiveText(R.string.general_alertactionconfirm)
                .setPositiveClickListener(this::deleteOuting)
                .setNegativeText(R.string.general_alertactioncancel)
                .show();
    }

    /**
     * Runs from the positive button of the onConfirm dialog, so confirmation always passes through
     * that prompt.
     */
    private void confirmOuting(Dialog dialog, DialogClickListener dialogClickListener) {
        presenter.confirmOuting();
    }

    @OnClick public void onConfirm() {
        AlertDialogBuilder.create(this)
                .setMessage(R.string.outingdetail_alertconfirmationconfirm)
                .setPositiveText(R.string.general_alertactionconfirm)
                .setPositiveClickListener(this::confirmOuting)
                .setNegativeText(R.string.general_alertactioncancel)
                .show();
    }

    @Override
    public void onDeleteResult(boolean success) {
        if (success) {
            // Success closes the screen with its exit transition. Failure shows a dialog without
            // checking resumed.
            finishAfterTransition();
        } else {
            AlertDialogBuilder.create(this)
                    .setMessage(R.string.outingdetail_alertdeletefailed)
                    .setPositiveText(R.string.general_alertactionok)
                    .show();
        }
    }

    @Override
    public BaseActivity asBaseActivity() {
        return this;
    }
}
