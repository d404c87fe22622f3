/*
 * Names client platforms. Gson reads and writes them as the single letters "I" and "A", and
 * getDisplayName gives the readable platform names.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public enum Platform {
  @SerializedName(value = "I")
  IOS("I"),
  @SerializedName(value = "A")
  ANDROID("A");

  private final String label;

  Platform(String label) {this.label = label;}

  /**
   * Both constants have a case here, so the null default branch is not reached.
   */
  public String getDisplayName() {
    switch (this) {
      case ANDROID: {
        return "Android";
      }
      case IOS: {
        return "iOS";
      }
      default: {
        return null;
      }
    }
  }

  public String getLabel() {
    return this.label;
  }

  // The serialized label sent to the servers.
  public String getValue() {
    return this.label;
  }
}
