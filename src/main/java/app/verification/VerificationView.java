/*
 * Callbacks VerificationPresenter drives: form prefill, validation listening, progress, result
 * handling and sound playback.
 */
package app.verification;

import presenterbase.DetailContext;

public interface VerificationView extends DetailContext {

  void fillCodes(String firstCode, String secondCode);

  void stopListening();

  void startListening();

  void onVerified();

  void showProgress();

  void hideProgress();

  void showErrorDialog();

  void playSound(int sound);
}
