/*
 * Names deep-link data items, and parseParams turns a URI's query string into a map keyed by these
 * constants.
 */
package app.model;

import android.net.Uri;

import java.util.HashMap;

public enum DeepLinkParam {
  URL("url"),
  ACTIVATE_ALARM("activateAlarm"),
  ALARM_CONFIRMED("alarmConfirmed"),
  NOTIFICATION("notification"),
  NOTIFICATION_TYPE("notificationType"),
  FIRST_AID_PROCEDURE("firstAidProcedure"),
  FIRST_AID_PROCEDURE_STEP("firstAidProcedureStep"),
  APP_VERSION("appVersion");

  private final String key;

  DeepLinkParam(String key) {
    this.key = key;
  }

  /**
   * Only an "activate" parameter that has a value is read, and it is stored under ACTIVATE_ALARM.
   * getBooleanQueryParameter treats "false" or "0" as false and anything else as true, so
   * "activate=yes" gives true.
   */
  public static HashMap parseParams(Uri uri) {
    HashMap result = new HashMap();
    for (String paramName : uri.getQueryParameterNames()) {
      if (uri.getQueryParameter(paramName) != null) {
        switch (paramName) {
          case "activate":
            result.put(ACTIVATE_ALARM, uri.getBooleanQueryParameter(paramName, false));
            break;
        }
      }
    }
    return result;
  }
}
