/*
 * Builds links that open a destination in a navigation service.
 */
package app.model;

public enum NavigationApp {
  GOOGLE_MAPS(0),
  WAZE(1),
  MAPY_CZ(2);

  private final int appId;

  NavigationApp(int id) {this.appId = id;}

  /**
   * Joins the coordinates with an encoded comma. For example, 50.08 and 14.42 end the URL with
   * "50.08%2C14.42". Only GOOGLE_MAPS and MAPY_CZ build a URL, and any other constant gets null.
   */
  public String buildUrl(double destinationLatitude, double destinationLongitude) {
    switch (this) {
      case GOOGLE_MAPS: {
        return "https://www.google.com/maps/search/?api=1&query=" + destinationLatitude + "%2C" + destinationLongitude;
      }
      case MAPY_CZ: {
        return "https://mapy.cz/zakladni?q=" + destinationLatitude + "%2C" + destinationLongitude;
      }
      default: {
        return null;
      }
    }
  }
}
