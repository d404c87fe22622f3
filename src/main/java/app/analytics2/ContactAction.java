/*
 * Lists five contact actions, each paired with a fixed string key that getKey returns unchanged.
 */
package app.analytics2;

public enum ContactAction {

    NAVIGATION("navigate"),

    MAP("map"),

    WEB("web"),

    PHONE("phone"),

    EMAIL("email");

    private final String key;

    ContactAction(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
