/*
 * Immutable record of one notification entry, holding its identification, texts, sound, url,
 * fireDate and repeatInterval. It is built through create or the with-methods and read and written
 * by the Gson adapter.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import android.media.RingtoneManager;

import androidx.annotation.Nullable;

import bm.g_2;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class NotificationInfo {

  public static final NotificationInfo DEFAULT = create(
      1,
      "",
      null,
      null,
      RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString(),
      null,
      "",
      null,
      false
  );

  public abstract int identification();

  public abstract String action();

  @Nullable
  public abstract g_2 fireDate();

  @Nullable
  public abstract String message();

  public abstract String sound();

  @Nullable
  public abstract String title();

  public abstract String url();

  @Nullable
  public abstract Long repeatInterval();

  public abstract boolean wasDisplayed();

  public abstract NotificationInfo withAction(String action);

  public abstract NotificationInfo withFireDate(g_2 fireDate);

  public abstract NotificationInfo withIdentification(int identification);

  public abstract NotificationInfo withMessage(String message);

  public abstract NotificationInfo withSound(String sound);

  public abstract NotificationInfo withTitle(String title);

  public abstract NotificationInfo withUrl(String url);

  public abstract NotificationInfo withRepeatInterval(Long repeatInterval);

  public abstract NotificationInfo withWasDisplayed(boolean wasDisplayed);

  /**
   * Arguments are positional, and action, message, sound, title and url are all Strings, so their
   * order must match the accessors above; fireDate, message, title and repeatInterval may be null.
   */
  public static NotificationInfo create(int identification, String action, g_2 fireDate, String message, String sound, String title, String url, Long repeatInterval, boolean wasDisplayed) {
    return new AutoValue_NotificationInfo(identification, action, fireDate, message, sound, title, url, repeatInterval, wasDisplayed);
  }

  public static TypeAdapter<NotificationInfo> typeAdapter(Gson gson) {
    return new $AutoValue_NotificationInfo.GsonTypeAdapter(gson);
  }
}
