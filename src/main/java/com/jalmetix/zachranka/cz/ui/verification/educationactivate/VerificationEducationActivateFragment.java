/*
 * Runs the screen where the user types an education activation code and sends it to a presenter.
 * onViewCreated sets up the hint and keyboard listeners and only then attaches the presenter.
 * Calls made through VerificationActivateView build or rebuild the field validator, restore text,
 * switch the loading indicator, show the invalid-code alert and move to the next step. The
 * validator's validity stream drives the activate button's look. Both the button and the
 * keyboard's done action check the input before it goes to the presenter, and onDestroyView
 * detaches the presenter again.
 */
package com.jalmetix.zachranka.cz.ui.verification.educationactivate;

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
import com.wang.avi.AVLoadingIndicatorView;

import app.validation.FieldValidator;

import io.reactivex.rxjava3.disposables.Disposable;

import base.BaseActivity;
import base.BaseFragment;

import rx.RxUtils;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import validators.FormatValidator;

import app.resources.ResourceHelper;

import educationactivation.VerificationActivatePresenter;
import educationactivation.VerificationActivateView;

public class VerificationEducationActivateFragment extends BaseFragment implements VerificationActivateView {

    /**
     * These bound views are filled in by the binding class constructor and set to null by its
     * unbind, so code that runs late must not assume they are present.
     */
    @BindView(R.id.edittextlayout_verificationeducationactivate_code) EditTextLayout codeEditTextLayout;
    @BindView(R.id.button_verificationeducationactivate_activate) AutoBackgroundButton activateButton;
    @BindView(R.id.layout_verificationeducationactivate) LinearLayout formLayout;
    @BindView(R.id.textview_verificationeducationactivate_headline) TextView headlineTextView;
    @BindView(R.id.layout_verificationeducationactivate_loadingindicator) AVLoadingIndicatorView loadingIndicator;

    /**
     * Both must be non-null before onViewCreated, because setupCodeHint reads strings and the
     * presenter is attached there.
     */
    ResourceHelper stringResources;
    VerificationActivatePresenter presenter;

    /**
     * Rebuilt on every subscribeValidation; validateInput dereferences it, so the click and editor
     * handlers need subscribeValidation to have run first.
     */
    private FieldValidator formValidator;
    private Disposable validationSubscription;
    /**
     * Chooses between completing and continuing the verification flow in navigateNext.
     */
    boolean isFinalStep;

    /**
     * Returns true only when a view other than formLayout had focus; it then hides the soft
     * keyboard, clears that focus and moves focus to formLayout, so an immediate second call
     * returns false. onBackgroundTouch returns this value as "touch consumed".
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

    private void setupCodeHint() {
        AccessibilityManager am = (AccessibilityManager) getHostActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With no manager, or with touch exploration off, the hint is upper-cased; with touch
        // exploration on, it keeps its case and the separate label is shown or hidden as text
        // changes.
        if(am == null || !am.isEnabled() || !am.isTouchExplorationEnabled()) { codeEditTextLayout.textInputLayout.setHint(stringResources.getString(R.string.verificationeducationactivate_textfieldcodeplaceholder).toUpperCase()); }
        else {
            codeEditTextLayout.textInputLayout.setHint(stringResources.getString(R.string.verificationeducationactivate_textfieldcodeplaceholder));
            codeEditTextLayout.setOnTextChangedListener(this::updateLabelVisibility);
        }
        // Both branches wire the same keyboard and editor-action handlers.
        codeEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboard);
        codeEditTextLayout.editText.setOnEditorActionListener(this::onCodeEditorAction);
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space, so the field does not move when the
     * first character is typed or the last is deleted.
     */
    private void updateLabelVisibility(TextInputLayout inputLayout) {
        codeEditTextLayout.editTextLabel.setVisibility(inputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
    /**
     * The null check matters because this runs 750 ms after onResume, by which time unbind may
     * have cleared the field.
     */
    private void announceHeadline() {
        if(headlineTextView != null){ headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED); }
    }

    public static VerificationEducationActivateFragment newInstance() {
        return new VerificationEducationActivateFragment();
    }

    /**
     * The raw text goes to the presenter without trimming.
     */
    private void submitCode() {
        this.presenter.submit(codeEditTextLayout.editText.getText().toString());
    }

    /**
     * Only the look changes here; onActivate still calls validateInput itself before it submits.
     */
    private void setButtonEnabled(boolean enabled) {
        activateButton.setVisuallyDisabled(!enabled);
    }

    private boolean validateInput(boolean validateCurrentEvent) {
        return this.formValidator.validate(validateCurrentEvent);
    }

    /**
     * The presenter is detached before the views are released, so it no longer calls back into a
     * view hierarchy that is going away.
     */
    @Override
    public void onDestroyView() {
        this.presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void unsubscribeValidation() {
        this.validationSubscription.dispose();
    }

    @Override
    public void subscribeValidation() {
        this.formValidator = new FieldValidator(codeEditTextLayout.textInputLayout);
        this.formValidator.add(new FormatValidator(stringResources.getString(R.string.general_validationeducationactivationcodeformat)));
        this.validationSubscription =
                RxUtils.toObservable(this.formValidator.validityChanges())
                        .distinctUntilChanged()
                        .subscribe(this::setButtonEnabled);
    }

    @Override
    public void showInvalidCodeAlert() {
        AlertDialogBuilder
                .with(getHostActivity())
                .setTitle(R.string.verificationactivate_alertinvalidcode)
                .setMessage(R.string.verificationactivate_alertinvalidcodemessage)
                .setPositiveButton(R.string.general_alertactionok)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Move accessibility focus to the headline after a short delay
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceHeadline,750L);
    }

    @Override
    public int getLayoutId() { return R.layout.fragment_verificationeducationactivate; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupCodeHint();
        presenter.attach(this);
    }

    @Override
    public void registerWithHost() {
        VerificationActivityHost host = (VerificationActivityHost) getHostActivity().getActivityComponent();
        if (host != null) {
            host.bindCallbacks(new VerificationEducationActivateComponent.VerificationHostListener(this)).attach(this);
        }
    }

    @Override
    public void showLoading() {
        activateButton.setVisibility(View.INVISIBLE);
        loadingIndicator.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideLoading() {
        activateButton.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void restoreCode(String code) {
        unsubscribeValidation();
        codeEditTextLayout.editText.setText(code);
        subscribeValidation();
    }

    /**
     * Only IME_ACTION_DONE is handled: the keyboard hides even when the input is invalid, and true
     * consumes the action. Other actions return false so default handling applies.
     */
    public boolean onCodeEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            if (validateInput(true)) {
                submitCode();
            }
            return true;
        }
        return false;
    }

    @OnClick(R.id.button_verificationeducationactivate_activate)
    public void onActivate() {
        if (validateInput(false)) {
            hideKeyboard();
            submitCode();
        }
    }

    @OnTouch(R.id.layout_verificationeducationactivate)
    public boolean onBackgroundTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return hideKeyboard();
        }
        return false;
    }

    @Override
    public void navigateNext() {
        if (isFinalStep) {
            ((VerificationActivity) getActivity()).completeVerification();
        } else {
            ((VerificationActivity) getActivity()).continueVerification();
        }
    }

    @Override
    public BaseActivity getHostActivity() { return (BaseActivity) getActivity(); }
}
