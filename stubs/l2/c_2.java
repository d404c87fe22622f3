// Stand-in: minified name of com.google.android.gms.maps.GoogleMap (Play services Maps) with its minified members and listener types.
package l2;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;


public class c_2 extends GoogleMap {
    /** OnInfoWindowAdapter: a is getInfoWindow, f getInfoContents. */
    public interface a_2 extends GoogleMap.InfoWindowAdapter {
        View a(n2.d_2 marker);

        View f(n2.d_2 marker);

        @Override default View getInfoWindow(Marker marker) { return a((n2.d_2) marker); }

        @Override default View getInfoContents(Marker marker) { return f((n2.d_2) marker); }
    }

    /** OnCameraIdleListener. */
    public interface b_2 extends GoogleMap.OnCameraIdleListener {
        void a();

        @Override default void onCameraIdle() { a(); }
    }

    /** OnInfoWindowClickListener. */
    public interface c_3 extends GoogleMap.OnInfoWindowClickListener {
        void e(n2.d_2 marker);

        @Override default void onInfoWindowClick(Marker marker) { e((n2.d_2) marker); }
    }

    /** OnMapLoadedCallback. */
    public interface e_2 extends GoogleMap.OnMapLoadedCallback {
        void t0();

        @Override default void onMapLoaded() { t0(); }
    }

    /** OnMarkerClickListener. */
    public interface f_2 extends GoogleMap.OnMarkerClickListener {
        boolean h(n2.d_2 marker);

        @Override default boolean onMarkerClick(Marker marker) { return h((n2.d_2) marker); }
    }

    /** OnInfoWindowLongClickListener. */
    public interface d_2 extends GoogleMap.OnInfoWindowLongClickListener {
        void c(n2.d_2 marker);

        @Override default void onInfoWindowLongClick(Marker marker) { c((n2.d_2) marker); }
    }

    /** OnMarkerDragListener: g is onMarkerDragStart, b onMarkerDrag, d onMarkerDragEnd. */
    public interface g_2 extends GoogleMap.OnMarkerDragListener {
        void b(n2.d_2 marker);

        void d(n2.d_2 marker);

        void g(n2.d_2 marker);

        @Override default void onMarkerDragStart(Marker marker) { g((n2.d_2) marker); }

        @Override default void onMarkerDrag(Marker marker) { b((n2.d_2) marker); }

        @Override default void onMarkerDragEnd(Marker marker) { d((n2.d_2) marker); }
    }

    /**
     * The real GoogleMap is not built by app code; the app receives it through a map-ready
     * callback. This stub is built from a View instead.
     */
    public c_2(View view) { super(view); }

    @Override
    protected Marker newMarker(MarkerOptions options) { return new n2.d_2(this, options); }

    public n2.d_2 a(MarkerOptions options) { return (n2.d_2) addMarker(options); }

    public void b(CameraUpdate update) { moveCamera(update); }

    public CameraPosition c() { return getCameraPosition(); }

    public UiSettings e() { return getUiSettings(); }

    public void f(a_2 adapter) { setInfoWindowAdapter(adapter); }

    public void g(int mapType) { setMapType(mapType); }

    public void h(boolean enabled) { setMyLocationEnabled(enabled); }

    public void i(b_2 listener) { setOnCameraIdleListener(listener); }

    public void j(c_3 listener) { setOnInfoWindowClickListener(listener); }

    public void l(e_2 callback) { setOnMapLoadedCallback(callback); }

    public void k(d_2 listener) { setOnInfoWindowLongClickListener(listener); }

    public void m(f_2 listener) { setOnMarkerClickListener(listener); }

    public void n(g_2 listener) { setOnMarkerDragListener(listener); }
}
