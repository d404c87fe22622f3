/*
 * Runs the screen where the user sets an emergency phone number and passes it to a presenter.
 * onViewCreated sets up the hint and keyboard handlers and then attaches the presenter.
 * subscribeValidation builds a field validator from the rules that emergencyNumbers supplies, and
 * the validity stream sets the setup button's look. Submission through the button or the
 * keyboard's done action is checked first and then sent to the presenter, and navigateNext always
 * completes verification.
 */
package com.jalmetix.zachranka.cz.ui.verification.emergencyphone;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityHost;

import validators.VerificationValidators;

import app.validation.FieldValidator;

import io.reactivex.rxjava3.disposables.Disposable;

import base.BaseActivity;
import base.BaseFragment;

import rx.RxUtils;

import app.resources.ResourceHelper;

import emergencyphonesetup.VerificationPhonePresenter;
import emergencyphonesetup.VerificationPhoneView;

public class VerificationEmergencyPhoneFragment extends BaseFragment implements VerificationPhoneView {

    /**
     * Filled in by the binding class constructor and set to null by its unbind.
     */
    @BindView(R.id.edittextlayout_verificationemergencyphone_phone) EditTextLayout phoneEditTextLayout;
    @BindView(R.id.button_verificationemergencyphone_setup) AutoBackgroundButton setupButton;
    @BindView(R.id.layout_verificationemergencyphone) LinearLayout formLayout;
    @BindView(R.id.textview_verificationemergencyphone_headline) TextView headlineTextView;

    /**
     * All three must be set before use: onViewCreated reads strings and attaches the presenter,
     * and subscribeValidation asks emergencyNumbers for rules.
     */
    ResourceHelper stringResources;
    VerificationPhonePresenter presenter;
    VerificationValidators emergencyNumbers;

    /**
     * Replaced on each subscribeValidation; validateInput needs it to exist.
     */
    private FieldValidator formValidator;

    private Disposable validationSubscription;

    /**
     * Returns true only when something other than formLayout held focus. It hides the keyboard,
     * clears that focus and gives it to formLayout, so a repeated call returns false.
     */
    private boolean hideKeyboard() {
        View currentFocus = getHostActivity().getCurrentFocus();
        if (currentFocus != null && currentFocus != formLayout) {
            InputMethodManager imm = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0); // hide keyboard
            currentFocus.clearFocus();
            formLayout.requestFocus();
            return true;
        }
        return false;
    }

    private void setupPhoneHint() {
        phoneEditTextLayout.textInputLayout.setHint(stringResources.getString(R.string.verificationemergencyphone_textfieldphoneplaceholder).toUpperCase());
        AccessibilityManager am = (AccessibilityManager) getHostActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With touch exploration off or unavailable, the final hint is upper-cased; with it on,
        // the hint keeps its case and the label is toggled by text changes.
        if(am == null || !am.isEnabled() || !am.isTouchExplorationEnabled()) { phoneEditTextLayout.textInputLayout.setHint(stringResources.getString(R.string.verificationemergencyphone_textfieldphoneplaceholder).toUpperCase()); }
        else {
            phoneEditTextLayout.textInputLayout.setHint(stringResources.getString(R.string.verificationemergencyphone_textfieldphoneplaceholder));
            phoneEditTextLayout.setOnTextChangedListener(this::updateLabelVisibility);
        }
        phoneEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboard);
        phoneEditTextLayout.editText.setOnEditorActionListener(this::onPhoneEditorAction);
    }

    /**
     * INVISIBLE keeps the label's space, so typing the first character does not shift the field.
     */
    private void updateLabelVisibility(TextInputLayout inputLayout) {
        phoneEditTextLayout.editTextLabel.setVisibility(inputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
    /**
     * Checked for null because this runs after a 750 ms delay and unbind may already have cleared
     * the field.
     */
    private void announceHeadline() {
        if(headlineTextView != null){ headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED); }
    }

    public static VerificationEmergencyPhoneFragment newInstance() {
        return new VerificationEmergencyPhoneFragment();
    }

    /**
     * Sends the untrimmed field text to the presenter.
     */
    private void submitPhone() {
        this.presenter.submit(phoneEditTextLayout.editText.getText().toString());
    }

    /**
     * Only the button's appearance changes; onSetup still validates before it submits.
     */
    private void setButtonEnabled(boolean enabled) {
        setupButton.setVisuallyDisabled(!enabled);
    }

    private boolean validateInput(boolean validateCurrentEvent) {
        return this.formValidator.validate(validateCurrentEvent);
    }

    @Override
    public void onDestroyView() {
        this.presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void navigateNext() {
        ((VerificationActivity) getActivity()).completeVerification();
    }

    @Override
    public void unsubscribeValidation() {
        this.validationSubscription.dispose();
    }

    @Override
    public void subscribeValidation() {
        this.formValidator = new FieldValidator(phoneEditTextLayout.textInputLayout);
        this.formValidator.addAll(emergencyNumbers.getRules(false));

        validationSubscription =
                RxUtils.toObservable(this.formValidator.validityChanges())
                        .distinctUntilChanged()
                        .subscribe(this::setButtonEnabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Move accessibility focus to the headline after a short delay
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceHeadline,750L);
    }

    @Override
    public int getLayoutId() { return R.layout.fragment_verificationemergencyphone; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPhoneHint();
        presenter.attach(this);
    }

    @Override
    public void registerWithHost() {
        VerificationActivityHost host = (VerificationActivityHost) getHostActivity().getActivityComponent();
        if (host != null) {
            host.bindListener(new VerificationEmergencyPhoneComponent.VerificationHostListener(this)).attach(this);
        }
    }

    @OnTouch(R.id.layout_verificationemergencyphone)
    public boolean onBackgroundTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return hideKeyboard();
        }
        return false;
    }

    @OnClick(R.id.button_verificationemergencyphone_setup)
    public void onSetup() {
        if (this.validateInput(false)) {
            this.hideKeyboard();
            this.submitPhone();
        }
    }

    /**
     * Handles only the done action, hiding the keyboard even for invalid input and consuming the
     * event; any other action returns false.
     */
    public boolean onPhoneEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            if (validateInput(true)) {
                submitPhone();
            }
            return true;
        }
        return false;
    }

    @Override
    public BaseActivity getHostActivity() { return (BaseActivity) getActivity(); }

}
