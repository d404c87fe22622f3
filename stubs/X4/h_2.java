// Stand-in: minified name of com.google.maps.android.data.geojson.GeoJsonPoint (android-maps-utils); b() is getCoordinates.
package X4;

import com.google.android.gms.maps.model.LatLng;

public class h_2 implements W4.b_2 {
    private final LatLng coordinates;

    public h_2(LatLng coordinates) { this.coordinates = coordinates; }

    @Override public String a() { return "Point"; }

    public LatLng b() { return coordinates; }
}
