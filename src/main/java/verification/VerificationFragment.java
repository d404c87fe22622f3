/*
 * Screen for entering a verification code. After the view is created it sets up the hint and
 * keyboard listeners and attaches to the presenter, which calls bindValidation to build a PIN
 * validator whose validity stream enables or disables the submit button. Submitting by button or
 * by the keyboard's done action validates the input, hides the keyboard and passes the text to
 * presenter.verifyCode. The presenter reports back through showProgress, hideProgress, fillCode,
 * showErrorDialog and navigateNext. presenter and strings stay null until initViews injects them
 * through the subcomponent, and onViewCreated uses both.
 */
package verification;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import app.ui.binding.NestedScrollFormBinding;
import app.validation2.TextInputValidator;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationSubcomponent;

import app.validation.PinValidator;

import io.reactivex.disposables.Disposable;


public class VerificationFragment extends BaseFragment<NestedScrollFormBinding> implements VerificationView {
    /**
     * Chooses which activity page navigateNext opens.
     */
    boolean isRegistration;

    VerificationPresenter presenter;
    ResourceHelper strings;

    public static VerificationFragment newInstance() {
        return new VerificationFragment();
    }

    private TextInputValidator hintValidator;
    private Disposable validationSubscription;

    /**
     * Registered only in the touch-exploration branch; INVISIBLE keeps the button's layout space
     * when it is hidden.
     */
    private void updateClearButton(TextInputLayout textInputLayout) {
        boolean isTextFieldEmpty = textInputLayout.getEditText().getText().toString().isEmpty();
        binding.inputField.views.clearButton.setVisibility(isTextFieldEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    private void announceCodeField() {
        binding.labelText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void submitCode() {
        presenter.verifyCode(binding.inputField.views.editText.getText().toString());
    }

    private void setSubmitEnabled(boolean enabled) {
        binding.submitButton.setVisuallyDisabled(!enabled);
    }

    /**
     * hintValidator is null until bindValidation has run.
     */
    private boolean canSubmit(boolean fromKeyboard) {
        return hintValidator.validate(fromKeyboard);
    }

    private void setupInputListeners() {
        AccessibilityManager am = (AccessibilityManager) getScreenData().getSystemService(Context.ACCESSIBILITY_SERVICE);

        // With touch exploration on, the hint keeps its case and the clear button follows the field's content
        if (am != null && am.isEnabled() && am.isTouchExplorationEnabled()) {
            binding.inputField.views.inputLayout.setHint(strings.getString(ResourceIds.codeHint));
            binding.inputField.setOnTextChangedListener(this::updateClearButton);
        } else {
            // Without touch exploration the hint is shown upper-cased.
            binding.inputField.views.inputLayout.setHint(strings.getString(ResourceIds.codeHint).toUpperCase());
        }

        binding.inputField.views.editText.setOnKeyboardListener(this::clearFocusAndHideKeyboard);
        binding.inputField.views.editText.setOnEditorActionListener(this::onEditorAction);

    }

    private void onSubmitClicked(View view) {
        if (canSubmit(false)) {
            clearFocusAndHideKeyboard();
            submitCode();
        }
    }

    /**
     * Acts only on ACTION_DOWN and consumes the event only when focus was actually moved off an
     * input.
     */
    private boolean handleTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            return clearFocusAndHideKeyboard();
        }
        return false;
    }

    /**
     * Returns true only if some view other than formLayout had focus; focus is then parked on
     * formLayout, so a repeat call returns false.
     */
    private boolean clearFocusAndHideKeyboard() {
        View focusedView = getScreenData().getCurrentFocus();
        if (focusedView != null && focusedView != binding.formLayout) {
            InputMethodManager imm = (InputMethodManager) getScreenData().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
            focusedView.clearFocus();
            binding.formLayout.requestFocus();
            return true;
        }
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        binding.formLayout.setOnTouchListener(this::handleTouch);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void initViews() {
        // If the activity has no subcomponent, injection is skipped and the injected fields stay
        // null.
        VerificationSubcomponent subcomponent = (VerificationSubcomponent) getScreenData().getViewModel();
        if (subcomponent != null) {
            subcomponent.provideInfo(new VerificationContract.VerificationFragmentAdapter(this)).inject(this);
        }
    }

    @Override
    public void unbindValidation() {
        // Called through presenter.detachView and from fillCode.
        validationSubscription.dispose();
    }

    @Override
    public void bindValidation() {
        hintValidator = new TextInputValidator(binding.inputField.views.inputLayout);
        hintValidator.add(new PinValidator(strings.getString(ResourceIds.codeErrorMessage)));
        // distinctUntilChanged updates the button only when validity flips, not on every edit.
        validationSubscription = hintValidator.validityChanges().distinctUntilChanged().subscribe(this::setSubmitEnabled);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return (BaseTransitionActivity) getActivity();
    }
    @Override
    public BaseFragment getDetailData() {
        return this;
    }
    @Override
    public void navigateNext() {
        // Registration goes to page three after a reset, otherwise to page eight; both casts
        // require the host to be a VerificationActivity.
        if (isRegistration) {
            ((VerificationActivity) getScreenData()).resetAndShowPageThree();
        } else {
            ((VerificationActivity) getScreenData()).showPageEight();
        }
    }

    @Override
    protected NestedScrollFormBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return NestedScrollFormBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupInputListeners();
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moves accessibility focus to the label once the screen has settled
        Looper looper = Looper.myLooper();
        // Looper.myLooper is null on a thread without a looper, so the main looper is used
        // instead; the announcement fires 750 ms later.
        new Handler(looper != null ? looper : Looper.getMainLooper())
                .postDelayed(this::announceCodeField, 750);
    }

    @Override
    public void onDestroyView() {
        // The presenter disposes the validation subscription through unbindValidation before the
        // base teardown runs.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showProgress() {
        binding.submitButton.setVisibility(View.INVISIBLE);
        binding.loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.loadingIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void fillCode(String code) {
        // The old subscription is disposed before the text is replaced, and a new validator and
        // subscription are built afterwards; the presenter passes null here after a failed
        // verification.
        unbindValidation();
        binding.inputField.views.editText.setText(code);
        bindValidation();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.createDialogBuilder(getScreenData())
                .setTitle(ResourceIds.errorTitle)
                .setMessage(ResourceIds.errorMessage)
                .setPositiveButton(ResourceIds.okButton)
                .show();
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // On done, the keyboard is hidden whether or not the code is valid, and true consumes the
        // action; other actions return false.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocusAndHideKeyboard();
            if (canSubmit(true)) {
                submitCode();
            }
            return true;
        }
        return false;
    }
}
