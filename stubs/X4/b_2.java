// Stand-in: minified name of com.google.maps.android.data.geojson.GeoJsonGeometryCollection (android-maps-utils); d() is getGeometries.
package X4;

import java.util.List;

/**
 * Multi-geometries subclass this here, unlike android-maps-utils.
 */
public class b_2 implements W4.b_2 {
    private final String type;
    private final List<? extends W4.b_2> geometries;

    public b_2(List<? extends W4.b_2> geometries) { this("GeometryCollection", geometries); }

    b_2(String type, List<? extends W4.b_2> geometries) {
        this.type = type;
        this.geometries = geometries;
    }

    @Override public String a() { return type; }

    public List<? extends W4.b_2> d() { return geometries; }
}
