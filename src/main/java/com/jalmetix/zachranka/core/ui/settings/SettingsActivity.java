/*
 * Runs the settings screen's editable input, on top of the lists, permissions and dialogs that
 * SettingsBaseActivity provides. setupLists first lets the base class wire the lists. It then
 * registers a back callback that saves the text only when the validator accepts it, adds the text,
 * keyboard and editor listeners, and creates the validator last. Programmatic text from setValue
 * is written with validation switched off. Keyboard focus is dismissed by parking it on
 * secondPanel. That happens on an IME Done action, on the keyboard listener, or on a touch of
 * secondPanel.
 */
package com.jalmetix.zachranka.core.ui.settings;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import application.App2;
import app.callback.ViewConsumer;
import app.emergency3.DialogFactory;
import app.menu3.ExtendedItemLists;
import network.NetworkPolicy;
import app.validation2.TextInputValidator;
import app.validation.PhoneDigitsValidator;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.R;

import s0.b_2;
import s0.f_2;

/**
 * @class SettingsActivity
 *
 * Settings activity implementation
 */

public class SettingsActivity extends SettingsBaseActivity {

    /**
     * Assigned by SettingsActivityInjector.setInputController.
     */
    ExtendedItemLists inputController;
    /**
     * Created at the end of setupLists; every method that calls it assumes setupLists has already
     * run.
     */
    private TextInputValidator validator;

    /**
     *  Disable input validation
     */
    private void disableValidation() {
        validator.setEnabled(false);
    }

    /**
     *  Enable input validation
     */
    private void enableValidation() {
        validator.setEnabled(true);
    }

    /**
     * Dismiss input focus
     *
     * @return  True when input focus is dismissed
     */
    private boolean dismissInputFocus() {
        // Nothing happens when no view is focused or focus already sits on secondPanel, and false
        // is returned so callers can leave the event unhandled.
        final View focusView = getCurrentFocus();
        if (focusView != null && focusView != binding.secondPanel) {
            final InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            focusView.clearFocus();
            // Focus is parked on secondPanel rather than left nowhere, which is also why a second
            // call returns false.
            binding.secondPanel.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Handle touch events from views
     *
     * @param view  Touched view
     * @param event Touch event
     * @return  True when event was handled
     */
    private boolean handleTouchFocus(final View view, final MotionEvent event) {
        // Only ACTION_DOWN can dismiss focus; the touch is consumed just when focus was actually
        // moved, otherwise it passes on.
        return event.getAction() == MotionEvent.ACTION_DOWN && dismissInputFocus();
    }

    /**
     * Update hint visibility
     *
     * @param accessibility True when accessibility is available
     * @param inputLayout   Text input layout with edit text
     */
    private void updateHintVisibility(final boolean accessibility, final TextInputLayout inputLayout) {
        if (accessibility) {
            // Clear button mode is 0 for empty text and 1 otherwise, so typing a first digit
            // switches it from 0 to 1; it is only updated when touch exploration is on.
            final boolean isEmpty = inputLayout.getEditText().getText().toString().isEmpty();
            binding.searchInput.setClearButtonMode(isEmpty ? 0 : 1);
        }
        // Revalidated on every text change, whether or not accessibility is on.
        validator.validate(false);
    }

    /**
     *  Handle discard dialog dismiss
     *
     * @param dialog Dialog to be dismissed
     * @param dialogAction Action carried out when dismissed
     */
    private void onDismissed(f_2 dialog, b_2 dialogAction) {
        // Used as the dialog callback; both arguments are ignored and the screen finishes with its
        // exit transition without calling presenter.saveValue.
        finishAfterTransition();
    }

    /**
     *  Show discard changes dialog
     */
    private void showDiscardDialog() {
        // Shown when back is pressed while validation fails; the chain passes the title, message
        // and two button labels and registers onDismissed.
        DialogFactory.createDialogBuilder(this)
                .y(R.string.settings_discard_title)
                .h(R.string.settings_discard_message).v(R.string.discard_button)
                .p(R.string.keep_editing_button)
                .r(this::onDismissed).x();
    }

    @Override
    public void initViews() {
        // Builds the settings component from the app-wide component, wrapping this activity in
        // SettingsComponentImpl, then hands this activity to its accept.
        ViewConsumer component = App2.getInstance().getComponent().createSettingsComponent(new SettingsComponent.SettingsComponentImpl(this));
        component.accept(this);

        this.component = component;
    }

    @Override
    public void setValue(final String value) {
        // The validator is off while the text is set in code, so the validate call from the
        // text-changed listener runs on a disabled validator; it is switched back on afterwards.
        disableValidation();
        binding.searchInput.editText.setText(value);
        enableValidation();
    }

    @Override
    protected void setupLists() {
        super.setupLists();
        // A valid value is saved, then the callback removes itself and back is dispatched again,
        // so the next handler runs instead of looping into this one.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (validator.validate(false)) {
                    presenter.saveValue(binding.searchInput.editText.getText().toString());
                    remove();
                    getOnBackPressedDispatcher().onBackPressed();
                } else {
                    // Invalid input is never saved here; the discard dialog decides what happens.
                    showDiscardDialog();
                }
            }
        });

        // The list panel is shown only when NetworkPolicy allows it.
        binding.listPanel.setVisibility(NetworkPolicy.isAllowed() ? View.VISIBLE : View.GONE);
        binding.searchInput.textInputLayout.setHint(resources.getString(R.string.hint_label).toUpperCase());

        final AccessibilityManager accessibilityManager = (AccessibilityManager)getScreenData().getSystemService(ACCESSIBILITY_SERVICE);
        // Needs both the service enabled and touch exploration on; an enabled service without
        // touch exploration still gets the uppercase hint.
        final boolean accessibilityEnabled = accessibilityManager != null && accessibilityManager.isEnabled() &&
                accessibilityManager.isTouchExplorationEnabled();
        if (accessibilityEnabled) {
            binding.searchInput.textInputLayout.setHint(resources.getString(R.string.hint_label));
        } else {
            binding.searchInput.textInputLayout.setHint(resources.getString(R.string.hint_label).toUpperCase());
        }

        // The accessibility flag is captured once here, so a later change of accessibility
        // settings does not reach this listener.
        binding.searchInput.setOnTextChangedListener(inputLayout -> updateHintVisibility(accessibilityEnabled, inputLayout));
        // dismissInputFocus doubles as the keyboard listener.
        binding.searchInput.editText.setOnKeyboardListener(this::dismissInputFocus);
        binding.searchInput.editText.setOnEditorActionListener(this::onEditorAction);

        // The validator wraps the input layout and gets one rule, the phone digits check with its
        // error message.
        validator = new TextInputValidator(binding.searchInput.textInputLayout);
        validator.add(new PhoneDigitsValidator(resources.getString(R.string.phone_invalid_message), true));
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // IME Done hides the keyboard and is consumed; any other action returns false so the
        // default editor handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dismissInputFocus();
            return true;
        }
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        // Touching the panel outside the input hides the keyboard through handleTouchFocus.
        binding.secondPanel.setOnTouchListener(this::handleTouchFocus);
    }
}
