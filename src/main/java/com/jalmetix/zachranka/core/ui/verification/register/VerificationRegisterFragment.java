/*
 * Collects a name and a phone number, validates them, and hands them to a presenter that drives
 * registration and SMS verification through the view callbacks here. onViewCreated prepares the
 * inputs and attaches the presenter, while bindValidation creates both validators, so isFormValid,
 * fillForm, unsubscribe and setTermsAccepted depend on it having run. A combined validity stream
 * keeps the verify button's look in step with the fields and the presenter's terms flag. SMS
 * sending goes through an activity launcher, and the success paths pass the entered data to the
 * hosting VerificationActivity to move to the next step.
 */
package com.jalmetix.zachranka.core.ui.verification.register;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import c1.b_2;
import c1.f_2;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityHost;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.wang.avi.AVLoadingIndicatorView;

import validators.VerificationValidators;

import app.validation.FieldValidator;

import io.reactivex.rxjava3.disposables.Disposable;

import base.ActivityLauncher;
import base.BaseActivity;
import base.BaseFragment;

import app.intents.IntentHelper;

import app.resources.ResourceHelper;

import app.validation.ValidatorCombiner;

import rx.RxUtils;

import observer.SimpleObserver;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import errors.ErrorHandler;

import verificationregister.VerificationRegisterPresenter;
import verificationregister.VerificationRegisterView;

/**
 * Callbacks that cast getActivity() assume the host is VerificationActivity and that the fragment
 * is still attached.
 */
public class VerificationRegisterFragment extends BaseFragment implements VerificationRegisterView {
    @BindView(R.id.edittextlayout_verificationregister_name)            EditTextLayout             nameEditTextLayout;
    @BindView(R.id.edittextlayout_verificationregister_phone)            EditTextLayout             phoneEditTextLayout;
    @BindView(R.id.layout_verificationregister)            LinearLayout               formLayout;
    @BindView(R.id.layout_verificationregister_checkboxtermsofuse)            AnimatedCheckbox           termsOfUseCheckbox;
    @BindView(R.id.button_verificationregister_verify)            AutoBackgroundButton       verifyButton;
    @BindView(R.id.layout_verificationregister_loadingindicator)            AVLoadingIndicatorView     loadingIndicator;
    /**
     * These four fields are not assigned in this class; inject() must fill them before
     * onViewCreated or bindValidation use them.
     */
    VerificationRegisterPresenter presenter;
    ResourceHelper             stringProvider;
    VerificationValidators     validationRules;
    IntentHelper            smsIntentBuilder;
    /**
     * Both validators are created in bindValidation and stay null until then.
     */
    private FieldValidator nameValidator;
    private FieldValidator phoneValidator;
    /**
     * Holds the subscription made in bindValidation; unsubscribe disposes it.
     */
    private Disposable             validationSubscription;
    /**
     * Holds the current sound, or null after stopSound; playSound replaces it each time.
     */
    private MediaPlayer            soundPlayer;
    /**
     * Registered in setupInputFields during onViewCreated, before sendSms can use it.
     */
    private ActivityLauncher<Intent, ActivityResult> smsLauncher;

    /**
     * The raw field text is passed unchanged, without trimming.
     */
    private void submitVerification() {
        presenter.register(nameEditTextLayout.editText.getText().toString(),
                phoneEditTextLayout.editText.getText().toString());
    }

    /**
     * Changes only the button's look, so it still receives taps; onSubmit checks validity again
     * itself.
     */
    private void setVerifyButtonEnabled(boolean isEnabled) {
        verifyButton.setVisuallyDisabled(!isEnabled);
    }

    /**
     * shouldDirty goes to both validators; onSubmit passes false, while setTermsAccepted and the
     * done action pass true. The terms flag is read from the presenter, not from the checkbox
     * view.
     */
    private boolean isFormValid(boolean shouldDirty) {
        // Both validators run before their results are combined.
        boolean isNameValid = nameValidator.validate(shouldDirty);
        boolean isPhoneValid = phoneValidator.validate(shouldDirty);
        return isNameValid &&
                isPhoneValid &&
                presenter.isTermsAccepted();
    }

    /**
     * Acts only on a player that is currently playing; after release the field is null, so the
     * next playSound creates a new player.
     */
    private void stopSound() {
        if (soundPlayer != null && soundPlayer.isPlaying()) {
            soundPlayer.stop();
            soundPlayer.reset();
            soundPlayer.release();
            soundPlayer = null;
        }
    }

    /**
     * fillForm turns validation off around its programmatic setText calls and back on afterwards.
     */
    private void disableValidation() {
        nameValidator.setEnabled(false);
        phoneValidator.setEnabled(false);
    }

    private void enableValidation() {
        nameValidator.setEnabled(true);
        phoneValidator.setEnabled(true);
    }

    /**
     * Returns true only when a focused view other than the form layout existed and focus moved to
     * the form layout; the touch handler returns this value to consume the event. A null
     * InputMethodManager skips hiding the keyboard, but focus still moves.
     */
    private boolean hideKeyboard() {
        View view = getBaseActivity().getCurrentFocus();

        if (view == null || view == formLayout) {
            return false;
        }

        InputMethodManager manager = (InputMethodManager) getBaseActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        view.clearFocus();
        formLayout.requestFocus();

        return true;
    }

