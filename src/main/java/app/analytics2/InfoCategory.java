/*
 * Lists six info categories with constant string keys returned by getKey; a key need not match its
 * constant's name, as WARNING_ALERTS maps to "emergency".
 */
package app.analytics2;

public enum InfoCategory {

    WARNING_ALERTS("emergency"),

    TOUR("tour"),

    WATER_RESCUE("water_rescue"),

    IMPORTANT_INFO("important"),

    PARTNERS("partners"),

    SHARE_APP("share");

    private final String key;

    InfoCategory(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
