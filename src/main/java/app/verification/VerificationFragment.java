/*
 * Screen for the verification form: two validated text fields and a submit button, driven by
 * VerificationPresenter. After the view is created, the fields are set up and the presenter
 * attaches. Attaching calls startListening, which builds the validators and ties submit enablement
 * to their combined validity; detach calls stopListening. Submitting by button or by the
 * keyboard's Done action validates both inputs and passes both texts to the presenter. The
 * presenter answers with progress, a sound, an error dialog, or onVerified.
 */
package app.verification;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.emergency3.DialogFactory;
import app.intents.IntentHelper;
import app.menu3.ExtendedItemLists;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.ui.binding.ScrollFormBinding2;
import app.validation2.TextInputValidator;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationParentComponent;

import app.validation.ValidatorCombiner;

import io.reactivex.disposables.Disposable;

import validators.VerificationValidators;

public class VerificationFragment extends BaseFragment<ScrollFormBinding2> implements VerificationView {

  /**
   * Subscription to the combined validity, created in startListening and disposed in
   * stopListening.
   */
  private Disposable disposable;
  ResourceHelper strings;
  /**
   * Package-private so VerificationFragmentInjector can assign the dependencies.
   */
  VerificationPresenter presenter7;
  VerificationValidators contacts;
  IntentHelper navigator;
  /**
   * Current sound player; playSound calls stopSound before replacing it.
   */
  private MediaPlayer mediaPlayer;
  /**
   * These stay null until startListening runs.
   */
  private TextInputValidator firstCodeInput;
  private TextInputValidator secondCodeInput;

  public static VerificationFragment newInstance() {
    return new VerificationFragment();
  }

  private void onSubmitClicked(View view) {
    // Validates without focusing errors. Only on success does it record the event, hide the
    // keyboard and submit.
    if (validateInputs(false)) {
      presenter.getOnboardingEvents().registerNumberClicked();
      clearFocusAndHideKeyboard();
      submitCodes();
    }
  }

