/*
 * Holds the nine NotificationInfo properties as final fields and gives them value semantics
 * through equals, hashCode and toString. identification and wasDisplayed are primitives, so they
 * are never null and are compared with ==. The other seven are references that may be null.
 * fireDate, of type bm.LocalDateTime, is compared and hashed only through its own equals and
 * hashCode.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import bm.LocalDateTime;

// Value class of NotificationInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_NotificationInfo extends NotificationInfo {

  /**
   * A primitive int, so it is never null. equals compares it with ==, and hashCode XORs it in
   * directly, without any hashCode call.
   */
  private final int identification;
  private final String message;
  private final LocalDateTime fireDate;
  private final String action;
  private final String title;
  private final String url;
  private final String sound;
  /**
   * A boxed Long, so null is possible, and equals keeps null apart from 0.
   */
  private final Long repeatInterval;
  /**
   * A primitive boolean, never null. Its hash uses the same two constants as a boxed Boolean.
   */
  private final boolean wasDisplayed;

  $$AutoValue_NotificationInfo(int identification, String message, LocalDateTime fireDate, String action, String title, String url, String sound, Long repeatInterval, boolean wasDisplayed) {
    this.identification = identification;
    this.message = message;
    this.fireDate = fireDate;
    this.action = action;
    this.title = title;
    this.url = url;
    this.sound = sound;
    this.repeatInterval = repeatInterval;
    this.wasDisplayed = wasDisplayed;
  }

  @Override
  public int identification() {
    return identification;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public LocalDateTime fireDate() {
    return fireDate;
  }

  @Override
  public String action() {
    return action;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String sound() {
    return sound;
  }

  @Override
  public Long repeatInterval() {
    return repeatInterval;
  }

  @Override
  public boolean wasDisplayed() {
    return wasDisplayed;
  }

  @Override
  public String toString() {
    return "NotificationInfo{"
        + "identification=" + identification + ", "
        + "message=" + message + ", "
        + "fireDate=" + fireDate + ", "
        + "action=" + action + ", "
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "sound=" + sound + ", "
        + "repeatInterval=" + repeatInterval + ", "
        + "wasDisplayed=" + wasDisplayed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationInfo) {
      NotificationInfo that = (NotificationInfo) o;
      // identification is compared first and by value, so an object with a different id is unequal
      // whatever the remaining fields hold.
      return (this.identification == that.identification())
          && (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.fireDate == null ? that.fireDate() == null : this.fireDate.equals(that.fireDate()))
          && (this.action == null ? that.action() == null : this.action.equals(that.action()))
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()))
          && (this.sound == null ? that.sound() == null : this.sound.equals(that.sound()))
          && (this.repeatInterval == null ? that.repeatInterval() == null : this.repeatInterval.equals(that.repeatInterval()))
          && (this.wasDisplayed == that.wasDisplayed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The raw int is mixed in. For example, identification 5 turns h from 1000003 into 1000003 ^ 5
    // = 1000006.
    h ^= identification;
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (fireDate == null) ? 0 : fireDate.hashCode();
    h *= 1000003;
    h ^= (action == null) ? 0 : action.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (sound == null) ? 0 : sound.hashCode();
    h *= 1000003;
    h ^= (repeatInterval == null) ? 0 : repeatInterval.hashCode();
    h *= 1000003;
    // Uses 1231 and 1237, the values Boolean.hashCode returns for true and false, so this
    // primitive hashes the same way a boxed flag would.
    h ^= wasDisplayed ? 1231 : 1237;
    return h;
  }

}
