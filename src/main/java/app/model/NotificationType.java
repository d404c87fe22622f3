/*
 * Maps notification kinds to integer codes: 0 to 7 for ordinary kinds and 1000 for MAINTENANCE.
 */
package app.model;

public enum NotificationType {
  LOCAL(0),
  GLOBAL(1),
  WARNING_ALERT(2),
  OUTING_CONFIRM(3),
  MOUNTAIN_RESCUE(4),
  APP_UPDATE(5),
  OUTING_GUARDIAN_ANGEL(6),
  NIBI_WARNING(7),
  MAINTENANCE(1000);

  private final int code;

  private NotificationType(int code) {this.code = code;}

  /**
   * Scans the constants for a matching code. For example, 1000 gives MAINTENANCE, while 8 or -1
   * gives null.
   */
  public static NotificationType fromCode(int code) {
    for (NotificationType type : NotificationType.values()) {
      if (type.getCode() == code) {
        return type;
      }
    }

    return null;
  }

  public static NotificationType getDefault() {
    return NotificationType.LOCAL;
  }

  public int getCode() {
    return this.code;
  }
}
