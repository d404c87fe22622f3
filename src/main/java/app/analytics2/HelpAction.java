/*
 * Defines two help actions, each holding a constant string key that getKey reads back.
 */
package app.analytics2;

public enum HelpAction {

    SHOW_MAP("show_map"),

    HOW_TO_FIND_HELP("how_to_find_help");

    private final String key;

    HelpAction(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
