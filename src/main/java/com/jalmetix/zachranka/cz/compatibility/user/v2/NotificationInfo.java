/*
 * Immutable notification record with a Gson type adapter, a DEFAULT template, and with methods for
 * changing single fields.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

import android.media.RingtoneManager;
import android.net.Uri;

import bm.g_2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class NotificationInfo {
  /**
   * DEFAULT uses identification 1, empty action and message, null fireDate, title and
   * repeatInterval, wasDisplayed false, and the system default notification sound from
   * RingtoneManager, resolved once when the class initialises.
   */
  public static final NotificationInfo DEFAULT =
      NotificationInfo.create(1, "", null, null, "", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
          null, false);

  public static NotificationInfo create(
      int identification,
      String action,
      g_2 fireDate,
      String title,
      String message,
      Uri sound,
      Long repeatInterval,
      boolean wasDisplayed) {
    return new AutoValue_NotificationInfo(
        identification, action, fireDate, title, message, sound, repeatInterval, wasDisplayed);
  }

  public static TypeAdapter<NotificationInfo> typeAdapter(Gson gson) {
    return new $AutoValue_NotificationInfo.GsonTypeAdapter(gson);
  }

  /**
   * A primitive int, so it can never be null; DEFAULT uses 1.
   */
  public abstract int identification();

  public abstract String action();

  public abstract g_2 fireDate();

  public abstract String title();

  public abstract String message();

  public abstract Uri sound();

  /**
   * A boxed Long, unlike the primitive identification and wasDisplayed, so it can be null as in
   * DEFAULT.
   */
  public abstract Long repeatInterval();

  public abstract boolean wasDisplayed();

  public abstract NotificationInfo withIdentification(int identification);

  public abstract NotificationInfo withAction(String action);

  public abstract NotificationInfo withFireDate(g_2 fireDate);

  public abstract NotificationInfo withTitle(String title);

  public abstract NotificationInfo withMessage(String message);

  public abstract NotificationInfo withSound(Uri sound);

  public abstract NotificationInfo withRepeatInterval(Long repeatInterval);

  public abstract NotificationInfo withWasDisplayed(boolean wasDisplayed);
}
