/*
 * Two prompt kinds, each with a constant string key; HOLD maps to "button_hold".
 */
package app.analytics2;

public enum PromptType {

    DIALOG("dialog"),

    HOLD("button_hold");

    private final String key;

    PromptType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
