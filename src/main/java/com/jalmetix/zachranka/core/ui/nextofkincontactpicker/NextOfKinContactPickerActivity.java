/*
 * Shows the next-of-kin contacts in a list and returns the chosen one to the caller as an activity
 * result. initViews gets a component from the app-wide graph and hands it this activity. onCreate
 * then wires the adapter to the presenter and attaches the presenter, which reaches the screen
 * through the view callbacks showContacts and finishWithContact. The presenter is detached in
 * onDestroy. Configuration changes rescale the footer text against the font scale, and tapping the
 * body layout acts as back.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontactpicker;

import contactpicker.NextOfKinContactPickerView;
import contactpicker.NextOfKinContactPresenter;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import animation.DefaultContactItemAnimator;

import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.FragmentListBinding;

import application.App2;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsAdapter;

import java.util.List;

public class NextOfKinContactPickerActivity extends BaseTransitionActivity
    implements NextOfKinContactPickerView {

    /**
     * These fields are package-private so the injector in this package can assign them.
     */
    ResourceHelper resourceProvider;

    NextOfKinContactPresenter presenter;

    NextOfKinContactsAdapter contactsAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, NextOfKinContactPickerActivity.class);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected FragmentListBinding inflateBinding(LayoutInflater layoutInflater) {
        return FragmentListBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        // setupList and onConfigChanged dereference presenter, contactsAdapter and
        // resourceProvider, so they must be assigned before those methods run.
        ViewConsumer activityComponent = App2.getInstance()
                .getComponent()
                .nextOfKinContactPickerComponent(new NextOfKinContactPickerComponent.NextOfKinContactPickerModule(this));
        activityComponent.accept(this);
        component = activityComponent;
    }

    private void setupList() {
        contactsAdapter.setListener(presenter);
        ((FragmentListBinding)binding).itemList.setLayoutManager(new LinearLayoutManager(getScreenData()));
        ((FragmentListBinding)binding).itemList.setAdapter(contactsAdapter);
        SimpleItemAnimator itemAnimator = new DefaultContactItemAnimator();
        // With change animations off, updated rows are redrawn in place instead of cross-fading.
        itemAnimator.setSupportsChangeAnimations(false);
        ((FragmentListBinding)binding).itemList.setItemAnimator(itemAnimator);
    }

    private void onBackClicked(View v) {
        // Going through the dispatcher lets any registered back callbacks handle the press first.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The focus event is sent from footerText; titleText is the view showContacts shows when the
     * list is empty.
     */
    private void announceTitle() {
        ((FragmentListBinding)binding).footerText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(ResourceIds.contactPickerTitle);
        setupList();
        // Attaching after setupList means the adapter already has its listener and layout manager
        // whenever the presenter calls back into this view.
        presenter.attach(this);

        // Moves accessibility focus to the title once the screen has been laid out
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // The handler falls back to the main looper when the current thread has none; the
        // one-second delay is fixed.
        handler.postDelayed(() -> announceTitle(), 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its reference to this destroyed view.
        presenter.detach();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        // The footer size is the title size divided by the font scale, capped at the maximum. For
        // example, a 48px title at fontScale 0.8 gives 60, and a 54px maximum clamps it to 54.
        super.onConfigChanged(newConfig);

        ((FragmentListBinding)binding).footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceProvider.getDimensionPixelSize2(DimenIds.titleTextSizeMax), resourceProvider.getDimensionPixelSize2(DimenIds.titleTextSize)/newConfig.fontScale));
    }

    @Override
    protected void initData() {
        // Clicking anywhere on the body layout behaves like the back button.
        super.initData();
        ((FragmentListBinding)binding).bodyLayout.setOnClickListener((v) -> onBackClicked(v));
    }

    /**
     * An empty list hides the list and shows titleText instead.
     */
    @Override
    public void showContacts(List<ContactPerson> data) {
        ((FragmentListBinding)binding).titleText.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        ((FragmentListBinding)binding).itemList.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        contactsAdapter.setContacts(data);
    }

    @Override
    public void finishWithContact(ContactPerson contact) {
        Intent intent = new Intent();

        // The result uses the same "contactPerson" key that the detail screen's createIntent uses.
        // A null contact returns RESULT_CANCELED with an empty intent.
        if(contact !=null) {
            intent.putExtra("contactPerson", contact);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }

        // The exit transition plays before the activity finishes.
        finishAfterTransition();
    }
}
