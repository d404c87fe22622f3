/*
 * Lists the app screens a deep link can open and picks one from the URI's host.
 */
package app.model;

import android.net.Uri;

public enum DeepLinkScreen {
  MOUNTAIN_RESCUE(0),
  LOCATOR(1),
  ALARM(2),
  INFO(3),
  PROFILE(4),
  CHAT(5),
  NOTIFICATION_DETAIL(6),
  MAINTENANCE(7),
  FIRST_AID_METRONOME(8),
  FIRST_AID_PROCEDURE(9);

  private final int screenId;

  DeepLinkScreen(int screenId) {
    this.screenId = screenId;
  }

  public static DeepLinkScreen fromUri(Uri uri) {

    // Hosts match exactly and case-sensitively, and only five of the ten screens can be reached.
    // An unknown host returns null. A URI without a host makes the string switch throw
    // NullPointerException.
    switch (uri.getHost()) {
      case "info":
        return DeepLinkScreen.INFO;
      case "alarm":
        return DeepLinkScreen.ALARM;
      case "locator":
        return DeepLinkScreen.LOCATOR;
      case "zalreLio":
        return DeepLinkScreen.MOUNTAIN_RESCUE;
      case "profile":
        return DeepLinkScreen.PROFILE;
      default:
        return null;
    }
  }

  public static DeepLinkScreen getDefault() {
    return DeepLinkScreen.ALARM;
  }
}
