// Stand-in: minified name of com.google.maps.android.data.geojson.GeoJsonLineString (android-maps-utils); b() is getCoordinates.
package X4;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class c_2 implements W4.b_2 {
    private final List<LatLng> coordinates;

    public c_2(List<LatLng> coordinates) { this.coordinates = coordinates; }

    @Override public String a() { return "LineString"; }

    public List<LatLng> b() { return coordinates; }
}
