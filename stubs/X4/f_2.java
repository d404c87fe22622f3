// Stand-in: minified name of com.google.maps.android.data.geojson.GeoJsonMultiPolygon (android-maps-utils); d() is getPolygons.
package X4;

import java.util.List;

public class f_2 extends b_2 {
    public f_2(List<i_2> parts) { super("MultiPolygon", parts); }

    @Override
    @SuppressWarnings("unchecked")
    public List<i_2> d() { return (List<i_2>) super.d(); }
}
