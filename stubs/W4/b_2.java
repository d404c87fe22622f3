// Stand-in: minified name of com.google.maps.android.data.Geometry (android-maps-utils); a() is getGeometryType.
package W4;

public interface b_2 {
    String a();
}
