/*
 * Shows the area-warning step of the outing flow inside OutingActivity. ButterKnife binds the
 * views, and Dagger injects the presenter, adapter and string helper from the host's
 * OutingComponent. onViewCreated attaches the presenter and wires the list, onResume reports that
 * the view started, and onDestroyView detaches it. In between, the presenter pushes state back
 * through showArea, showWarnings, setLoading and setSaving, and the two buttons forward clicks to
 * it. Loading and saving each swap an indicator with the content it stands for.
 */
package com.jalmetix.zachranka.cz.ui.outing.areawarning;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailActivity;
import com.jalmetix.zachranka.cz.ui.mountainrescuewarnings.area.AreaMountainRescueWarningsAdapter;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.cz.ui.outing.OutingComponent;
import com.wang.avi.AVLoadingIndicatorView;

import base.BaseFragment;

import outingareawarning.OutingAreaWarningPresenter;
import outingareawarning.OutingAreaWarningView;

import javax.inject.Inject;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import app.resources.ResourceHelper;

public class OutingAreaWarningFragment extends BaseFragment implements OutingAreaWarningView {

    @Inject
    ResourceHelper stringProvider;

    @Inject
    AreaMountainRescueWarningsAdapter warningsAdapter;
    @BindView(R.id.textview_outingareawarning_headline)
    TextView headlineTextView;
    @BindView(R.id.recycler_outingareawarning_warnings)
    RecyclerView warningsRecycler;
    @BindView(R.id.button_outingareawarning_save)
    AutoBackgroundButton saveButton;
    @BindView(R.id.layout_outingareawarning_warningloadingindicator)
    AVLoadingIndicatorView warningLoadingIndicator;
    @BindView(R.id.layout_outingareawarning_saveloadingindicator)
    AVLoadingIndicatorView saveLoadingIndicator;
    @BindView(R.id.button_outingareawarning_avalanche)
    MaterialButton avalancheButton;
    @BindView(R.id.textview_outingareawarning_noareawarning)
    TextView noAreaWarningTextView;
    @Inject
    OutingAreaWarningPresenter presenter;

    private LinearLayoutManager layoutManager;


    /**
     * Runs from the delayed post in onResume, when unbind() may already have set this field to
     * null, hence the check.
     */
    private void focusHeadline() {
        if (this.headlineTextView != null) this.headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * INVISIBLE rather than GONE keeps the layout space of both views while they swap. Calling
     * with false makes the recycler VISIBLE even if showWarnings had set it GONE for an empty
     * list, so the order of these two calls decides what the user sees.
     */
    private void setWarningsLoading(boolean loading) {
        this.warningLoadingIndicator.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        this.warningsRecycler.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The save button is hidden while saving, and an invisible view takes no clicks, so it cannot
     * be tapped again until saving ends.
     */
    private void setSaveLoading(boolean loading) {
        this.saveLoadingIndicator.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        this.saveButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    public static OutingAreaWarningFragment newInstance() {
        return new OutingAreaWarningFragment();
    }

    // Detach the presenter before the base teardown.
    @Override
    public void onDestroyView() {
        this.presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showWarnings(MountainRescueAreaWarningInfo info) {
        // hasArea is false both for null info and for an empty warning list, and in both cases the
        // no-warning text replaces the list.
        boolean hasArea = info != null && ! info.warnings().isEmpty();
        this.noAreaWarningTextView.setVisibility(hasArea ? View.GONE : View.VISIBLE);
        this.warningsRecycler.setVisibility(hasArea ? View.VISIBLE : View.GONE);
        // The avalanche button depends only on hasAvalanche(), so it can show even when the warning
        // list is empty.
        this.avalancheButton.setVisibility(info != null && info.hasAvalanche() ? View.VISIBLE : View.GONE);

        // The adapter is only updated when there is something to show, so after an empty result it
        // still holds the previous list, hidden behind GONE.
        if (hasArea) {
            warningsAdapter.setWarnings(info.warnings());
        }
    }

    @Override
    public void closeOuting() {
        getOutingActivity().retryLoad();
    }

    @Override
    public void setSaving(boolean saving) {

        // runOnUiThread runs the change at once on the main thread or posts it from any other
        // thread, so the presenter may call setSaving and setLoading from background work.
        getOutingActivity().runOnUiThread(() -> setSaveLoading(saving));
    }

    @Override
    public void setLoading(boolean loading) {
        getOutingActivity().runOnUiThread(() -> setWarningsLoading(loading));
    }

    // Notify the presenter and move accessibility focus to the headline after a short delay.
    @Override
    public void onResume() {
        super.onResume();

        this.presenter.onViewStarted();
        // The post goes to the calling thread's looper, falling back to the main looper when that
        // thread has none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusHeadline, 750);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outingareawarning;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.presenter.attachView(this);

        layoutManager = new LinearLayoutManager(requireContext());

        warningsRecycler.setLayoutManager(layoutManager);
        warningsRecycler.setAdapter(this.warningsAdapter);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void injectDependencies() {
        OutingComponent component = (OutingComponent) getOutingActivity().getComponent();
        // When the host has no component yet, injection is skipped and the injected fields stay
        // null. Each call builds a fresh subcomponent whose module holds this fragment.
        if (component != null) component.plus(new OutingAreaWarningComponent.OutingAreaWarningModule(this)).inject(this);
    }

    @Override
    public OutingActivity getOutingActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast throws ClassCastException under any host other than OutingActivity.
        return (OutingActivity) requireActivity();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void showSaveError() {

        // The dialog is only built while the host's started flag is set; otherwise the save error
        // is dropped with no message.
        if (getOutingActivity().started) {
            AlertDialogBuilder.create(getOutingActivity())
                    .y(R.string.outingareawarning_alertsaveerrortitle)
                    .h(R.string.outingareawarning_alertsaveerrormessage)
                    .v(R.string.general_alertactionok).x();
        }
    }

    @OnClick(R.id.button_outingareawarning_avalanche)
    public void onAvalanche() {
        this.presenter.onAvalancheClicked();
    }

    @OnClick(R.id.button_outingareawarning_save)
    public void onSave() {
        this.presenter.onSaveClicked();
    }

    @Override
    public void openAvalancheDetail(Area area) {
        startActivity(MountainRescueAvalancheDetailActivity.newIntent(getOutingActivity(), area));
    }

    @Override
    public void showArea(Area area) {

        // With an area, the headline has two lines: the headline string, then the area name after
        // a newline. Without one, it uses the separate no-area string.
        if (area != null) {
            this.headlineTextView.setText(stringProvider.getString(R.string.outingareawarning_headline) + "\n" + area.getName());
        }
        else {
            this.headlineTextView.setText(stringProvider.getString(R.string.outingareawarning_headlinenoarea));
        }
    }
}
