/*
 * Holds event methods for help alarms, info, locator, point-of-interest, profile and support
 * screens, which ResourceEvents inherits; each one logs through the tracker given at construction.
 * Every method copies keys from enum-like arguments or titles from models into a Bundle and logs
 * exactly one event.
 */
package app.analytics;

import android.os.Bundle;

import app.analytics2.ChannelType;
import app.analytics2.HelpAction;
import app.analytics2.InfoCategory;
import app.analytics2.PoiEvent;
import app.analytics2.ProfileSection;
import app.model2.AlertConfig;
import app.poi.PointOfInterest;

public abstract class BaseEvents {

  protected final AnalyticsTracker tracker;

  BaseEvents(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  public void helpAlarmSent(ChannelType channel, boolean success) {
    Bundle params = new Bundle();
    params.putString("send_channel", channel.getKey());
    params.putBoolean("success", success);
    tracker.logEvent("help_alarm_sent", params);
  }

  /**
   * Delegates so that the category's key becomes the item_name of an info_opened event.
   */
  public void infoOpenedFrom(InfoCategory category) {
    infoOpened(category.getKey());
  }

  public void infoOpened(String itemName) {
    Bundle params = new Bundle();
    params.putString("item_name", itemName);
    tracker.logEvent("info_opened", params);
  }

  public void locatorOpened(AlertConfig icon) {
    Bundle params = new Bundle();
    params.putString("item_name", icon.getTitle());
    tracker.logEvent("locator_opened", params);
  }

  /**
   * The event name is not fixed here but taken from the PoiEvent key, so one method serves several
   * point-of-interest events. The poi and icon arguments must be non-null.
   */
  public void trackItemEvent(PoiEvent name, PointOfInterest poi, AlertConfig icon) {
    Bundle params = new Bundle();
    params.putInt("id", poi.getId());
    params.putString("item_name", poi.getTitle2());
    params.putString("category_name", icon.getTitle());
    tracker.logEvent(name.getKey(), params);
  }

  public void profileOpened(ProfileSection section) {
    Bundle eventParams = new Bundle();
    eventParams.putString("item_name", section.getKey());
    tracker.logEvent("profile_opened", eventParams);
  }

  public void psychosocialSupportOpened(HelpAction type) {
    Bundle eventParams = new Bundle();
    eventParams.putString("item_name", type.getKey());
    tracker.logEvent("obravan_support_opened", eventParams);
  }

}
