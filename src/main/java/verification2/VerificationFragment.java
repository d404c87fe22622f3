/*
 * Shows the phone number entry screen and wires it to VerificationPresenter. initViews injects the
 * presenter, strings and data source, and onViewCreated then sets up the input and attaches the
 * presenter, which calls startObserving. That builds a validator and mirrors its validity onto the
 * action button. The continue button or the keyboard's Done action hides the keyboard and submits
 * the text once it validates. The presenter saves the number and calls onVerificationSucceeded,
 * which moves the activity to its fourth page, and onDestroyView detaches the presenter, which
 * calls stopObserving.
 */
package verification2;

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
import io.reactivex.disposables.Disposable;
import app.menu3.ExtendedItemLists;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.ui.binding.ScrollFormBinding;
import app.validation2.TextInputValidator;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationSubcomponent;

public class VerificationFragment extends BaseFragment<ScrollFormBinding> implements VerificationView {
  /**
   * These package-private fields are set by VerificationFragmentInjector.
   */
  ResourceHelper stringsSource;

  VerificationPresenter presenter19;

  ExtendedItemLists dataSource;

  private TextInputValidator phoneInputAdapter;

  /**
   * Created in startObserving and disposed in stopObserving, so stopObserving expects
   * startObserving to have run.
   */
  private Disposable subscription;

  private void announceFocus() {
    binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  public static VerificationFragment newInstance() {
    return new VerificationFragment();
  }

  /**
   * Sends the raw text; the presenter normalizes it before storing.
   */
  private void submitPhoneNumber() {
    presenter19.savePhoneNumber(binding.inputField.views.editText.getText().toString());
  }

  @Override
  public void onVerificationSucceeded() {
    ((VerificationActivity) getScreenData()).showPageFour();
  }

  private void setDisabledVisually(boolean on) {
    // Negated, so a valid state clears the disabled look. The button still takes clicks either
    // way, and onContinueClick checks validity again.
    binding.actionButton.setVisuallyDisabled(!on);
  }

  private boolean isInputValid(boolean touched) {
    return phoneInputAdapter.validate(touched);
  }

  private boolean hideKeyboardAndClearFocus() {
    // Attempt to remove focus from the current field if one exists.
    View focusedView = getScreenData().getCurrentFocus();
    // Returns true only when some view other than contentLayout held focus. Focus then moves to
    // contentLayout so the field loses it.
    if (focusedView != null && focusedView != binding.contentLayout) {
      InputMethodManager inputMethodManager = (InputMethodManager) getScreenData().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
      }

      focusedView.clearFocus();
      binding.contentLayout.requestFocus();
      return true;
    }

    return false;
  }

  private void setupInput() {
    binding.inputField.views.inputLayout.setHint(stringsSource.getString(ResourceIds.phoneNumberHint).toUpperCase());

    AccessibilityManager accessibilityManager = (AccessibilityManager) getScreenData().getSystemService(Context.ACCESSIBILITY_SERVICE);
    // With touch exploration on, the hint keeps its original case and a text listener updates the
    // clear button. Otherwise the hint is upper-cased and this listener is not installed.
    if (accessibilityManager != null && accessibilityManager.isEnabled()
        && accessibilityManager.isTouchExplorationEnabled()) {
      binding.inputField.views.inputLayout.setHint(stringsSource.getString(ResourceIds.phoneNumberHint));
      binding.inputField.setOnTextChangedListener(this::updateClearIcon);
    } else {
      binding.inputField.views.inputLayout.setHint(stringsSource.getString(ResourceIds.phoneNumberHint).toUpperCase());
    }

    // Hide keyboard from the keyboard listener and handle the editor's actions.
    binding.inputField.views.editText.setOnKeyboardListener(this::hideKeyboardAndClearFocus);
    binding.inputField.views.editText.setOnEditorActionListener(this::onEditorAction);
  }

  private boolean onTouchInput(View view, MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      // Returning the result consumes a touch that removed focus from a field.
      return hideKeyboardAndClearFocus();
    }
    return false;
  }

  private void onContinueClick(View view) {
    // Validates with false here, while the Done action validates with true.
    if (isInputValid(false)) {
      hideKeyboardAndClearFocus();
      submitPhoneNumber();
    }
  }

  private void updateClearIcon(TextInputLayout layout) {
    // INVISIBLE keeps the button's space in the layout, so the field does not shift as text
    // appears.
    binding.inputField.views.clearButton.setVisibility(layout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
  }

  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // Only Done is reported as handled; any other action returns false and gets default handling.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      hideKeyboardAndClearFocus();
      if (isInputValid(true)) {
        submitPhoneNumber();
      }
      return true;
    }

    return false;
  }

  @Override
  public void onDestroyView() {
    // Detaching makes the presenter call stopObserving, which disposes the validity subscription.
    presenter19.detach();
    super.onDestroyView();
  }

  @Override
  public void stopObserving() {
    subscription.dispose();
  }

  @Override
  public void startObserving() {
    phoneInputAdapter = new TextInputValidator(binding.inputField.views.inputLayout);
    // A new validator is built on each start, so a restart replaces the old one along with its
    // items.
    phoneInputAdapter.addAll(dataSource.getDetailItems(false));

    // distinctUntilChanged updates the button only when validity flips, not on every emission.
    subscription = phoneInputAdapter.observeValidity()
        .distinctUntilChanged()
        .subscribe(this::setDisabledVisually);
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
  public void onResume() {
    super.onResume();
    // Announce the title after a short delay.
    Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    // 3 × 250 gives a 750 ms delay before the title is announced.
    handler.postDelayed(this::announceFocus, 3 * 250);
  }

  @Override
  protected void initData() {
    super.initData();

    binding.contentLayout.setOnTouchListener(this::onTouchInput);
    binding.actionButton.setOnClickListener(this::onContinueClick);
  }

  @Override
  public void initViews() {
    VerificationSubcomponent viewModel = (VerificationSubcomponent) getScreenData().getViewModel();
    // If the activity has no subcomponent nothing is injected and presenter19 stays null, yet
    // onViewCreated relies on it.
    if (viewModel != null) {
      viewModel.provideOverview(new VerificationCallbacks.VerificationCallbacksAdapter(this))
          .inject(this);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    setupInput();
    // Attaching calls startObserving, so the input must already be set up by setupInput.
    presenter19.attachView(this);
  }

  @Override
  protected ScrollFormBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return ScrollFormBinding.inflate(inflater, container, false);
  }
}
