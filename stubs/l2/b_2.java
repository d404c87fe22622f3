// Stand-in: minified name of com.google.android.gms.maps.CameraUpdateFactory (Play services Maps): b is newLatLngZoom, a newLatLngBounds.
package l2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class b_2 {
    private b_2() {}

    public static a_2 b(LatLng latLng, float zoom) { return new a_2(CameraUpdateFactory.newLatLngZoom(latLng, zoom).move); }

    public static a_2 a(LatLngBounds bounds, int padding) { return new a_2(CameraUpdateFactory.newLatLngBounds(bounds, padding).move); }
}
