/*
 * One screen of the outing flow. It lists the outing's contacts and passes add, edit, activate and
 * skip actions to an injected presenter, then draws whatever list the presenter sends back. Fields
 * are injected through the host OutingActivity's component. onViewCreated sets up the recycler and
 * attaches the presenter, and onDestroyView detaches it. Editing opens the contact detail screen
 * in picker mode and hands the picked contact, or an empty result, back to the presenter.
 */
package com.jalmetix.zachranka.cz.ui.outing.contacts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.cz.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.contactdetail.OutingContactDetailActivity;

import base.ActivityLauncher;
import base.BaseFragment;

import views.OutingContactsView;

import java.util.List;

import javax.inject.Inject;

import animation.DefaultContactItemAnimator;

public class OutingContactsFragment extends BaseFragment implements OutingContactsView {

	@Inject
	OutingContactsPresenter presenter;

	@BindView(R.id.recycler_outingcontacts_contacts)
	RecyclerView contactsRecycler;

	@BindView(R.id.button_outingcontacts_addcontact)
	AutoBackgroundButton addContactButton;

	@BindView(R.id.button_outingcontacts_activate)
	AutoBackgroundButton activateButton;

	@BindView(R.id.button_outingcontacts_skip)
	AutoBackgroundButton skipButton;

	@Inject
	OutingContactsAdapter adapter;

	private void setupRecycler() {
		// editContact uses this launcher, so it must be registered here, during view creation,
		// before any edit request.
		resultLauncher = ActivityLauncher.register(this);

		SimpleItemAnimator animator = new DefaultContactItemAnimator();
		// Updated rows are redrawn in place with no change animation.
		animator.setSupportsChangeAnimations(false);

		// The presenter receives row clicks and add-button clicks from the adapter.
		adapter.setListener(presenter);
		contactsRecycler.setLayoutManager(new LinearLayoutManager(getOutingActivity()));
		contactsRecycler.setAdapter(adapter);
		contactsRecycler.setItemAnimator(animator);

		TextView viewById = skipButton;
		// Adds the underline flag with a bitwise OR, so the skip button's other paint flags are
		// kept.
		viewById.setPaintFlags(viewById.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}

	private void notifyScrolled() {
		// The binding sets this field to null when the view is unbound, and the delayed post from
		// onResume can arrive after that.
		if (contactsRecycler != null) {
			contactsRecycler.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}

	private ActivityLauncher<Intent, ActivityResult> resultLauncher;

	private void onContactPicked(ActivityResult result) {

		// Only an OK result is handled; a cancelled result is ignored.
		if (result.getResultCode() == Activity.RESULT_OK) {
			Intent data = result.getData();
			if (data != null && data.hasExtra("contactPerson")) {
				ContactPerson contactPerson = data.getParcelableExtra("contactPerson");
				if (contactPerson != null) {
					presenter.onContactSelected(contactPerson);
				}
			}
			else {
				// An OK result with no contact extra is reported as empty. One whose extra reads
				// as null is dropped without any call.
				presenter.onEmptyContactResult();
			}
		}
	}

	public static OutingContactsFragment newInstance() {
		return new OutingContactsFragment();
	}

	@Override
	public void onDestroyView() {
		presenter.detachView();
		super.onDestroyView();
	}

	@Override
	public void editContact(ContactPerson contactPerson) {
		Intent intent = OutingContactDetailActivity.createIntent(getOutingActivity(), contactPerson, true);
		// Opens the detail screen in picker mode using the host's transition options; the result
		// comes back through onContactPicked.
		resultLauncher.launch(intent, result -> this.onContactPicked(result),
				getOutingActivity().getTransitionOptions());
	}

	@Override
	public void navigateBack() {
		getOutingActivity().retryLoad();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.onViewResumed();
		// Uses the current thread's looper, falling back to the main one. After 750 ms it sends a
		// focus event from the list for accessibility services.
		Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
		Handler handler = new Handler(looper);
		handler.postDelayed(() -> notifyScrolled(), 750);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_outingcontacts;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupRecycler();
		presenter.attachView(this);
	}

	@Override
	public void injectComponent() {
		OutingComponent mainComponent = (OutingComponent)getOutingActivity().getComponent();
		// If the host has no component, injection is skipped and presenter and adapter stay unset.
		if (mainComponent != null) {
			mainComponent
					.plus(new OutingContactsComponent.OutingContactsModule(this))
					.inject(this);
		}
	}

	public OutingActivity getOutingActivity() {
		return (OutingActivity)requireActivity();
	}

	@Override
	public void showContacts(List<OutingContactItem> items) {
		adapter.setItems(items);
		// An empty list shows the standalone add button in place of the list and disables activate
		// both in look and in behaviour. A non-empty list does the reverse.
		addContactButton.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
		contactsRecycler.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
		activateButton.setVisuallyDisabled(items.isEmpty());
		activateButton.setEnabled(!items.isEmpty());
	}

	/**
	 * The view binding attaches this handler to the activate button.
	 */
	@OnClick
	public void onActivate() {
		presenter.activate();
	}

	@OnClick
	public void onAddContact() {
		presenter.onAddContactClick();
	}

	@OnClick
	public void onSkip() {
		presenter.skip();
	}
}
