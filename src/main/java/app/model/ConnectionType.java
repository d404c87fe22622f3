/*
 * Names network connection kinds, each with two spellings. The first is the label, which Gson
 * reads and writes through SerializedName. The second is a separate analytics name.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public enum ConnectionType {
  @SerializedName(value = "Unknown")
  UNKNOWN("Unknown"),
  @SerializedName(value = "No Connection")
  NO_CONNECTION("No Connection"),
  @SerializedName(value = "WiFi")
  WIFI("WiFi"),
  @SerializedName(value = "2G")
  WWAN_2G("2G"),
  @SerializedName(value = "3G")
  WWAN_3G("3G"),
  @SerializedName(value = "4G")
  WWAN_4G("4G"),
  @SerializedName(value = "5G")
  WWAN_5G("5G");

  private final String label;

  ConnectionType(String label) {this.label = label;}

  public String getAnalyticsName() {
    // Analytics names differ from labels only for no connection and the cellular kinds. For
    // example, WWAN_4G gives "G4" while its label is "4G", and NO_CONNECTION drops the space.
    switch (this) {
      case NO_CONNECTION: {
        return "NoConnection";
      }
      case WWAN_2G: {
        return "G2";
      }
      case WWAN_3G: {
        return "G3";
      }
      case WWAN_4G: {
        return "G4";
      }
      case WWAN_5G: {
        return "G5";
      }
      case WIFI: {
        return "WiFi";
      }
      case UNKNOWN: {
        return "Unknown";
      }
      default: {
        return null;
      }
    }
  }

  public String getLabel() {
    return this.label;
  }

  // The label as sent to the servers.
  public String value() {
    return this.label;
  }
}
