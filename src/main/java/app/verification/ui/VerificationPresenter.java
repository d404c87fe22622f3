/*
 * Decides what happens when a name and phone are submitted. submitCodes stores both in userStore,
 * then takes the first path that applies: a fixed number completes registration, NetworkPolicy can
 * skip the request, an emulator fails at once, and otherwise a country check may come before a
 * RegistrationDataset is sent through apiService. Each outcome plays a sound and, one second
 * later, updates the view only if it is still attached. The consent flag kept by SessionStore also
 * serves as isCodeVerified.
 */
package app.verification.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;
import app.config.ConfigurativePresets;
import app.dataset.RegistrationDataset;
import playservices.PlayServicesUtil;
import app.region.Country;
import app.reporting.ValidationReporter;
import app.resources2.ResourceIdsQuaternary;
import app.telephony.NetworkCountry;
import app.text.NewlineSanitizer;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import device.EmulatorDetector;

import format.PhoneNumbers;

import network.NetworkPolicy;

import rx.usecase.ErrorLoggingCompletableObserver;

import session.SessionStore;

import storage.HawkStore;

import timeutil.TimeConversions;

import yb.g_2;

public class VerificationPresenter extends SessionStore {

	NetworkManager networkManager;

	Context context;

	DeviceInfo dataStore;

	HawkStore strings;

	UserStore userStore;

	ValidationReporter apiService;

	/**
	 * Set when a request starts, and written to HawkStore by startCallVerification.
	 */
	private g_2 requestDate = null;
	private RegistrationDataset dataset = null;

	private void checkDeviceState() {
		String countryIso = NetworkCountry.getNetworkCountryIso(context);
		Country forCode = countryIso != null ? Country.fromCode(countryIso.toUpperCase()) :
				null;
		// A null or unknown network country, or one ConfigurativePresets does not support, skips
		// the request; the failure sound plays and then the SMS error appears.
		if (forCode == null || !ConfigurativePresets.isEmergencySupported(forCode)) {
			startVerificationWait();
		} else {
			sendVerificationRequest();
		}
	}

	/**
	 * Static bridges called from the anonymous observer in sendVerificationRequest.
	 */
	static void onVerificationSent(VerificationPresenter presenter) {
		presenter.startSmsVerification();
	}

	static void onVerificationFailed(VerificationPresenter presenter) {
		presenter.startCallVerification();
	}

	private boolean isValidCode(String code) {
		// Matches only when the normalized input equals this one fixed string.
		return PhoneNumbers.normalize(code).equals("00420123456789");
	}

	private void startNoNetworkFlow() {
		if (isViewAttached()) {
			((VerificationFragmentView) getView()).hideProgress();
			((VerificationFragmentView) getView()).showNoNetworkError();
		}
	}

	private void showSmsFallback() {
		if (isViewAttached()) {
			((VerificationFragmentView) getView()).hideProgress();
			((VerificationFragmentView) getView()).onResendRequest();
		}
	}

	private void showRetryFlow() {
		if (isViewAttached()) {
			((VerificationFragmentView) getView()).hideProgress();
			((VerificationFragmentView) getView()).showSmsError();
		}
	}

