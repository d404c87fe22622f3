/*
 * Runs the screen where the user enters an activation code, with an info line that names an email
 * address in bold. The fragment injects its presenter through the host activity's component, sets
 * up its views, then attaches the presenter, and detaches it when the views are destroyed. Results
 * come back through the VerificationActivateView callbacks: initForm builds the code validator,
 * showInfo fills the info text, onCodeReceived fills in and submits a code, and other callbacks
 * handle success, a bad code and the resend dialog. User actions (activate, keyboard Done, resend,
 * background taps) are checked here or passed on to the presenter.
 */
package com.jalmetix.zachranka.core.ui.verification.activate;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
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

import c1.f_2;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityHost;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;

import c1.b_2;

import validators.FormatValidator;

import app.validation.FieldValidator;

import io.reactivex.rxjava3.disposables.Disposable;

import base.BaseActivity;
import base.BaseFragment;

import rx.RxUtils;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import verificationactivate.VerificationActivateView;

import app.resources.ResourceHelper;

public class VerificationActivateFragment extends BaseFragment implements VerificationActivateView {

    @BindView(R.id.edittextlayout_verificationactivate_code)
    EditTextLayout codeEditTextLayout;

    @BindView(R.id.button_verificationactivate_activate)
    AutoBackgroundButton activateButton;

    @BindView(R.id.button_verificationactivate_resendcode)
    AutoBackgroundButton resendCodeButton;

    @BindView(R.id.layout_verificationactivate)
    LinearLayout formLayout;

    @BindView(R.id.textview_verificationactivate_headline)
    TextView headlineTextView;

    @BindView(R.id.textview_verificationactivate_info)
    TextView infoTextView;

    /**
     * Set only by injectDependencies; it is not a bound view, so the view binder never clears it.
     */
    VerificationActivatePresenter presenter;

    ResourceHelper stringProvider;

    /**
     * Created in initForm and ended in dispose, so initForm must run before dispose is called.
     */
    private Disposable subscription;
    private FieldValidator formValidator;

    public static VerificationActivateFragment newInstance() {
        return new VerificationActivateFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verificationactivate;
    }

