// Stand-in: minified name of com.google.maps.android.data.geojson.GeoJsonPolygon (android-maps-utils); b() is getCoordinates (outer ring first).
package X4;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class i_2 implements W4.b_2 {
    private final List<List<LatLng>> rings;

    public i_2(List<List<LatLng>> rings) { this.rings = rings; }

    @Override public String a() { return "Polygon"; }

    public List<List<LatLng>> b() { return rings; }
}
