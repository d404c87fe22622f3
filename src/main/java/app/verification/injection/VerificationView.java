/*
 * Screen callbacks for showing a toast, an error text or a string resource.
 */
package app.verification.injection;

import presenterbase.ScreenContext;

public interface VerificationView extends ScreenContext {
  void showToast(String text);

  void showErrorMessage(String message);

  void showMessageResource(int resId);
}