    @Override
    public BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void injectDependencies() {
        // The host's component is cast to VerificationActivityHost; when it is null, injection is
        // skipped and presenter and stringProvider stay unset.
        VerificationActivityHost component = (VerificationActivityHost) getHostActivity().getActivityComponent();
        if (component != null) {
            component
                    .activateComponent(new VerificationActivateComponent.VerificationActivateModule(this))
                    .inject(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hint and listeners are set up before the presenter receives the view.
        setupViews();
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // The presenter lets go of the view before the base class handles view destruction.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewShown();

        // The current thread's looper is used, or the main looper if the thread has none. After
        // 750 ms the headline gets a focus event so accessibility services read it. The posted
        // task is not cancelled, which is why announceHeadline checks for a null view.
        final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(this::announceHeadline, 750);
    }

    @Override
    public void showInfo(String email) {
        String infoText = stringProvider.getFormattedString(R.string.verificationactivate_info, email);
        // The span is placed by locating the address inside the formatted text, using its first
        // occurrence. For example, if the address starts at index 13 and is 6 characters long,
        // indices 13 to 19 are set bold.
        int emailIndex = infoText.indexOf(email);

        Spannable spannableContent = new SpannableStringBuilder(infoText);
        spannableContent.setSpan(new StyleSpan(Typeface.BOLD), emailIndex, emailIndex + email.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        infoTextView.setText(spannableContent);
    }

    @Override
    public void onActivationSucceeded() {
        // Records a successful activation, then calls markVerified and showNextSteps on the host.
        // The cast assumes the host is a VerificationActivity.
        analytics.verificationTracker().trackActivation(true);
        ((VerificationActivity) getActivity()).markVerified();
        ((VerificationActivity) getActivity()).showNextSteps();
    }

    @Override
    public void goBack() {
        ((VerificationActivity) getActivity()).goBack();
    }

    @Override
    public void showResendDialog() {
        AlertDialogBuilder.create(getHostActivity())
                .y(R.string.verificationactivate_alertresendcode)
                .h(R.string.verificationactivate_alertresendcodemessage)
                .v(R.string.general_alertactionyes)
                .p(R.string.general_alertactionno)
                .s(this::onResendConfirmed)
                .x();
    }

    @Override
    public void dispose() {
        subscription.dispose();
    }

    @Override
    public void onCodeReceived(String code) {
        // The code is written into the field. If it passes validation with errors shown, it goes
        // through onActivate, the same path as a tap on the button, including its analytics event
        // and keyboard handling.
        codeEditTextLayout.editText.setText(code);
        if (isFormValid(true)) {
            onActivate();
        }
    }

    @Override
    public void initForm() {
        // The validator watches the code field's TextInputLayout and checks it against a format
        // string taken from resources.
        formValidator = new FieldValidator(codeEditTextLayout.textInputLayout);
        formValidator
                .add(new FormatValidator(stringProvider.getString(R.string.general_validationregistrationcodeformat)));

        // distinctUntilChanged restyles the button only when validity changes, not on repeated
        // equal values.
        subscription = RxUtils.toObservable(formValidator.observeValidity())
                .distinctUntilChanged()
                .subscribe(this::updateActivateButton);
    }

    private boolean isFormValid(boolean showErrors) {
        return formValidator.validate(showErrors);
    }

    private void updateActivateButton(boolean formValid) {
        // onActivate checks validity again on its own, so nothing depends on how the button looks.
        activateButton.setVisuallyDisabled(!formValid);
    }

    @Override
    public void showInvalidCodeError() {
        // Records the failed activation before the alert is built.
        analytics.verificationTracker().trackActivation(false);
        AlertDialogBuilder.create(getHostActivity())
                .y(R.string.verificationactivate_alertinvalidcode)
                .h(R.string.verificationactivate_alertinvalidcodemessage)
                .v(R.string.general_alertactionok)
                .x();
    }

    @OnClick({R.id.button_verificationactivate_activate})
    public void onActivate() {
        // Validates without showing errors, so a tap with an invalid code has no visible effect.
        if (isFormValid(false)) {
            analytics.verificationTracker().trackActivationStarted();
            clearFocusAndHideKeyboard();
            submitCode();
        }
    }

    @OnClick({R.id.button_verificationactivate_resendcode})
    public void onResendCode() {
        presenter.onResendCodeClicked();
    }

    @OnTouch({R.id.layout_verificationactivate})
    public boolean onBackgroundTouch(View view, MotionEvent e) {
        // Only ACTION_DOWN is handled. The touch is consumed only when focus was actually cleared;
        // otherwise it passes on.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            return clearFocusAndHideKeyboard();
        }

        return false;
    }

    private boolean clearFocusAndHideKeyboard() {
        boolean hidden = false;
        View focused = getHostActivity().getCurrentFocus();
        // Focus is parked on formLayout after clearing, so a focused formLayout means there is
        // nothing left to clear.
        if (focused != null && focused != formLayout) {
            InputMethodManager imm = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }

            focused.clearFocus();
            formLayout.requestFocus();
            hidden = true;
        }

        return hidden;
    }

    private void submitCode() {
        presenter.activate(codeEditTextLayout.editText.getText().toString());
    }

    private void setupViews() {
        AccessibilityManager am = (AccessibilityManager) getHostActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The hint keeps its case only when a screen reader with touch exploration is active;
        // otherwise it is upper-cased.
        if (am != null && am.isEnabled() && am.isTouchExplorationEnabled()) {
            codeEditTextLayout.textInputLayout.setHint(stringProvider.getString(R.string.verificationactivate_textfieldcodeplaceholder));

            // With touch exploration on, the label is shown only while the field has text
            codeEditTextLayout.setOnTextChangedListener(this::updateLabelVisibility);
        } else {
            codeEditTextLayout.textInputLayout.setHint(stringProvider.getString(R.string.verificationactivate_textfieldcodeplaceholder).toUpperCase());
        }

        codeEditTextLayout.editText.setOnKeyboardListener(this::clearFocusAndHideKeyboard);
        codeEditTextLayout.editText.setOnEditorActionListener(this::onEditorAction);
    }

    private void updateLabelVisibility(TextInputLayout textInputLayout) {
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift as text
        // comes and goes.
        codeEditTextLayout.editTextLabel.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void announceHeadline() {
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done hides the keyboard, then validates with errors shown and submits directly. This
        // path skips the activation-started event that onActivate sends. The Done action is
        // consumed whether or not the code is valid.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocusAndHideKeyboard();
            if (isFormValid(true)) {
                submitCode();
            }
            return true;
        }
        return false;
    }

    /**
     * Called from the resend dialog; its dialog and button arguments are not used.
     */
    private void onResendConfirmed(f_2 dialog, b_2 button) {
        presenter.resendCode();
    }
}
