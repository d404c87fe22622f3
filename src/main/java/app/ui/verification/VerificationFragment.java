/*
 * Screen where the user enters the verification code. It shows where the code was sent with the
 * phone number in bold, checks the input with a PinValidator, and shows the submit button as
 * enabled or disabled from a validity stream. It sends the code to a VerificationActivatePresenter
 * and carries out the presenter's results on the host VerificationActivity. Lifecycle: initViews
 * injects the fields, onViewCreated sets up the input and attaches the presenter, onResume asks
 * the presenter for a pasted code, and onDestroyView detaches it. inputChips exists only after
 * setupInputAndObserve, so validation and submission rely on that call having run first.
 */
package app.ui.verification;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.emergency3.DialogFactory;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.ui.binding.FormLayoutBinding;
import app.validation.PinValidator;
import app.validation2.TextInputValidator;

import s0.b_2;
import s0.f_2;

import I9.c_2;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationSubcomponents;
import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivatePresenter;

public class VerificationFragment extends BaseFragment<FormLayoutBinding> implements VerificationView {

    /**
     * Validator over the input layout, created in setupInputAndObserve. Every isCodeValid call
     * goes through it.
     */
    private TextInputValidator inputChips;
    /**
     * strings and presenter75 are package-private so that VerificationInjector can assign them.
     */
    ResourceHelper strings;
    VerificationActivatePresenter presenter75;
    /**
     * Holds what the chain in setupInputAndObserve returns. disposeSubscription calls d() on it.
     */
    private c_2 subscription;