  private boolean handleTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      // A touch-down on the button area drops field focus; the event is consumed only if focus was
      // actually cleared.
      case MotionEvent.ACTION_DOWN:
        return clearFocusAndHideKeyboard();
    }

    return false;
  }

  private void setupFields() {
    binding.emailField.views.inputLayout.setHint(strings.getString(ResourceIds.verification_name_hint).toUpperCase());
    binding.passwordField.views.inputLayout.setHint(strings.getString(ResourceIds.verification_phone_hint).toUpperCase());

    AccessibilityManager am =
            (AccessibilityManager) getScreenData().getSystemService(Context.ACCESSIBILITY_SERVICE);

    // Upper-case hints are used unless touch exploration is on. In that case the original-case
    // text is kept and clear buttons track text changes.
    if (am != null && am.isEnabled() && am.isTouchExplorationEnabled()) {
      binding.emailField.views.inputLayout.setHint(strings.getString(ResourceIds.verification_name_hint));
      binding.passwordField.views.inputLayout.setHint(strings.getString(ResourceIds.verification_phone_hint));
      binding.emailField.setOnTextChangedListener(this::updateFirstClearButton);
      binding.passwordField.setOnTextChangedListener(this::updateSecondClearButton);
    } else {
      binding.emailField.views.inputLayout.setHint(strings.getString(ResourceIds.verification_name_hint).toUpperCase());
      binding.passwordField.views.inputLayout.setHint(strings.getString(ResourceIds.verification_phone_hint).toUpperCase());
    }

    // Keyboard events from either field clear focus and hide the keyboard.
    binding.emailField.views.editText.setOnKeyboardListener(this::clearFocusAndHideKeyboard);
    binding.passwordField.views.editText.setOnKeyboardListener(this::clearFocusAndHideKeyboard);

    // Only the second field handles the editor Done action.
    binding.passwordField.views.editText.setOnEditorActionListener(this::onEditorAction);
  }

  /**
   * Done hides the keyboard, validates with error focusing, and submits if valid. The action is
   * consumed even when the input is invalid; other actions fall through.
   */
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      clearFocusAndHideKeyboard();
      if (validateInputs(true)) {
        submitCodes();
      }
      return true;
    }
    return false;
  }

  private void updateFirstClearButton(TextInputLayout layout) {
    // Empty text makes the clear button INVISIBLE, not GONE, so it keeps its space in the layout.
    binding.emailField.views.clearButton.setVisibility(layout.getEditText().getText().toString().isEmpty()
            ? View.INVISIBLE
            : View.VISIBLE);
  }

  private void updateSecondClearButton(TextInputLayout layout) {
    binding.passwordField.views.clearButton.setVisibility(layout.getEditText().getText().toString().isEmpty()
            ? View.INVISIBLE
            : View.VISIBLE);
  }

  private void setSubmitEnabled(boolean enabled) {
    // The submit button stays clickable and only looks disabled; onSubmitClicked still validates.
    binding.submitButton.setVisuallyDisabled(!enabled);
  }

  private void sendAccessibilityFocus() {
    binding.titleText.sendAccessibilityEvent(8);
  }

  private void disableInputs() {
    firstCodeInput.setEnabled(false);
    secondCodeInput.setEnabled(false);
  }

  private void enableInputs() {
    firstCodeInput.setEnabled(true);
    secondCodeInput.setEnabled(true);
  }

  private void submitCodes() {
    presenter7.startVerification(binding.emailField.views.editText.getText().toString(), binding.passwordField.views.editText.getText().toString());
  }

  private boolean validateInputs(boolean focus) {
    // Both validators run before the results are combined, so each field shows its own error even
    // when the first one fails.
    boolean firstInputValid = firstCodeInput.validate(focus);
    boolean secondInputValid = secondCodeInput.validate(focus);
    return firstInputValid && secondInputValid;
  }

  private boolean clearFocusAndHideKeyboard() {
    View current = getScreenData().getCurrentFocus();
    // Moves focus to the buttons container. When nothing is focused or the container already has
    // focus, it does nothing and returns false.
    if (current != null && current != binding.buttonsContainer) {
      InputMethodManager imm = (InputMethodManager) getScreenData().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(current.getWindowToken(), 0);
      }
      current.clearFocus();
      binding.buttonsContainer.requestFocus();
      return true;
    } else {
      return false;
    }
  }

  private void stopSound() {
    // Stops, resets and releases a playing player, then drops the reference so playSound creates a
    // new one.
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      mediaPlayer.stop();
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupFields();
    // Fields are set up before attaching, because attaching triggers startListening, which reads
    // the bindings.
    presenter7.attachView(this);
  }

  @Override
  public void onDestroyView() {
    // Detaching the presenter calls stopListening, which disposes the validity subscription.
    presenter7.detach();
    super.onDestroyView();
  }

  @Override
  protected ScrollFormBinding2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return ScrollFormBinding2.inflate(inflater, container, false);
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
  public void showErrorDialog() {
    DialogFactory.createDialogBuilder(getScreenData())
            .title(ResourceIds.verification_error_title)
            .message(ResourceIds.verification_error_message)
            .positiveButton(ResourceIds.ok)
            .show();
  }

  @Override
  public void playSound(int sound) {
    stopSound();

    mediaPlayer = MediaPlayer.create(getScreenData(), sound);
    mediaPlayer.start();
  }

  @Override
  public BaseTransitionActivity getScreenData() {
    return (BaseTransitionActivity) requireActivity();
  }

  @Override
  public BaseFragment getDetailData() {
    return this;
  }

  @Override
  public void startListening() {
    firstCodeInput = new TextInputValidator(binding.emailField.views.inputLayout);
    firstCodeInput.addAll(contacts.nameRules());
    secondCodeInput = new TextInputValidator(binding.passwordField.views.inputLayout);
    secondCodeInput.addAll(contacts.phoneRules(false));
    // Submit enablement follows the combined validity of both fields; repeated equal values are
    // filtered out.
    disposable =
            new ValidatorCombiner(firstCodeInput.observeValidity(), secondCodeInput.observeValidity()).combine()
                    .distinctUntilChanged()
                    .subscribe(this::setSubmitEnabled);
  }

  @Override
  public void stopListening() {
    // Requires startListening to have run, because disposable is set only there.
    disposable.dispose();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The presenter refills the fields on every resume unless it is restoring.
    presenter7.fillUserData();

    // The title's accessibility event is sent one second later, on this thread's looper or
    // otherwise the main one.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::sendAccessibilityFocus, 1000);
  }

  @Override
  public void onVerified() {
    // Both texts go to the activity, which then shows the second page; the email field text is
    // passed as phone and the password field text as code.
    if (binding.emailField.views.editText != null && binding.passwordField.views.editText != null) {
      if (binding.emailField.views.editText.getText() != null && binding.passwordField.views.editText.getText() != null) {
        String phone = binding.emailField.views.editText.getText().toString();
        String code = binding.passwordField.views.editText.getText().toString();
        ((VerificationActivity) getScreenData()).setPhoneAndCode(phone, code);
        ((VerificationActivity) getScreenData()).showPageTwo();
      }
    }
  }

  @Override
  public void fillCodes(String phone, String code) {
    // Inputs are disabled while their text is set from code and enabled again afterwards.
    disableInputs();
    binding.emailField.views.editText.setText(phone);
    binding.passwordField.views.editText.setText(code);
    enableInputs();
  }

  @Override
  protected void initData() {
    super.initData();

    binding.buttonsContainer.setOnTouchListener(this::handleTouch);
    binding.submitButton.setOnClickListener(this::onSubmitClicked);
  }

  @Override
  public void initViews() {
    // Injection happens only when the activity's view model is present; otherwise the injected
    // fields stay null.
    VerificationParentComponent vmComponent = (VerificationActivityComponent) getScreenData().getViewModel();
    if (vmComponent != null) {
      vmComponent.provideSuccessFlow(new VerificationComponent.VerificationFragmentHelper(this)).inject(this);
    }
  }
}
