/*
 * Immutable NotificationInfo with eight fields, two of them primitive: identification is an int
 * and wasDisplayed a boolean, so neither can hold null, while repeatInterval is a boxed Long that
 * can. Each with method reads the seven other fields through their accessors and passes them with
 * the one new value to the constructor, returning a new object and leaving the receiver as it was.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

import android.net.Uri;

import bm.g_2;

final class AutoValue_NotificationInfo extends $AutoValue_NotificationInfo {
  /**
   * Order is identification, action, fireDate, title, message, sound, repeatInterval,
   * wasDisplayed; action, title and message are all Strings, so a swap among them compiles
   * silently.
   */
  AutoValue_NotificationInfo(
      int identification,
      String action,
      g_2 fireDate,
      String title,
      String message,
      Uri sound,
      Long repeatInterval,
      boolean wasDisplayed) {
    super(identification, action, fireDate, title, message, sound, repeatInterval, wasDisplayed);
  }

  @Override
  public final NotificationInfo withAction(String action) {
    return new AutoValue_NotificationInfo(
        identification(),
        action,
        fireDate(),
        title(),
        message(),
        sound(),
        repeatInterval(),
        wasDisplayed());
  }

  @Override
  public final NotificationInfo withFireDate(g_2 fireDate) {
    // The fireDate argument is passed on as the same g_2 reference; no new object of that type is
    // created here.
    return new AutoValue_NotificationInfo(
        identification(),
        action(),
        fireDate,
        title(),
        message(),
        sound(),
        repeatInterval(),
        wasDisplayed());
  }

  @Override
  public final NotificationInfo withIdentification(int identification) {
    return new AutoValue_NotificationInfo(
        identification,
        action(),
        fireDate(),
        title(),
        message(),
        sound(),
        repeatInterval(),
        wasDisplayed());
  }

  @Override
  public final NotificationInfo withMessage(String message) {
    return new AutoValue_NotificationInfo(
        identification(),
        action(),
        fireDate(),
        title(),
        message,
        sound(),
        repeatInterval(),
        wasDisplayed());
  }

  @Override
  public final NotificationInfo withRepeatInterval(Long repeatInterval) {
    return new AutoValue_NotificationInfo(
        identification(),
        action(),
        fireDate(),
        title(),
        message(),
        sound(),
        repeatInterval,
        wasDisplayed());
  }

  @Override
  public final NotificationInfo withSound(Uri sound) {
    return new AutoValue_NotificationInfo(
        identification(),
        action(),
        fireDate(),
        title(),
        message(),
        sound,
        repeatInterval(),
        wasDisplayed());
  }

  @Override
  public final NotificationInfo withTitle(String title) {
    return new AutoValue_NotificationInfo(
        identification(),
        action(),
        fireDate(),
        title,
        message(),
        sound(),
        repeatInterval(),
        wasDisplayed());
  }

  @Override
  public final NotificationInfo withWasDisplayed(boolean wasDisplayed) {
    // The receiver keeps its old wasDisplayed value; a caller holding it must replace it with the
    // returned instance for the change to be seen.
    return new AutoValue_NotificationInfo(
        identification(),
        action(),
        fireDate(),
        title(),
        message(),
        sound(),
        repeatInterval(),
        wasDisplayed);
  }
}