    /**
     * Returns true only on ACTION_DOWN when clearInputFocus actually moved focus, which consumes
     * the touch. Any other action, or a touch with nothing to unfocus, returns false so normal
     * touch handling continues.
     */
    private boolean isActionDown(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            return clearInputFocus();
        }
        return false;
    }

    @Override
    public void initViews() {
        // If the host's view model is null, injection is skipped and strings and presenter75 stay
        // unset.
        VerificationSubcomponents component = (VerificationActivityComponent) getScreenData().getViewModel();
        if (component != null) {
            component.plus(new VerificationComponent.VerificationModule(this)).inject(this);
        }
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        String formattedPhone = strings.getFormattedString(ResourceIds.verification_code_sent_to, phoneNumber);
        // This relies on the formatted text containing phoneNumber verbatim. For example, with
        // "Code sent to +420 123" and phone "+420 123", indexOf gives 13 and bold covers
        // characters 13 to 21.
        int phoneHighlightIndex = formattedPhone.indexOf(phoneNumber);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(formattedPhone);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), phoneHighlightIndex, phoneNumber.length() + phoneHighlightIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.hint.setText(spannableString);
    }

    
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the IME Done action is handled. Returning false for other actions lets the editor
        // handle them as usual.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        clearInputFocus();
        // On Done the code goes straight to the presenter via submitCodeToPresenter. true is
        // returned even for an invalid code, so Done is always consumed.
        if (isCodeValid(true)) {
            submitCodeToPresenter();
        }
        return true;
    }

    @Override
    public void setCode(String code) {
        binding.inputField.views.editText.setText(code);
        // The code is validated here with true and validated again inside submitCode with false.
        // submitCode also shows progress and clears focus before sending.
        if (isCodeValid(true)) {
            submitCode();
        }
    }

    private void setupInputAccessibility() {
        AccessibilityManager accessibility = (AccessibilityManager) getScreenData().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A screen reader is assumed only when accessibility and touch exploration are both
        // enabled.
        boolean isScreenReaderActive = accessibility != null && accessibility.isEnabled() && accessibility.isTouchExplorationEnabled();
        if (isScreenReaderActive) {
            // The clear button is kept in sync with the text only in the screen reader branch. The
            // other branch shows the hint upper-cased in the default locale.
            binding.inputField.views.inputLayout.setHint(strings.getString(ResourceIds.verification_code_hint));
            binding.inputField.setOnTextChangedListener(VerificationFragment.this::updateClearButtonVisibility);
        } else {
            binding.inputField.views.inputLayout.setHint(strings.getString(ResourceIds.verification_code_hint).toUpperCase());
        }
        // Both branches wire the keyboard listener and the editor action handler, so Done works
        // with or without a screen reader.
        binding.inputField.views.editText.setOnKeyboardListener(VerificationFragment.this::clearInputFocus);
        binding.inputField.views.editText.setOnEditorActionListener(VerificationFragment.this::onEditorAction);
    }

    private void updateClearButtonVisibility(TextInputLayout inputLayout) {
        // An empty field gives INVISIBLE, so the clear button keeps its space and the field does
        // not shift.
        binding.inputField.views.clearButton.setVisibility(inputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Touches on content and on actions share isActionDown, so tapping either area hides the
     * keyboard.
     */
    private boolean onPrimaryFieldTouched(View v, MotionEvent event) {
        return isActionDown(event);
    }

    private boolean onSecondaryFieldTouched(View v, MotionEvent event) {
        return isActionDown(event);
    }

    private void onSubmitClicked(View view) {
        submitCode();
    }

    private void onResendClicked(View view) {
        presenter75.resendCode();
    }

    private void requestAccessibilityFocus() {
        binding.label.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen can fill in a code again. Focus moves
        // to the label after 750 ms.
        presenter75.pasteCode();
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(VerificationFragment.this::requestAccessibilityFocus, 750L);
    }

    private void onConfirmDialogAction(f_2 dialog, b_2 action) {
        // Both dialog arguments are ignored. This callback always ends in onCodeRequested.
        presenter75.onCodeRequested();
    }

    private boolean isCodeValid(boolean z) {
        // The flag is passed straight to TextInputValidator.validate. setCode and onEditorAction
        // pass true, and submitCode passes false.
        return inputChips.validate(z);
    }

    public static VerificationFragment newInstance() {
        return new VerificationFragment();
    }

    @Override
    public BaseFragment getDetailData() {
        return this;
    }

    private void setSubmitEnabled(boolean z) {
        // Only the button's look changes here. A click still reaches submitCode, which checks
        // validity again before sending.
        binding.primaryButton.setVisuallyDisabled(!z);
    }

    @Override
    protected FormLayoutBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FormLayoutBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void initData() {
        super.initData();
        binding.content.setOnTouchListener((v, event) -> onPrimaryFieldTouched(v, event));
        binding.actions.setOnTouchListener((v, event) -> onSecondaryFieldTouched(v, event));
        binding.primaryButton.setOnClickListener(this::onSubmitClicked);
        binding.secondaryButton.setOnClickListener(this::onResendClicked);
    }

    @Override
    public void disposeSubscription() {
        subscription.d();
    }

    @Override
    public void showConfirmationDialog() {
        // Passes the title, message, confirm and negative ids to the DialogFactory builder, and
        // passes onConfirmDialogAction to s().
        DialogFactory.createDialogBuilder(getScreenData())
                .y(ResourceIds.verification_confirm_title)
                .h(ResourceIds.verification_confirm_message)
                .v(ResourceIds.dialog_confirm)
                .p(ResourceIds.dialog_negative)
                .s(this::onConfirmDialogAction)
                .x();
    }

    @Override
    public void showFailureDialog() {
        ((VerificationActivity) getScreenData()).setProgressVisible(false);
        DialogFactory.createDialogBuilder(getScreenData())
                .y(ResourceIds.verification_failure_title)
                .h(ResourceIds.verification_failure_message)
                .v(ResourceIds.dialog_positive)
                .x();
    }

    private void submitCode() {
        // Order: validate, show progress, hide the keyboard, then send. An invalid code leaves the
        // screen unchanged.
        if (isCodeValid(false)) {
            ((VerificationActivity) getScreenData()).setProgressVisible(true);
            clearInputFocus();
            submitCodeToPresenter();
        }
    }

    @Override
    public void setupInputAndObserve() {
        inputChips = new TextInputValidator(binding.inputField.views.inputLayout);
        // Exactly one PinValidator is added, with the error text from strings.
        inputChips.add(new PinValidator(strings.getString(ResourceIds.verification_code_error)));
        // The observeValidity stream is passed to m9.b_2.a, then j(), then E() with
        // setSubmitEnabled. The returned handle is kept for disposeSubscription.
        subscription = m9.b_2.a(inputChips.observeValidity()).j().E(VerificationFragment.this::setSubmitEnabled);
    }

    private void submitCodeToPresenter() {
        // Sends whatever the field holds at this moment, without trimming.
        presenter75.verifyCode(binding.inputField.views.editText.getText().toString());
    }

    @Override
    public void onVerified() {
        ((VerificationActivity) getScreenData()).setProgressVisible(false);
        ((VerificationActivity) getScreenData()).savePendingData();
        ((VerificationActivity) getScreenData()).resetAndShowPageThree();
    }

    @Override
    public void finishVerification() {
        ((VerificationActivity) getScreenData()).togglePage();
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // requireActivity throws IllegalStateException when the fragment is not attached. A host
        // that is not a BaseTransitionActivity fails the cast.
        return (BaseTransitionActivity) requireActivity();
    }

    @Override
    public void onDestroyView() {
        // Detaches before the view is torn down. This pairs with attachView in onViewCreated.
        presenter75.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Input listeners are set before the presenter is attached, so presenter calls made during
        // attach find them in place.
        setupInputAccessibility();
        presenter75.attachView(this);
    }

    private boolean clearInputFocus() {
        View wrongFocusedView = getScreenData().getCurrentFocus();
        // content acts as the place that receives focus. If nothing is focused, or content already
        // has focus, nothing changes and false is returned.
        if (!(wrongFocusedView == null || wrongFocusedView == binding.content)) {
            InputMethodManager inputMethodManager = (InputMethodManager) getScreenData().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // The window token comes from the view being unfocused, so the keyboard is closed
                // for the window it belongs to.
                inputMethodManager.hideSoftInputFromWindow(wrongFocusedView.getWindowToken(), 0);
            }
            wrongFocusedView.clearFocus();
            binding.content.requestFocus();
            return true;
        }
        return false;
    }
}
