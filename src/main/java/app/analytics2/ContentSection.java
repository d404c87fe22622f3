/*
 * Names four content sections, each bound at construction to a constant string key returned by
 * getKey.
 */
package app.analytics2;

public enum ContentSection {

    OUTING_BOOK("outing_book"),

    WARNINGS("warnings"),

    AVALANCHES("avalanches"),

    INFO("info");

    private final String key;

    ContentSection(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
