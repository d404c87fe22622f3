/*
 * Screens and dialogs the presenter switches between; in the presenter's calls, isRefreshClicked
 * is always false.
 */
package mountainrescue.outingbook;

import presenterbase.DetailContext;

import app.location.Address2;

public interface OutingBookView extends DetailContext {

  void showAlarmActivation();

  void showAlarmActivationPrompt();

  void showTermsScreen();

  void showExplanationScreen();

  void showSituation(Address2 address, boolean isRefreshClicked);

  void showCancelAlarmDialog();
}
