/*
 * Shows the stored next-of-kin contacts in a recycler list and sends each edit through a contact
 * detail screen. The adapter, presenter and resource helper are injected fields, and onCreate uses
 * the adapter and presenter, so they must be set by the time it runs. onCreate wires the adapter
 * to the presenter and attaches it. The presenter then pushes the list and the add-button
 * visibility back through showContacts and setActionButtonVisible. A row tap or the action button
 * makes the presenter call openContactDetail, and the detail screen's result goes back to the
 * presenter as a save or a removal; onPause lets the presenter start a sync when the stored list
 * has changed.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import nextofkin.NextOfKinContactsView;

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
import androidx.recyclerview.widget.SimpleItemAnimator;

import application.App2;

import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.callback.ViewConsumer;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.ToolbarRecyclerBinding;

import animation.DefaultContactItemAnimator;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.ui.nextofkincontactdetail.NextOfKinContactDetailActivity;

import java.util.List;

public class NextOfKinContactsActivity extends BaseTransitionActivity implements NextOfKinContactsView {
    /**
     * Created in initViews5 and used only by openContactDetail, which launches the detail screen
     * and delivers its result to onContactResult.
     */
    private ScreenTracker resultLauncher;

    ResourceHelper resourceHelper;

    NextOfKinContactsPresenter presenter;

    NextOfKinContactsAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, NextOfKinContactsActivity.class);
    }

    @Override
    public void initViews() {
        // Builds this screen's subcomponent from a module bound to this activity, lets it fill the
        // injected fields, and keeps the consumer in component.
        ViewConsumer consumer = App2.getInstance()
                .getComponent()
                .plusNextOfKinContacts(new NextOfKinContactsSubcomponent.NextOfKinContactsModule(this));
        consumer.accept(this);
        component = consumer;
    }

    /**
     * Must run after injection, since it dereferences adapter and presenter; setting the presenter
     * as listener is what routes row taps to onContactSelected.
     */
    private void initViews5() {
        resultLauncher = ScreenTracker.forScreen(this);

        adapter.setListener(presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getScreenData());
        ((ToolbarRecyclerBinding) binding).itemList.setLayoutManager(layoutManager);
        ((ToolbarRecyclerBinding) binding).itemList.setAdapter(adapter);

        SimpleItemAnimator itemAnimator = new DefaultContactItemAnimator();
        // Turns off change animations, so the full rebind that setContacts triggers replaces rows
        // without a change transition.
        itemAnimator.setSupportsChangeAnimations(false);
        ((ToolbarRecyclerBinding) binding).itemList.setItemAnimator(itemAnimator);
    }

    @Override
    public void openContactDetail(ContactPerson contact) {
        Intent i = NextOfKinContactDetailActivity.createIntent(this, contact);
        // The callback's result is cast to ActivityResult, so the tracker must deliver that type.
        resultLauncher.track(i, result -> onContactResult((ActivityResult) result));
    }

    private void onCloseClicked(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onAddClicked(View v) {
        presenter.onAddClicked();
    }

    /**
     * Only RESULT_OK matters. With a contactPerson extra the contact is saved, either as a new
     * entry or over the selected row. With no data or no extra, the selected contact is removed.
     * If the extra is present but parses to null, nothing happens.
     */
    private void onContactResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();

            if (data != null && data.hasExtra("contactPerson")) {
                ContactPerson contact = data.getParcelableExtra("contactPerson");
                if (contact != null) {
                    presenter.saveContact(contact);
                }
            } else {
                presenter.removeSelectedContact();
            }
        }
    }

    /**
     * The header panel is hidden for an empty list; the adapter keeps the given list as is, which
     * is safe here because the presenter passes a fresh copy each time.
     */
    @Override
    public void showContacts(List contacts) {
        ((ToolbarRecyclerBinding) binding).headerPanel.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setContacts(contacts);
    }

    @Override
    public void setActionButtonVisible(boolean visible) {
        ((ToolbarRecyclerBinding) binding).actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected void initData() {
        // After the base setup, a tap on contentPanel acts like Back and the action button asks
        // the presenter to add a contact.
        super.initData();

        ((ToolbarRecyclerBinding) binding).contentPanel.setOnClickListener(this::onCloseClicked);
        ((ToolbarRecyclerBinding) binding).actionButton.setOnClickListener(this::onAddClicked);
    }

    @Override
    protected ToolbarRecyclerBinding inflateBinding(LayoutInflater inflater) {
        return ToolbarRecyclerBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(ResourceIds.nextOfKinTitle);

        initViews5();

        // Attaching loads the snapshot used by notifyIfChanged and renders the first list.
        presenter.attachView(this);

        // focus title text for a11y purposes
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::focusTitle, 1000L);
    }

    private void focusTitle() {
        ((ToolbarRecyclerBinding) binding).subtitleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so leaving the screen after an edit starts a sync.
        presenter.notifyIfChanged();
    }

    /**
     * Size is min(max, base / fontScale). For example, with a 40px base and a 36px max, fontScale
     * 2.0 gives 20px and fontScale 0.5 gives 80px, capped to 36px, which keeps the subtitle from
     * growing with the system font scale.
     */
    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        ((ToolbarRecyclerBinding) binding).subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(resourceHelper.getDimensionPixelSize2(DimenIds.titleTextSizeMax),
                        resourceHelper.getDimensionPixelSize2(DimenIds.titleTextSize) / newConfig.fontScale));
    }
}
