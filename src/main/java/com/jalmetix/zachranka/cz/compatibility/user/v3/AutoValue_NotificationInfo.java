/*
 * Concrete immutable NotificationInfo holding nine properties: an int identification, then action,
 * fireDate, title, message, url and sound, a Long repeatInterval and a boolean wasDisplayed. Every
 * with-method rebuilds the object through the constructor with all current values except one.
 * Updating a notification, for example marking it displayed, therefore means storing the returned
 * instance in place of the old one.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import bm.g_2;

final class AutoValue_NotificationInfo extends $AutoValue_NotificationInfo {
  /**
   * The order is identification, action, fireDate, title, message, url, sound, repeatInterval,
   * wasDisplayed. identification and wasDisplayed are primitives and cannot be null, while
   * repeatInterval is a boxed Long that the type allows to be null.
   */
  AutoValue_NotificationInfo(final int identification,
                              final String action,
                              final g_2 fireDate,
                              final String title,
                              final String message,
                              final String url,
                              final String sound,
                              final Long repeatInterval,
                              final boolean wasDisplayed) {
    super(
                              identification,
                              action,
                              fireDate,
                              title,
                              message,
                              url,
                              sound,
                              repeatInterval,
                              wasDisplayed
                            );
  }
  /**
   * Replaces action, the second argument. The four slots after fireDate are also Strings, so only
   * the position keeps action from landing in one of them.
   */
  @Override
  public final NotificationInfo withAction(final String newValue) {
    return
        new AutoValue_NotificationInfo(
                                                  identification(),
                                                  newValue,
                                                  fireDate(),
                                                  title(),
                                                  message(),
                                                  url(),
                                                  sound(),
                                                  repeatInterval(),
                                                  wasDisplayed()
                                                );
  }

  /**
   * Replaces fireDate, the third argument and the only one of that type, and copies the other
   * eight values from the receiver.
   */
  @Override
  public final NotificationInfo withFireDate(final g_2 newValue) {
    return
        new AutoValue_NotificationInfo(
                                                  identification(),
                                                  action(),
                                                  newValue,
                                                  title(),
                                                  message(),
                                                  url(),
                                                  sound(),
                                                  repeatInterval(),
                                                  wasDisplayed()
                                                );
  }

  /**
   * Takes a primitive int, so a new identification can never be null; the other eight properties
   * are read back through their accessors.
   */
  @Override
  public final NotificationInfo withIdentification(final int newValue) {
    return
        new AutoValue_NotificationInfo(
                                                  newValue,
                                                  action(),
                                                  fireDate(),
                                                  title(),
                                                  message(),
                                                  url(),
                                                  sound(),
                                                  repeatInterval(),
                                                  wasDisplayed()
                                                );
  }

  /**
   * Replaces message, the fifth argument, which sits between title and url. All three are Strings,
   * so shifting it by one slot would still compile.
   */
  @Override
  public final NotificationInfo withMessage(final String newValue) {
    return
        new AutoValue_NotificationInfo(
                                                  identification(),
                                                  action(),
                                                  fireDate(),
                                                  title(),
                                                  newValue,
                                                  url(),
                                                  sound(),
                                                  repeatInterval(),
                                                  wasDisplayed()
                                                );
  }

  /**
   * Replaces repeatInterval at the eighth position. As a boxed Long it may be given null, and
   * every other property is carried over.
   */
  @Override
  public final NotificationInfo withRepeatInterval(final Long newValue) {
    return
        new AutoValue_NotificationInfo(
                                                  identification(),
                                                  action(),
                                                  fireDate(),
                                                  title(),
                                                  message(),
                                                  url(),
                                                  sound(),
                                                  newValue,
                                                  wasDisplayed()
                                                );
  }

  /**
   * Replaces sound, the seventh argument, directly before repeatInterval.
   */
  @Override
  public final NotificationInfo withSound(final String newValue) {
    return
        new AutoValue_NotificationInfo(
                                                  identification(),
                                                  action(),
                                                  fireDate(),
                                                  title(),
                                                  message(),
                                                  url(),
                                                  newValue,
                                                  repeatInterval(),
                                                  wasDisplayed()
                                                );
  }

  /**
   * Replaces title, the fourth argument, right after fireDate.
   */
  @Override
  public final NotificationInfo withTitle(final String newValue) {
    return
        new AutoValue_NotificationInfo(
                                                  identification(),
                                                  action(),
                                                  fireDate(),
                                                  newValue,
                                                  message(),
                                                  url(),
                                                  sound(),
                                                  repeatInterval(),
                                                  wasDisplayed()
                                                );
  }

  /**
   * Replaces url, the sixth argument, between message and sound.
   */
  @Override
  public final NotificationInfo withUrl(final String newValue) {
    return
        new AutoValue_NotificationInfo(
                                                  identification(),
                                                  action(),
                                                  fireDate(),
                                                  title(),
                                                  message(),
                                                  newValue,
                                                  sound(),
                                                  repeatInterval(),
                                                  wasDisplayed()
                                                );
  }

  /**
   * Replaces the final primitive boolean wasDisplayed. For example, n.withWasDisplayed(true)
   * returns a copy flagged as shown, while n keeps its old flag.
   */
  @Override
  public final NotificationInfo withWasDisplayed(final boolean newValue) {
    return
        new AutoValue_NotificationInfo(
                                                  identification(),
                                                  action(),
                                                  fireDate(),
                                                  title(),
                                                  message(),
                                                  url(),
                                                  sound(),
                                                  repeatInterval(),
                                                  newValue
                                                );
  }

}