	private void startSmsVerification() {
		if (isViewAttached()) {
			((VerificationFragmentView) getView()).playSound(ResourceIdsQuaternary.verificationFailedSound);
		}
		// Posts to the current thread's Looper, or to the main Looper if it has none. The callback
		// re-checks attachment because the view may detach during the 1000 ms.
		new Handler(
				Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
				.postDelayed(() -> {
					startNoNetworkFlow();
				}, 1000L);
	}

	private void startCallVerification() {
		if (isViewAttached()) {
			((VerificationFragmentView) getView()).playSound(ResourceIdsQuaternary.verificationSentSound);
		}
		// Stores requestDate under a fixed key. submitCodes writes null under the same key on the
		// fixed-number path.
		strings.write("com.jalmetix.zachranka.cz.verification.requestDate", requestDate);
		new Handler(
				Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
				.postDelayed(() -> {
					showSmsFallback();
				}, 1000L);
	}

	private void startVerificationWait() {
		if (isViewAttached()) {
			((VerificationFragmentView) getView()).playSound(ResourceIdsQuaternary.verificationFailedSound);
			// Unlike the other two delayed paths, nothing is posted when the view is already
			// detached.
			new Handler(
					Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
					.postDelayed(() -> {
						showRetryFlow();
					}, 1000L);
		}
	}

	private void sendVerificationRequest() {
		requestDate = TimeConversions.now();
		User user = userStore.getUser();
		RegistrationDataset defaultWithUser = RegistrationDataset.DEFAULT
				.withUser(user);
		// The device part records the network type, plus "GMS" when Play Services are available
		// and "HMS" otherwise.
		dataset = defaultWithUser.withDevice(
										Device.init(dataStore, networkManager.getNetworkType(),
												PlayServicesUtil.isAvailable(context) ? "GMS" :
														"HMS"))
				.withDate(requestDate);
		apiService.withEnvelope(this.dataset)
				.d(new ErrorLoggingCompletableObserver() {
					@Override
					public void onComplete() {
						super.onComplete();
						VerificationPresenter.onVerificationFailed(
								VerificationPresenter.this);
					}

					@Override
					public void onError(Throwable th) {
						super.onError(th);
						VerificationPresenter.onVerificationSent(
								VerificationPresenter.this);
					}
				});
	}

	public void toggleSmsOrCall() {
		// For example, a false flag becomes true and the fragment's checkbox becomes checked.
		boolean isEnabled = !isConsentGiven();
		setConsentGiven(isEnabled);
		if (isViewAttached()) {
			((VerificationFragmentView) getView()).setInputsEnabled(isEnabled);
		}
	}

	@Override
	public void detachView() {
		// Subscriptions are disposed while getView still returns the fragment, before super
		// detaches it.
		if (isViewAttached()) {
			((VerificationFragmentView) getView()).disposeSubscriptions();
		}
		super.detachView();
	}

	public void bindView(VerificationFragmentView verificationFragmentView) {
		super.attachView(verificationFragmentView);
		User user = userStore.getUser();
		String internationalPlusFormat;
		// A stored phone is shown in international format. Without one, the default
		// configuration's SMS number is used, or null if that has none.
		if (!user.phone().isEmpty()) {
			internationalPlusFormat = PhoneNumbers.toInternational(user.phone());
		} else {
			// fall back to the SMS number of the default configuration
			Configurative configurative = ConfigurativeDefaults.defaultConfigurative;
			internationalPlusFormat = configurative.area().sms().phoneNumber() != null
					? PhoneNumbers.toInternational(configurative.area().sms().phoneNumber())
					: null;
		}
		// bindFields must run before fillFields, which disables and re-enables the validators that
		// bindFields creates.
		verificationFragmentView.bindFields();
		verificationFragmentView.fillFields(user.name(), internationalPlusFormat,
				isConsentGiven());
	}

	public boolean isCodeVerified() {
		return isConsentGiven();
	}

	public void submitCodes(String code, String code2) {
		// Name and phone are stored before any branch, so they persist whichever path follows.
		userStore.setName(NewlineSanitizer.replaceNewlines(code).trim());
		userStore.setPhone(PhoneNumbers.normalize(code2));
		// The fixed-number path also needs an attached view; without one, the input falls through
		// to the checks below.
		if (isValidCode(code2) && isViewAttached()) {
			strings.write("com.jalmetix.zachranka.cz.verification.requestDate", null);
			userStore.setRegistered(Boolean.TRUE);
			((VerificationFragmentView) getView()).submitVerification();
		} else if (NetworkPolicy.skipsVerificationRequest()) {
			// This path sends no request, so requestDate is stamped here for startCallVerification
			// to store.
			requestDate = TimeConversions.now();
			if (isViewAttached()) {
				((VerificationFragmentView) getView()).showProgress();
			}
			startCallVerification();
		} else if (EmulatorDetector.isEmulator()) {
			// No progress is shown on the emulator path; only the failure sound and the delayed
			// no-network dialog follow.
			startSmsVerification();
		} else if (isViewAttached()) {
			((VerificationFragmentView) getView()).showProgress();
			if (NetworkPolicy.skipsCountryCheck()) {
				sendVerificationRequest();
			} else {
				checkDeviceState();
			}
		}
	}
}
