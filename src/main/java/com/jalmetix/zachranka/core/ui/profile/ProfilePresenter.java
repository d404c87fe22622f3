/*
 * Shows the user's name and internationally formatted phone number on a DashboardView, and opens
 * verification when a MessageEvent arrives. onAttach and detach must be paired: onAttach registers
 * this on the default EventBus, and detach unregisters it before detaching the view.
 */
package com.jalmetix.zachranka.core.ui.profile;

import format.PhoneNumbers;
import events.MessageEvent;
import app.ui.dashboard.DashboardView;

import androidx.annotation.Keep;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import presenterbase.BasePresenter;

import storage.HawkStore;

public class ProfilePresenter extends BasePresenter<DashboardView> {
	UserStore userStore;
	HawkStore preferences;

	@Override
	public void detach() {
		EventBus.getDefault().unregister(this);
		super.detach();
	}

	public void onAttach(DashboardView model) {
		super.attach(model);

		EventBus.getDefault().register(this);

		loadProfile();
	}

	public void loadProfile() {
		User user = userStore.getUser();

		// The user is read even when no view is attached, but is only shown when one is.
		if (hasModel()) {
			getModel().showUserName(user.name(), PhoneNumbers.toInternational(user.phone()));
		}
	}

	public void clearVerificationDate() {
		preferences.write("com.jalmetix.zachranka.cz.verification.requestDate", null);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@Keep
	public void onMessageEvent(MessageEvent event) {
		if (hasModel()) {
			getModel().openVerification();
		}
	}
}
