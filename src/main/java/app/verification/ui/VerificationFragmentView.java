/*
 * Calls the presenter makes on the verification screen: binding and filling fields, progress,
 * error dialogs, sounds, and handing the entered data to the activity.
 */
package app.verification.ui;

import presenterbase.DetailContext;

public interface VerificationFragmentView extends DetailContext {
  void showSmsError();

  void submitVerification();

  void setInputsEnabled(boolean isEnabled);

  void disposeSubscriptions();

  void bindFields();

  void onResendRequest();

  void fillFields(String email, String password, boolean shouldResendSms);

  void showProgress();

  void hideProgress();

  void showNoNetworkError();

  void playSound(int soundResId);
}
