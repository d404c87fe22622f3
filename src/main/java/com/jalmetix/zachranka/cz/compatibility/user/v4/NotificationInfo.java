/*
 * Immutable value holding the nine fields of one notification: id, message, title, fire date,
 * action, URL, sound, repeat interval and a displayed flag. Instances come from create, change
 * only through the with-methods, and pass to and from JSON through the Gson adapter that
 * typeAdapter returns.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import android.media.RingtoneManager;

import bm.LocalDateTime;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class NotificationInfo {

    /**
     * Fallback instance with id 1, empty message and title, no fire date, action, URL or repeat
     * interval, and not displayed. Its sound is the string form of the platform's default
     * notification ringtone URI, looked up once when the class loads.
     */
    public static final NotificationInfo DEFAULT = NotificationInfo.create(1, "", null, null, "", null,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString(), null, false);

    /**
     * Arguments are positional, and four of them are Strings, so their order must match the
     * accessors below; swapping message and title would still compile.
     */
    public static NotificationInfo create(
            int identification, String message, LocalDateTime fireDate, String action,
            String title, String url, String sound, Long repeatInterval, boolean wasDisplayed
    ) {
        return new AutoValue_NotificationInfo(
                identification, message, fireDate, action, title, url, sound, repeatInterval, wasDisplayed
        );
    }

    /**
     * Builds the JSON adapter around the given Gson, which supplies the delegate adapters for the
     * nested types such as LocalDateTime.
     */
    public static TypeAdapter<NotificationInfo> typeAdapter(Gson gson) {
        return new $AutoValue_NotificationInfo.GsonTypeAdapter(gson);
    }

    public abstract int identification();

    public abstract String message();

    public abstract LocalDateTime fireDate();

    public abstract String action();

    public abstract String title();

    public abstract String url();

    public abstract String sound();

    public abstract Long repeatInterval();

    public abstract boolean wasDisplayed();

    /**
     * Each with-method returns a new instance that differs only in the named property; the
     * receiver keeps its old value.
     */
    public abstract NotificationInfo withIdentification(int identification);

    public abstract NotificationInfo withMessage(String message);

    public abstract NotificationInfo withFireDate(LocalDateTime fireDate);

    public abstract NotificationInfo withAction(String action);

    public abstract NotificationInfo withTitle(String title);

    public abstract NotificationInfo withUrl(String url);

    public abstract NotificationInfo withSound(String sound);

    public abstract NotificationInfo withRepeatInterval(Long repeatInterval);

    public abstract NotificationInfo withWasDisplayed(boolean wasDisplayed);

}
