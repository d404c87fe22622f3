// Stand-in: minified name of com.google.maps.android.data.geojson.GeoJsonFeature (android-maps-utils): a() getGeometry, c(name) getProperty.
package X4;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final W4.b_2 geometry;
    private final String id;
    private final Map<String, String> properties;

    public a_2(W4.b_2 geometry, String id, Map<String, String> properties) {
        this.geometry = geometry;
        this.id = id;
        this.properties = properties != null ? properties : new HashMap<>();
    }

    public W4.b_2 a() { return geometry; }

    public String c(String property) { return properties.get(property); }

    public boolean hasProperty(String property) { return properties.containsKey(property); }

    public String getId() { return id; }
}
