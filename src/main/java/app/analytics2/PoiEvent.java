/*
 * Holds a single event constant whose string key getKey returns.
 */
package app.analytics2;

public enum PoiEvent {

    POI_OPENED("poi_opened");

    private final String key;

    PoiEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