    private void setupInputFields() {
        smsLauncher = ActivityLauncher.register(this);

        AccessibilityManager accessibilityManager = (AccessibilityManager) getBaseActivity()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);

        // A screen reader counts as on only when accessibility and touch exploration are both
        // enabled.
        boolean isScreenReaderEnabled = accessibilityManager != null
                && accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled();

        // With a screen reader the hints keep their case and the separate labels follow text
        // changes; otherwise the hints are upper-cased and no label listener is set.
        if (isScreenReaderEnabled) {
            nameEditTextLayout.textInputLayout.setHint(stringProvider.getString(R.string.verificationregister_textfieldnameplaceholder));
            phoneEditTextLayout.textInputLayout.setHint(stringProvider.getString(R.string.verificationregister_textfieldphoneplaceholder));
            nameEditTextLayout.setOnTextChangedListener(this::updateNameLabel);
            phoneEditTextLayout.setOnTextChangedListener(this::updatePhoneLabel);
        } else {
            nameEditTextLayout.textInputLayout.setHint(stringProvider.getString(R.string.verificationregister_textfieldnameplaceholder).toUpperCase());
            phoneEditTextLayout.textInputLayout.setHint(stringProvider.getString(R.string.verificationregister_textfieldphoneplaceholder).toUpperCase());
        }

        nameEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboard);
        phoneEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboard);
        // Only the phone field submits on the keyboard's done action.
        phoneEditTextLayout.editText.setOnEditorActionListener(this::onEditorAction);
    }

    private void onSmsConfirmed(f_2 dialog, b_2 which) {
        presenter.confirmSms();
    }

    /**
     * The label keeps its space but is hidden while the field is empty, e.g. text "" gives
     * INVISIBLE and "A" gives VISIBLE.
     */
    private void updateNameLabel(TextInputLayout view) {
        boolean isNameEmpty = view.getEditText().getText().toString().isEmpty();
        nameEditTextLayout.editTextLabel.setVisibility(isNameEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    private void updatePhoneLabel(TextInputLayout view) {
        boolean isPhoneEmpty = view.getEditText().getText().toString().isEmpty();
        phoneEditTextLayout.editTextLabel.setVisibility(isPhoneEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The result is not inspected; any return from the launched activity is reported to the
     * presenter as sent.
     */
    private void onSmsResult(ActivityResult result) {
        presenter.onSmsSent(true);
    }

    public static VerificationRegisterFragment newInstance() {
        return new VerificationRegisterFragment();
    }

    /**
     * Validation is off while both texts and the checkbox are set, then switched back on.
     */
    @Override
    public void fillForm(String name, String phone, boolean isTermsAccepted) {
        disableValidation();
        nameEditTextLayout.editText.setText(name);
        phoneEditTextLayout.editText.setText(phone);

        termsOfUseCheckbox.setChecked(isTermsAccepted, false);
        enableValidation();
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    /**
     * Stops any playing sound first; MediaPlayer.create returns null when the resource cannot be
     * prepared, and then nothing plays.
     */
    @Override
    public void playSound(int resource) {
        stopSound();

        soundPlayer = MediaPlayer.create(getBaseActivity(), resource);

        if (soundPlayer != null) {
            soundPlayer.start();
        }
    }

    /**
     * If any of these views or texts is null, nothing is passed to the host and the SMS step is
     * not shown.
     */
    @Override
    public void showSmsConfirmation() {
        if (nameEditTextLayout.editText != null && phoneEditTextLayout.editText != null &&
            nameEditTextLayout.editText.getText() != null && phoneEditTextLayout.editText.getText() != null) {

            String name = nameEditTextLayout.editText.getText().toString();
            String phone = phoneEditTextLayout.editText.getText().toString();

            ((VerificationActivity) getActivity()).setUserData(name, phone);
            ((VerificationActivity) getActivity()).showSmsVerification();
        }
    }

    /**
     * Detaching before super keeps the presenter from calling views that are about to be unbound.
     */
    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * The dialog's button callback confirms the SMS step with the presenter through
     * onSmsConfirmed.
     */
    @Override
    public void showSmsConfirmationDialog() {
        AlertDialogBuilder.create(getBaseActivity())
                          .y(R.string.verificationregister_alertconfirmsms)
                          .h(R.string.verificationregister_alertconfirmsmsmessage)
                          .v(R.string.general_alertactionok)
                          .s((d, c) -> {
                                    onSmsConfirmed(d, c);
                                })
                          .f(false)
                          .x();
    }

    /**
     * Throws NullPointerException if bindValidation has not run.
     */
    @Override
    public void unsubscribe() {
        validationSubscription.dispose();
    }

    /**
     * Builds one validator per field from the injected rules, with the phone rules requested for
     * false. The two validity streams are combined, equal repeats are dropped by
     * distinctUntilChanged, and each new value sets the button look together with the terms flag,
     * e.g. both fields valid but terms not accepted gives a disabled-looking button.
     */
    @Override
    public void bindValidation() {
        nameValidator = new FieldValidator(nameEditTextLayout.textInputLayout);
        nameValidator.addAll(validationRules.getNameRules());

        phoneValidator = new FieldValidator(phoneEditTextLayout.textInputLayout);
        phoneValidator.addAll(validationRules.getPhoneRules(false));

        validationSubscription = RxUtils.toObservable(new ValidatorCombiner(nameValidator.observeValidity(),
                                                phoneValidator.observeValidity()).combine())
                                        .distinctUntilChanged()
                                        .subscribeWith(new SimpleObserver<Boolean>() {
                                                           @Override
                                                           public void onNext(Boolean value) {
                                                               setVerifyButtonEnabled(value && presenter.isTermsAccepted());
                                                           }
                                                       });
    }

    /**
     * If no activity handles the SMS intent, ErrorHandler reports the exception and the presenter
     * is told that sending failed.
     */
    @Override
    public void sendSms(String name, String phone) {
        Intent intent = smsIntentBuilder.createVerificationIntent(name, phone, true);

        try {
            smsLauncher.launch(intent, this::onSmsResult);
        } catch (ActivityNotFoundException anfExc) {
            ErrorHandler.handle(getBaseActivity(), anfExc);
            presenter.onSmsSent(false);
        }
    }

    @Override
    public void showOutOfRegion() {
        AlertDialogBuilder.create(getBaseActivity())
                          .y(R.string.verificationregister_alertoutofregion)
                          .h(R.string.verificationregister_alertoutofregionmessage)
                          .v(R.string.general_alertactionok)
                          .x();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_verificationregister;
    }

    /**
     * setupInputFields runs before attachView, so the launcher and listeners exist before the
     * presenter can call back.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupInputFields();
        presenter.attachView(this);
    }

    @Override
    public void inject() {
        // If the host's component is null, injection is skipped and the injected fields stay null.
        VerificationActivityHost component = (VerificationActivityHost) getBaseActivity()
               .getComponent();

        if (component != null) {
            component
                    .registerComponent(new VerificationRegisterComponent.VerificationRegisterModule(this))
                    .inject(this);
        }
    }

    /**
     * Swaps the verify button for the indicator; INVISIBLE keeps the layout space, so nothing
     * shifts.
     */
    @Override
    public void showLoading() {
        verifyButton.setVisibility(View.INVISIBLE);
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        verifyButton.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showRegistrationFailure() {
        AlertDialogBuilder.create(getBaseActivity())
                          .y(R.string.verificationregister_alertregistrationfailure)
                          .h(R.string.verificationregister_alertregistrationfailuremessage)
                          .v(R.string.general_alertactionok)
                          .x();
    }

    /**
     * Only ACTION_DOWN is handled, and it is consumed only when hideKeyboard moved focus.
     */
    @OnTouch
    public boolean onBackgroundTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return hideKeyboard();
        }

        return false;
    }

    /**
     * Checks validity without dirtying the fields, so a tap with invalid input does nothing and
     * adds no new error messages.
     */
    @OnClick
    public void onSubmit() {
        if (isFormValid(false)) {
            analytics.getTracker().logVerificationSubmitted();
            analytics.getTracker().logVerificationStarted();
            hideKeyboard();
            submitVerification();
        }
    }

    @OnClick
    public void onTermsOfUseButton() {
        AlertDialogBuilder.create(getBaseActivity())
                          .y(R.string.verificationregister_alerttermsofusetitle)
                          .h(R.string.verificationregister_alerttermsofusemessage)
                          .v(R.string.general_alertactionok)
                          .x();
    }

    /**
     * Only the presenter's state is toggled here; the checkbox view changes through
     * setTermsAccepted.
     */
    @OnClick
    public void onTermsOfUseLayout() {
        presenter.toggleTermsAccepted();
    }

    /**
     * The entered data goes to the host first, then registration is marked and the step finished,
     * in that order.
     */
    @Override
    public void onRegistrationSuccess() {
        if (nameEditTextLayout.editText.getText() != null && phoneEditTextLayout.editText.getText() != null) {
            String name = nameEditTextLayout.editText.getText().toString();
            String phone = phoneEditTextLayout.editText.getText().toString();

            ((VerificationActivity) getActivity()).setUserData(name, phone);
            ((VerificationActivity) getActivity()).markRegistered();
            ((VerificationActivity) getActivity()).onRegistrationFinished();
        }
    }

    /**
     * The button state is recomputed here because the combined stream fires only on field changes,
     * not on terms changes.
     */
    @Override
    public void setTermsAccepted(boolean isTermsAccepted) {
        termsOfUseCheckbox.setChecked(isTermsAccepted, true);
        setVerifyButtonEnabled(isFormValid(true));
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Returns true, consuming the event, only for the done action; other actions keep default
     * handling.
     */
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean isDoneAction = (actionId == EditorInfo.IME_ACTION_DONE);

        if (isDoneAction) {
            hideKeyboard();

            if (isFormValid(true)) {
                submitVerification();
            }
        }

        return isDoneAction;
    }
}
