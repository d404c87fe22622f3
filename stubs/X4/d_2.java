// Stand-in: minified name of com.google.maps.android.data.geojson.GeoJsonMultiLineString (android-maps-utils); d() is getLineStrings.
package X4;

import java.util.List;

public class d_2 extends b_2 {
    public d_2(List<c_2> parts) { super("MultiLineString", parts); }

    @Override
    @SuppressWarnings("unchecked")
    public List<c_2> d() { return (List<c_2>) super.d(); }
}
