/*
 * Receives step changes, the forward-button state and the wizard's close from the presenter.
 */
package outing.ui;

import presenterbase.ScreenContext;

public interface OutingView extends ScreenContext {
  void showStep(int step, String label, boolean screenForward);
  void setForwardEnabled(boolean forward);
  void finishWizard();
}
