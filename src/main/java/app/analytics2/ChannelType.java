/*
 * Enumerates three channel kinds, each carrying a fixed lowercase string key that getKey returns.
 */
package app.analytics2;

public enum ChannelType {

    NETWORK("network"),

    SMS("sms"),

    CANCEL("cancel");

    private final String key;

    ChannelType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
