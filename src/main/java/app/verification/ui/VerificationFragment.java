/*
 * Screen that collects a name and a phone number, validates them and hands them to
 * VerificationPresenter, which answers through the VerificationFragmentView callbacks. After
 * injection in initViews, onViewCreated sets up the text fields and binds the presenter, which in
 * turn runs bindFields and then fillFields. onDestroyView detaches the presenter, which first
 * disposes the validity subscription. The submit button looks disabled unless both validators pass
 * and the presenter's consent flag is set, and confirmed input is copied into the hosting
 * VerificationActivity.
 */
package app.verification.ui;

import app.validation.ValidatorCombiner;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.emergency3.DialogFactory;
import app.menu3.ExtendedItemLists;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.ui.binding.FormBinding;
import app.validation2.TextInputValidator;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationSubcomponent;

import I9.c_2;

import rx.usecase.ErrorLoggingSingleObserver;

public class VerificationFragment extends BaseFragment<FormBinding>
		implements VerificationFragmentView {

	/**
	 * strings, presenter6 and model are written by VerificationFragmentInjector through the
	 * component's inject call in initViews.
	 */
	ResourceHelper strings;

	VerificationPresenter presenter6;

	ExtendedItemLists model;

	/**
	 * Holds the player from the last playSound call until stopSound releases it.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Validators for emailField and passwordField, created in bindFields. Every method that uses
	 * them needs bindFields to have run first.
	 */
	private TextInputValidator pinField1;
	private TextInputValidator pinField2;
	/**
	 * Subscription to the combined validity of both validators. It is disposed through
	 * disposeSubscriptions when the presenter detaches.
	 */
	private c_2 disposable;

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		setupTextFields();
		// Attaching runs bindFields and fillFields on this fragment, so the validators and the
		// subscription exist only after this call.
		presenter6.bindView(this);
	}

	@Override
	protected void initData() {
		super.initData();
		// Touches on rootLayout and headerLayout drop focus and hide the keyboard. Clicks on the
		// footer flip the presenter's consent flag.
		binding.rootLayout.setOnTouchListener(this::onFirstPinTouch);
		binding.headerLayout.setOnTouchListener(this::onSecondPinTouch);
		binding.footerLayout.setOnClickListener(this::onToggleClick);
		binding.submitButton.setOnClickListener(this::onSubmitClick);
		binding.primaryButton.setOnClickListener(this::onHelpClick);
	}

	private void setupTextFields() {
		// With touch exploration on, hints keep their case and clear buttons follow the text.
		// Otherwise hints are uppercased and no text listener is set here.
		AccessibilityManager accessibilityManager = (AccessibilityManager)
				getScreenData().getSystemService(Context.ACCESSIBILITY_SERVICE);
		if (accessibilityManager != null && accessibilityManager.isEnabled()
				&& accessibilityManager.isTouchExplorationEnabled()) {
			binding.emailField.views.inputLayout.setHint(strings.getString(ResourceIds.verificationNameHint));
			binding.passwordField.views.inputLayout.setHint(strings.getString(ResourceIds.verificationPhoneHint));
			binding.emailField
					.setOnTextChangedListener(layout -> updateFirstClearButton(layout));
			binding.passwordField
					.setOnTextChangedListener(layout -> updateSecondClearButton(layout));
		} else {
			binding.emailField.views.inputLayout.setHint(
					strings.getString(ResourceIds.verificationNameHint).toUpperCase());
			binding.passwordField.views.inputLayout.setHint(
					strings.getString(ResourceIds.verificationPhoneHint).toUpperCase());
		}
		binding.emailField.views.editText
				.setOnKeyboardListener(() -> clearFocusAndHideKeyboard());
		binding.passwordField.views.editText
				.setOnKeyboardListener(() -> clearFocusAndHideKeyboard());
		// Only passwordField handles the keyboard action, so submitting from the keyboard starts
		// from the second field.
		binding.passwordField.views.editText.setOnEditorActionListener(this::onEditorAction);
	}

	@Override
	protected FormBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		return FormBinding.inflate(layoutInflater, viewGroup, false);
	}

	@Override
	public void initViews() {
		VerificationSubcomponent runtime = (VerificationActivityComponent) getScreenData().getComponent();
		// If the activity has no component, injection is skipped and the injected fields stay
		// null.
		if (runtime != null) {
			VerificationFragmentContract.FragmentHandle handle = new
					VerificationFragmentContract.FragmentHandle(this);
			VerificationFragmentContract component = runtime.provideErrorFlow(handle);
			component.inject(this);
		}
	}

	public static VerificationFragment newInstance() {
		return new VerificationFragment();
	}

	@Override
	public BaseTransitionActivity getScreenData() {
		return (BaseTransitionActivity) requireActivity();
	}

	@Override
	public BaseFragment getDetailData() {
		return this;
	}

	private void onToggleClick(View view) {
		presenter6.toggleSmsOrCall();
	}

	private boolean onFirstPinTouch(View view, MotionEvent motionEvent) {
		return handleTouch(motionEvent);
	}

	private boolean onSecondPinTouch(View view, MotionEvent motionEvent) {
		return handleTouch(motionEvent);
	}

	private void onSubmitClick(View view) {
		// The check also requires the consent flag; when it fails, nothing is sent.
		if (validateFields(false)) {
			presenter.getOnboardingEvents().registerNumberClicked();
			clearFocusAndHideKeyboard();
			submitCodes();
		}
	}

	private void onHelpClick(View view) {
		DialogFactory.createDialogBuilder(getScreenData()).y(ResourceIds.verificationHelpTitle).h(
				ResourceIds.verificationHelpMessage).v(ResourceIds.dialogOk).x();
	}

	private void updateFirstClearButton(TextInputLayout textInputLayout) {
		String text = textInputLayout.getEditText().getText().toString();
		// On empty text the clear button becomes INVISIBLE rather than GONE, so the layout keeps
		// its space.
		binding.emailField.views.clearButton.setVisibility(text.isEmpty() ? View.INVISIBLE :
				View.VISIBLE);
	}

	private void updateSecondClearButton(TextInputLayout textInputLayout) {
		String text = textInputLayout.getEditText().getText().toString();
		binding.passwordField.views.clearButton.setVisibility(text.isEmpty() ? View.INVISIBLE :
				View.VISIBLE);
	}

	@Override
	public void showSmsError() {
		DialogFactory.createDialogBuilder(getScreenData()).y(ResourceIds.verificationSmsErrorTitle).h(
				ResourceIds.verificationSmsErrorMessage).v(ResourceIds.dialogOk).x();
	}

	@Override
	public void showNoNetworkError() {
		DialogFactory.createDialogBuilder(getScreenData()).y(ResourceIds.verificationNoNetworkTitle).h(
				ResourceIds.verificationNoNetworkMessage).v(ResourceIds.dialogOk).x();
	}

	@Override
	public void bindFields() {
		pinField1 = new TextInputValidator(binding.emailField.views.inputLayout);
		// Each validator takes its rule list from model: alt items for the first field, and detail
		// items (requested with false) for the second.
		pinField1.addAll(model.getAltItems());
		pinField2 = new TextInputValidator(binding.passwordField.views.inputLayout);
		pinField2.addAll(model.getDetailItems(false));
		disposable = (c_2) m9.b_2.a(
						new ValidatorCombiner(pinField1.observeValidity(), pinField2.observeValidity()).combine())
				.j()
				.I(new ErrorLoggingSingleObserver<Boolean>() {
					@Override
					public void onResult(Boolean isValid) {
						// The button looks enabled only when the combined validity is true and the
						// consent flag is set. For example, two valid fields with consent off
						// still look disabled.
						setResendState(VerificationFragment.this,
								isValid && presenter6.isCodeVerified());
					}
				});
	}

	@Override
	public void onDestroyView() {
		// Detaching first lets the presenter dispose the subscription while this view is still
		// attached.
		presenter6.detachView();
		super.onDestroyView();
	}

	@Override
	public void disposeSubscriptions() {
		disposable.d();
	}

	@Override
	public void fillFields(String text, String text2, boolean isChecked) {
		// The validators are disabled while the text is set from code and enabled again
		// afterwards. The checkbox is set with false as its second argument, unlike
		// setInputsEnabled, which passes true.
		disableFields();
		binding.emailField.views.editText.setText(text);
		binding.passwordField.views.editText.setText(text2);
		binding.termsCheckbox.setChecked(isChecked, false);
		enableFields();
	}

	@Override
	public void setInputsEnabled(boolean enable) {
		// Called after the consent flag flips. The checkbox mirrors the flag, and the submit look
		// is recomputed because validateFields depends on that flag too.
		binding.termsCheckbox.setChecked(enable, true);
		setResendVisible(validateFields(true));
	}

	@Override
	public void showProgress() {
		// While a request runs, the submit button is INVISIBLE, so it cannot be clicked again.
		binding.submitButton.setVisibility(View.INVISIBLE);
		binding.loadingIndicator.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		binding.submitButton.setVisibility(View.VISIBLE);
		binding.loadingIndicator.setVisibility(View.INVISIBLE);
	}

	private void submitCodes() {
		presenter6.submitCodes(
				binding.emailField.views.editText.getText().toString(),
				binding.passwordField.views.editText.getText().toString());
	}

	/**
	 * Static bridge called from the anonymous observer in bindFields.
	 */
	static void setResendState(VerificationFragment fragment, boolean isValid) {
		fragment.setResendVisible(isValid);
	}

	private void setResendVisible(boolean visible) {
		binding.submitButton.setVisuallyDisabled(!visible);
	}

	private boolean validateFields(boolean isValid) {
		// Both validators run into separate locals before they are combined, so the second is
		// evaluated even when the first fails; a plain && chain would skip it.
		boolean isPinField1 = pinField1.validate(isValid);
		boolean isPinField2 = pinField2.validate(isValid);
		// For example, two valid fields with consent off give false.
		return isPinField1 && isPinField2 && presenter6.isCodeVerified();
	}

	@Override
	public void playSound(int resId) {
		// A sound that is still playing is stopped and released before a new player is made.
		stopSound();
		mediaPlayer = MediaPlayer.create(getScreenData(), resId);
		// MediaPlayer.create returns null when the resource cannot be played, so start is guarded.
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
	}

	@Override
	public void submitVerification() {
		// Both texts go to the hosting activity, which saves them as pending and moves to page
		// three. getScreenData must be a VerificationActivity, or the cast fails.
		if (binding.emailField.views.editText.getText() != null
				&& binding.passwordField.views.editText.getText() != null) {
			String emailText = binding.emailField.views.editText.getText().toString();
			String passwordText = binding.passwordField.views.editText.getText().toString();
			((VerificationActivity) getScreenData()).setPhoneAndCode(emailText, passwordText);
			((VerificationActivity) getScreenData()).savePendingData();
			((VerificationActivity) getScreenData()).resetAndShowPageThree();
		}
	}

	private void stopSound() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
		// Any action other than 6 returns false, leaving the event unhandled. Action 6 hides the
		// keyboard, submits only when validateFields(true) passes, and consumes the event.
		if (actionId != 6) {
			return false;
		}
		clearFocusAndHideKeyboard();
		if (validateFields(true)) {
			submitCodes();
		}
		return true;
	}

	private void disableFields() {
		pinField1.setEnabled(false);
		pinField2.setEnabled(false);
	}

	private void enableFields() {
		pinField1.setEnabled(true);
		pinField2.setEnabled(true);
	}

	@Override
	public void onResendRequest() {
		// After all four null checks, both texts go to the activity, which shows page two instead
		// of saving them.
		if (binding.emailField.views.editText != null && binding.passwordField.views.editText != null
				&& binding.emailField.views.editText.getText() != null
				&& binding.passwordField.views.editText.getText() != null) {
			String emailText = binding.emailField.views.editText.getText().toString();
			String passwordText = binding.passwordField.views.editText.getText().toString();
			((VerificationActivity) getScreenData()).setPhoneAndCode(emailText, passwordText);
			((VerificationActivity) getScreenData()).showPageTwo();
		}
	}

	private boolean handleTouch(MotionEvent motionEvent) {
		// Only action 0 is handled, by moving focus away; every other action returns false and
		// passes the event on.
		if (motionEvent.getAction() == 0) {
			return clearFocusAndHideKeyboard();
		}
		return false;
	}

	private boolean clearFocusAndHideKeyboard() {
		View currentFocus = getScreenData().getCurrentFocus();
		// When nothing is focused, or rootLayout already holds focus, nothing changes, and false
		// lets the touch continue.
		if (currentFocus == null || currentFocus == binding.rootLayout) {
			return false;
		}
		InputMethodManager inputMethodManager = (InputMethodManager) getScreenData()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
		}
		currentFocus.clearFocus();
		// Focus moves to rootLayout so no text field keeps it. Returning true tells the touch
		// handlers that the event was used.
		binding.rootLayout.requestFocus();
		return true;
	}
}
