/*
 * Turns alarm-screen, no-talk, point-of-interest and settings interactions into named analytics
 * events. Each event goes through the shared AnalyticsTracker, which adds timing fields before
 * forwarding it. Most methods send a fixed event name with no parameters. The rest fill a Bundle
 * with keys such as item_name, category_name, origin or state.
 */
package app.analytics;

import android.os.Bundle;

import app.analytics2.ContactAction;
import app.analytics2.PromptType;
import app.model2.AlertConfig;
import deaf.DeafCondition;
import app.poi.Category;

import java.util.Collection;
import java.util.Locale;
import java.util.UUID;

public class AlarmEvents {

  protected final AnalyticsTracker tracker;

  AlarmEvents(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  public void cancelAlarmActivation() {
    tracker.logEvent("cancel_alarm_activation_button_clicked", null);
  }

  public void confirmAlarmActivation() {
    tracker.logEvent("confirm_alarm_activation_button_clicked", null);
  }

  public void helpAlarmClicked(PromptType origin) {
    Bundle params = new Bundle();
    params.putString("origin", origin.getKey());
    tracker.logEvent("help_alarm_button_clicked", params);
  }

  public void emergencyAlertsAlarmClicked() {
    tracker.logEvent("emergency_alerts_alarm_button_clicked", null);
  }

  public void outingAlarmClicked() {
    tracker.logEvent("outing_alarm_button_clicked", null);
  }

  public void noTalkClicked() {
    tracker.logEvent("no_talk_button_clicked", null);
  }

  /**
   * Sends one no_talk_send_clicked event per condition, and all of them carry the same random
   * id_group so a single send can be regrouped later. An empty collection sends nothing. Each
   * element must be a DeafCondition, or the loop's cast throws ClassCastException. The item_name
   * is the enum name lowercased with the default locale, so a constant FOO_BAR becomes foo_bar.
   */
  public void sendNoTalk(Collection deafConditions) {
    String idGroup = UUID.randomUUID().toString();
    for (DeafCondition condition : ((Collection<DeafCondition>) deafConditions)) {
      String itemName = condition.name().toLowerCase(Locale.getDefault());
      Bundle eventParams = new Bundle();
      eventParams.putString("item_name", itemName);
      eventParams.putString("id_group", idGroup);
      tracker.logEvent("no_talk_send_clicked", eventParams);
    }
  }

  public void createUserProfileClicked() {
    tracker.logEvent("create_user_profile_clicked", null);
  }

  public void userHelpRequested() {
    tracker.logEvent("user_help_request", null);
  }

  public void mountainRescueClicked() {
    tracker.logEvent("mountain_rescue_clicked", null);
  }

  public void outingBookAddClicked() {
    tracker.logEvent("outing_book_add_clicked", null);
  }

  /**
   * Both arguments must be non-null; category_name is taken from the config's title.
   */
  public void poiActionClicked(ContactAction action, AlertConfig alertConfig) {
    Bundle params = new Bundle();
    params.putString("item_name", action.getKey());
    params.putString("category_name", alertConfig.getTitle());
    tracker.logEvent("poi_action_clicked", params);
  }

  /**
   * A category without an icon config sends no event at all, because the title that fills
   * item_name comes from that config.
   */
  public void poiCategoryShowMap(Category category) {
    AlertConfig alertConfig = category.getIcon();
    if (alertConfig == null) {
      return;
    }
    Bundle params = new Bundle();
    params.putString("item_name", alertConfig.getTitle());
    tracker.logEvent("poi_category_show_map_clicked", params);
  }

  public void poiReportAedClicked() {
    tracker.logEvent("poi_report_aed_clicked", null);
  }

  public void testModeSwitched(boolean state) {
    Bundle params = new Bundle();
    params.putBoolean("state", state);
    tracker.logEvent("test_mode_switch_clicked", params);
  }

  public void updatePhoneNumberClicked() {
    tracker.logEvent("update_phone_number_clicked", null);
  }

}
