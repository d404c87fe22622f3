// Stand-in: minified name of com.google.maps.android.data.geojson.GeoJsonMultiPoint (android-maps-utils); d() is getPoints.
package X4;

import java.util.List;

public class e_2 extends b_2 {
    public e_2(List<h_2> parts) { super("MultiPoint", parts); }

    @Override
    @SuppressWarnings("unchecked")
    public List<h_2> d() { return (List<h_2>) super.d(); }
}
