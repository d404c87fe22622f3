/*
 * Logs help-finder flow events through the shared tracker. Confirmation and the visit and
 * remote-support screens send events with no parameters; the other two events carry the entered
 * number or the chosen support category key.
 */
package app.analytics;

import android.os.Bundle;

import app.psychosocial.SupportCategory;

public class HelpFinderEvents {

  protected final AnalyticsTracker tracker;

  HelpFinderEvents(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  public void helpFinderAlarmConfirmed() {
    tracker.logEvent("help_finder_alarm_confirmed", null);
  }

  /**
   * The int the caller passes is sent unchanged under the age key.
   */
  public void yearOfBirthFilled(int age) {
    Bundle params = new Bundle();
    params.putInt("age", age);
    tracker.logEvent("help_finder_yearofbirth_filled", params);
  }

  public void inPersonVisitOpened() {
    tracker.logEvent("help_finder_inpersonvisit_opened", null);
  }

  public void remoteSupportOpened() {
    tracker.logEvent("help_finder_remotesupport_opened", null);
  }

  public void supportTypeOpened(SupportCategory category) {
    Bundle params = new Bundle();
    params.putString("item_name", category.getKey());
    tracker.logEvent("help_finder_supporttype_opened", params);
  }

}
