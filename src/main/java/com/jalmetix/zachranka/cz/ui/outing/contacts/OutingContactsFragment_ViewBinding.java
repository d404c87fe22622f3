/*
 * Looks up the fragment's list and three buttons by view id when constructed. It attaches
 * debounced click listeners that call the fragment's add, activate and skip handlers. The button
 * views are kept in fields of this binding so unbind can remove their listeners after clearing the
 * fragment's fields. Only the first unbind succeeds; any later call throws.
 */
package com.jalmetix.zachranka.cz.ui.outing.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public class OutingContactsFragment_ViewBinding implements Unbinder {
	private OutingContactsFragment target;

	private View addContactView;
	private View activateView;
	private View skipView;

	public OutingContactsFragment_ViewBinding(final OutingContactsFragment target, View source) {
		this.target = target;

		target.contactsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_outingcontacts_contacts, "field 'contactsRecycler'",
				RecyclerView.class);
		// One lookup serves both the field and the click handler, so the description names both
		// for the error raised if the id is missing.
		View view = Utils.findRequiredView(source, R.id.button_outingcontacts_addcontact, "field 'addContactButton' and method 'onAddContact'");

		target.addContactButton = Utils.castView(view, R.id.button_outingcontacts_addcontact, "field 'addContactButton'", AutoBackgroundButton.class);
		addContactView = view;
		// DebouncingOnClickListener ignores clicks that arrive before the main thread runs its
		// queued re-enable. The pause is shared by all such listeners, so a fast double tap calls
		// a handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAddContact();
			}
		});
		view = Utils.findRequiredView(source, R.id.button_outingcontacts_activate, "field 'activateButton' and method 'onActivate'");
		target.activateButton = Utils.castView(view, R.id.button_outingcontacts_activate, "field 'activateButton'", AutoBackgroundButton.class);
		activateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onActivate();
			}
		});
		view = Utils.findRequiredView(source, R.id.button_outingcontacts_skip, "field 'skipButton' and method 'onSkip'");
		target
				.skipButton = Utils.castView(view, R.id.button_outingcontacts_skip, "field 'skipButton'", AutoBackgroundButton.class);
		skipView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSkip();
			}
		});
	}

	@Override
	public void unbind() {
		OutingContactsFragment target = this.target;
		// The target reference is cleared first, so a repeated unbind fails at once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.contactsRecycler = null;
		target.addContactButton = null;
		target.activateButton = null;
		target.skipButton = null;

		// Removing the listeners stops the button views from holding the fragment through these
		// anonymous classes after unbind.
		addContactView.setOnClickListener(null);
		addContactView = null;
		activateView.setOnClickListener(null);
		activateView = null;
		skipView.setOnClickListener(null);
		skipView = null;
	}
}
