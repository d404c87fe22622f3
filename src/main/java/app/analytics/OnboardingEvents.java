/*
 * Logs onboarding steps so that, besides the usual deltas, each step reports how long it took
 * since the previous one. It puts the name of the earlier step's event under step_delta_time, and
 * AnalyticsTracker.logEvent replaces that name with the elapsed milliseconds; a null value there
 * means time since start. The chains are start app, terms of use, register number, and
 * permissions, notification areas skip, registration activate, registration. The event names must
 * stay exactly as written for these lookups to match.
 */
package app.analytics;

import android.os.Bundle;

import app.model.LocationPermission;

import java.util.Collection;
import java.util.UUID;

public final class OnboardingEvents {

  private final AnalyticsTracker tracker;

  OnboardingEvents(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  public void registerNumberClicked() {
    Bundle params = new Bundle();
    params.putString("step_delta_time", "onboarding_terms_of_use_accepted");
    tracker.logEvent("onboarding_register_number_clicked", params);
  }

  public void registrationActivateClicked() {
    Bundle params = new Bundle();
    params.putString("step_delta_time", "onboarding_notification_areas_skip_clicked");
    tracker.logEvent("onboarding_registration_activate_clicked", params);
  }

  public void startAppClicked() {
    Bundle params = new Bundle();
    params.putString("step_delta_time", null);
    tracker.logEvent("onboarding_start_app_clicked", params);
  }

  public void notificationAreasSkipClicked() {
    Bundle params = new Bundle();
    params.putString("step_delta_time", "onboarding_permissions");
    tracker.logEvent("onboarding_notification_areas_skip_clicked", params);
  }

  /**
   * Refers to its own event name, so it measures from the previous onboarding_permissions event,
   * including those sent by trackPermissions, or from start the first time.
   */
  public void permissionsShown() {
    Bundle eventParams = new Bundle();
    eventParams.putString("step_delta_time", "onboarding_permissions");
    tracker.logEvent("onboarding_permissions", eventParams);
  }

  /**
   * Sends one event per permission, all sharing a random id_group. These events carry no step key,
   * and an empty collection sends nothing.
   */
  public void trackPermissions(Collection permissions) {
    String idGroup = UUID.randomUUID().toString();
    for (LocationPermission permission : ((Collection<LocationPermission>) permissions)) {
      Bundle eventParams = new Bundle();
      eventParams.putString("item_name", permission.getKey());
      eventParams.putString("id_group", idGroup);
      tracker.logEvent("onboarding_permissions", eventParams);
    }
  }

  public void registrationCompleted(boolean success) {
    Bundle eventParams = new Bundle();
    eventParams.putString("step_delta_time", "onboarding_registration_activate_clicked");
    eventParams.putBoolean("success", success);
    tracker.logEvent("onboarding_registration", eventParams);
  }

  public void alarmClicked() {
    Bundle eventParams = new Bundle();
    eventParams.putString("step_delta_time", null);
    tracker.logEvent("onboarding_alarm_clicked", eventParams);
  }

  public void termsOfUseAccepted() {
    Bundle eventParams = new Bundle();
    eventParams.putString("step_delta_time", "onboarding_start_app_clicked");
    tracker.logEvent("onboarding_terms_of_use_accepted", eventParams);
  }

}
