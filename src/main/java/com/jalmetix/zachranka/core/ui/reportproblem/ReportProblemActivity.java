/*
 * A form with two text inputs, emailInput and nameInput, each wrapped by a validator, whose
 * combined validity enables the submit button. A valid submit sends both texts to
 * ContactPresenter.submitRequest. The presenter then drives the loading state and the error or
 * success dialog through the ContactView callbacks, and success closes the screen. onCreate sets
 * up hints and listeners before attaching the presenter. The validators and subscription exist
 * only after showDefaults runs, so any method that uses them depends on that call. Keyboard
 * handling moves focus to footerPanel so touches and submits dismiss the soft keyboard.
 */
package com.jalmetix.zachranka.core.ui.reportproblem;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.contact.ContactPresenter;
import app.contact.ContactView;
import app.emergency3.DialogFactory;
import app.menu3.ExtendedItemLists;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.FormScreenBinding2;
import app.validation.MinLengthValidator;
import app.validation.ValidatorCombiner;
import app.validation2.TextInputValidator;

import com.google.android.material.textfield.TextInputLayout;

public class ReportProblemActivity
        extends BaseTransitionActivity<FormScreenBinding2>
        implements ContactView
{

    /**
     * Despite its name, nameField wraps binding.emailInput and emailField wraps binding.nameInput.
     * Both are null until showDefaults.
     */
    private TextInputValidator nameField;
    private TextInputValidator emailField;

    /**
     * Assigned in showDefaults and ended in cancelPendingRequests.
     */
    private I9.c_2 subscription;


    /**
     * Used by setEmail to turn both validators off while text is set from code.
     */
    private void disableInputs()
    {
        nameField.setEnabled(
                false);
        emailField.setEnabled(
                false);
    }

    private void enableInputs()
    {
        nameField.setEnabled(
                true);
        emailField.setEnabled(
                true);
    }

    /**
     * The presenter, resource helper and suggestion provider are all filled by
     * ReportProblemFieldInjector during initViews.
     */
    ContactPresenter presenter;

    ResourceHelper resourceProvider;

    ExtendedItemLists suggestionProvider;


    public static Intent createIntent(
            final Context context)
    {
        return new Intent(
                context, ReportProblemActivity.class);
    }

    /**
     * A null Editable is read as "". The validators run without showing errors, and both texts
     * must also be non-empty. So the presenter is called only when every check passes, with the
     * emailInput text first and the nameInput text second.
     */
    private void submitReport()
    {
        final String email =
                binding.emailInput.editText.getText() != null
                        ? binding.emailInput.editText
                        .getText()
                        .toString()
                        : "";
        final String name = binding.nameInput.editText.getText() != null
                ? binding.nameInput.editText
                .getText()
                .toString()
                : "";
        if (
                validateFields(
                        false))
        {
            if (
                    !email.isEmpty()
                            && !name.isEmpty())
            {
                presenter.submitRequest(
                        email, name);
            }
        }
    }

    /**
     * Returns true only when some view other than footerPanel held focus. That view loses focus
     * and footerPanel requests it. If the input manager is null, focus still moves but the
     * keyboard is not hidden explicitly.
     */
    private boolean hideKeyboard()
    {
        final View focused =
                getCurrentFocus();
        if (
                focused != null
                        && focused != binding.footerPanel)
        {
            final InputMethodManager manager =
                    (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            if (manager != null)
            {
                manager.hideSoftInputFromWindow(
                        focused.getWindowToken(),
                        0);
            }
            focused.clearFocus();
            binding.footerPanel.requestFocus();
            return true;
        }
        return false;
    }

    private void setupInputs()
    {
        // Branches on whether touch exploration is on. If it is, the hints keep their original
        // case and text-change listeners update the clear buttons. Otherwise the hints are
        // upper-cased and no text listeners are set.
        final AccessibilityManager accessibilityManager =
                (AccessibilityManager) getSystemService(
                        Context.ACCESSIBILITY_SERVICE);
        if (
                accessibilityManager != null
                        && accessibilityManager.isEnabled()
                        && accessibilityManager.isTouchExplorationEnabled())
        {
            binding.emailInput.textInputLayout
                    .setHint(
                            resourceProvider.getString(
                                    ResourceIds.reportProblemHint));
            binding.emailInput
                    .setOnTextChangedListener(
                            this::updateNameClearButton);
            binding.nameInput.textInputLayout
                    .setHint(
                            resourceProvider.getString(
                                    ResourceIds.emailHint));
            binding.nameInput
                    .setOnTextChangedListener(
                            this::updateEmailClearButton);
        }
        else
        {
            binding.emailInput.textInputLayout
                    .setHint(
                            resourceProvider.getString(
                                    ResourceIds.reportProblemHint)
                                    .toUpperCase());
            binding.nameInput.textInputLayout
                    .setHint(
                            resourceProvider.getString(
                                    ResourceIds.emailHint)
                                    .toUpperCase());
        }

        // Both fields hide the keyboard through their keyboard listener. Only emailInput gets the
        // end-icon handler, and only nameInput gets the editor-action handler.
        binding.emailInput.editText
                .setOnKeyboardListener(
                        this::hideKeyboard);
        binding.emailInput.setOnEndIconClickListener(
                this::onEndIconClicked);
        binding.nameInput.editText
                .setOnKeyboardListener(
                        this::hideKeyboard);
        binding.nameInput.editText
                .setOnEditorActionListener(
                        this::onEditorAction);
    }

    private void onBackClicked(
            final View view)
    {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Hides the keyboard before submitting, so focus has left the fields when validation runs.
     */
    void onSubmitClicked(
            final View view)
    {
        hideKeyboard();
        submitReport();
    }

    /**
     * Consumes only an ACTION_DOWN that actually moved focus. Other events, and a DOWN with
     * nothing to dismiss, return false so normal touch handling continues. The && means
     * hideKeyboard is called only on DOWN.
     */
    boolean onFieldTouched(
            final View view,
            final MotionEvent event)
    {
        return event.getAction() == MotionEvent.ACTION_DOWN
                && hideKeyboard();
    }

    /**
     * Clear-button mode is 0 for empty text and 1 otherwise, taken from the layout passed in. The
     * result is applied to emailInput.
     */
    private void updateNameClearButton(
            final TextInputLayout editTextLayout)
    {
        binding.emailInput.setClearButtonMode(editTextLayout.getEditText()
                                .getText()
                                .toString()
                                .isEmpty() ? 0 : 1);
    }

    private void updateEmailClearButton(
            final TextInputLayout editTextLayout)
    {
        binding.nameInput.setClearButtonMode(editTextLayout.getEditText()
                                .getText()
                                .toString()
                                .isEmpty() ? 0 : 1);
    }

    /**
     * Passing false makes updateSubmitEnabled disable submit whatever the field contents are.
     */
    private void onEndIconClicked(
            final TextInputLayout layout,
            final boolean isNameField)
    {
        updateSubmitEnabled(
                false);
    }

    private void announceForAccessibility()
    {
        binding.statusText.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Callback given to the success dialog. It closes the screen with the exit transition.
     */
    private void finishAfterDialog(
            final s0.f_2 dialog,
            final s0.b_2 which)
    {
        finishAfterTransition();
    }

    /**
     * Submit is enabled only when the flag is true and both texts are non-empty. For example, a
     * true flag with email "a" and name "" still gives disabled. setVisuallyDisabled always
     * receives the opposite of enabled.
     */
    private void updateSubmitEnabled(
            final boolean isNameFieldValid)
    {
        final String email =
                binding.emailInput.editText.getText() != null
                        ? binding.emailInput.editText
                        .getText()
                        .toString()
                        : "";
        final String name = binding.nameInput.editText.getText() != null
                ? binding.nameInput.editText
                .getText()
                .toString()
                : "";
        final boolean enabled =
                isNameFieldValid && !email.isEmpty()
                        && !name.isEmpty();
        binding.submitButton.setEnabled(
                enabled);
        binding.submitButton.setVisuallyDisabled(
                !enabled);
    }

    /**
     * Both validators always run before the && is applied, so with showError true each field can
     * show its own error, even when the first one fails.
     */
    private boolean validateFields(
            final boolean showError)
    {
        final boolean isName =
                nameField.validate(
                        showError);
        final boolean isEmail =
                emailField.validate(
                        showError);
        return isName && isEmail;
    }

    @Override
    public void initViews()
    {
        // Builds the component from a module holding this activity, then injects this activity's
        // fields through it.
        final ViewConsumer viewConsumer = App2.getInstance()
                .getAppComponent()
                .plusReportProblemComponent(
                        new ReportProblemComponent.ReportProblemModule(
                                this));

        viewConsumer.accept(
                this);
        consumer = viewConsumer;
    }

    /**
     * Handles only IME_ACTION_DONE and consumes it even when validation fails. It validates with
     * errors shown, then submitReport validates again silently before sending.
     */
    public boolean onEditorAction(
            final TextView textView,
            final int actionId,
            final KeyEvent keyEvent)
    {
        if (
                actionId == EditorInfo.IME_ACTION_DONE)
        {
            hideKeyboard();
            if (
                    validateFields(
                            true))
            {
                submitReport();
            }
            return true;
        }
        return false;
    }

    @Override
    protected FormScreenBinding2 inflateBinding(
            final LayoutInflater inflater)
    {
        return FormScreenBinding2.inflate(
                inflater);
    }

    @Override
    public void setEmail(
            final String email)
    {
        // The text goes into nameInput. Both validators are switched off during setText and
        // switched back on afterwards.
        disableInputs();
        binding.nameInput.editText
                .setText(
                        email);
        enableInputs();
    }

    @Override
    public void showError()
    {
        // The dialog appears only while started is true, so an error reported when not started is
        // dropped.
        if (
                started)
        {
            DialogFactory.createDialogBuilder(
                    this)
                    .y(
                            ResourceIds.errorTitle)
                    .h(
                            ResourceIds.errorMessage)
                    .v(
                            ResourceIds.ok)
                    .x();
        }
    }

    @Override
    public void cancelPendingRequests()
    {
        // Requires showDefaults to have assigned subscription first.
        subscription.d();
    }

    @Override
    public void showProfile(
            final String name,
            final String email)
    {
        // The name is shown as given, and the email is upper-cased for the footer label.
        binding.secondLabel.setText(
                name);
        binding.footerLabel.setText(
                email.toUpperCase());
    }

    @Override
    public void showDefaults()
    {
        // nameField requires at least 1 character, with minLengthError as its message. emailField
        // takes its validators from suggestionProvider.getHeaderItems().
        nameField = new TextInputValidator(
                binding.emailInput.textInputLayout);
        nameField.add(
                new MinLengthValidator(1,
                        resourceProvider.getString(
                                ResourceIds.minLengthError)));

        emailField = new TextInputValidator(
                binding.nameInput.textInputLayout);
        emailField.addAll(
                suggestionProvider.getHeaderItems());
        // The two validity observables are combined by ValidatorCombiner, and each combined value
        // is passed to updateSubmitEnabled. Both fields must be valid and non-empty before submit
        // enables.
        subscription = m9.b_2.a(
                new ValidatorCombiner(
                        nameField.observable(),
                        emailField.observable()).combine())
                .j()
                .E(
                        value -> updateSubmitEnabled(
                                value));
    }

    @Override
    public void setLoading(
            final boolean loading)
    {
        // INVISIBLE rather than GONE keeps the space of the hidden view, so the layout does not
        // shift while loading.
        if (
                loading)
        {
            binding.loadingIndicator.setVisibility(
                    View.VISIBLE);
            binding.submitButton.setVisibility(
                    View.INVISIBLE);
            return;
        }
        binding.loadingIndicator.setVisibility(
                View.INVISIBLE);
        binding.submitButton.setVisibility(
                View.VISIBLE);
    }

    @Override
    public BaseTransitionActivity getScreenData()
    {
        return this;
    }

    @Override
    public void showSuccess()
    {
        // Shown only while started is true. The dialog's callback finishes the activity.
        if (
                started)
        {
            DialogFactory.createDialogBuilder(
                    this)
                    .y(
                            ResourceIds.successTitle)
                    .h(
                            ResourceIds.successMessage)
                    .v(
                            ResourceIds.ok)
                    .s(
                            this::finishAfterDialog)
                    .x();
        }
    }

    @Override
    protected void onCreate(
            final Bundle savedInstanceState)
    {
        super.onCreate(
                savedInstanceState);
        setTitle(
                ResourceIds.reportProblemTitle);
        // Runs after super.onCreate and before attachView, so the hints and listeners exist before
        // the presenter can call back.
        setupInputs();
        presenter.attachView(
                this);

        // Uses the current looper, or the main looper if there is none. The 500 ms delay lets the
        // screen settle before the focus event makes accessibility read statusText.
        new Handler(Looper.myLooper() != null
                ? Looper.myLooper()
                : Looper.getMainLooper())
                .postDelayed(
                        this::announceForAccessibility,
                        500L);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onConfigChanged(
            final Configuration newConfig)
    {
        super.onConfigChanged(
                newConfig);
        // Uses the same sizing as the QR screen: min(maxTitleSize, titleSize / fontScale) in
        // pixels.
        binding.statusText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                Math.min(
                        resourceProvider.getDimensionPixelSize2(
                                DimenIds.maxTitleSize),
                        resourceProvider.getDimensionPixelSize2(
                                DimenIds.titleSize) / newConfig.fontScale));
    }

    @Override
    protected void initData()
    {
        super.initData();

        // Toolbar navigation goes back, the submit button validates and sends, and a touch on
        // footerPanel can dismiss the keyboard.
        binding.toolbar.setNavigationOnClickListener(
                this::onBackClicked);
        binding.submitButton.setOnClickListener(
                this::onSubmitClicked);
        binding.footerPanel.setOnTouchListener(
                this::onFieldTouched);
    }
}
