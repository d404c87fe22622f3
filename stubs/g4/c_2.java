// Stand-in: minified name of com.google.maps.android.clustering.ClusterManager (android-maps-utils): keeps the items, clusters them for the camera's zoom and hands the clusters to its renderer.
package g4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import n2.d_2;

public class c_2 implements l2.c_2.b_2, l2.c_2.f_2, l2.c_2.c_3 {
    /** OnClusterClickListener. */
    public interface c_3 { boolean S(a_2 cluster); }

    /** OnClusterItemInfoWindowClickListener. */
    public interface f_2 { void d5(b_2 item); }

    /** OnClusterItemClickListener. */
    public interface g_2 { boolean f5(b_2 item); }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r, "cluster"); t.setDaemon(true); return t; });
    private final l2.c_2 map;
    private final j4.b_2 markerManager;
    private final j4.b_2.a_2 markers;
    private final j4.b_2.a_2 clusterMarkers;
    private final h4.e_2 algorithm = new h4.f_2(new h4.d_2(new h4.c_2()));
    private final Handler main = new Handler(Looper.getMainLooper());
    private i4.a_2 renderer;
    private CameraPosition previousCamera;
    private c_3 clusterClick;
    private g_2 itemClick;
    private f_2 itemInfoWindowClick;

    public c_2(Context context, l2.c_2 map) {
        this.map = map;
        markerManager = new j4.b_2(map);
        markers = markerManager.l();
        clusterMarkers = markerManager.l();
        renderer = new i4.f_2(context, map, this);
        renderer.b();
    }

    /** getMarkerCollection. */
    public j4.b_2.a_2 j() { return markers; }

    public j4.b_2.a_2 getClusterMarkerCollection() { return clusterMarkers; }

    /** getMarkerManager. */
    public j4.b_2 k() { return markerManager; }

    /** setRenderer. */
    public void o(i4.a_2 newRenderer) {
        renderer.h(null);
        renderer.g(null);
        renderer.a(null);
        markers.b();
        clusterMarkers.b();
        renderer.i();
        renderer = newRenderer;
        renderer.b();
        renderer.h(clusterClick);
        renderer.g(itemClick);
        renderer.a(itemInfoWindowClick);
        f();
    }

    /** setOnClusterClickListener. */
    public void l(c_3 listener) { clusterClick = listener; renderer.h(listener); }

    /** setOnClusterItemClickListener. */
    public void n(g_2 listener) { itemClick = listener; renderer.g(listener); }

    /** setOnClusterItemInfoWindowClickListener. */
    public void m(f_2 listener) { itemInfoWindowClick = listener; renderer.a(listener); }

    /** clearItems. */
    public void d() {
        algorithm.lock();
        try {
            algorithm.d();
        } finally {
            algorithm.unlock();
        }
    }

    /** addItems. */
    public boolean c(Collection<? extends b_2> items) {
        algorithm.lock();
        try {
            return algorithm.c(items);
        } finally {
            algorithm.unlock();
        }
    }

    /** cluster: clusters off the main thread, renders on it. */
    public void f() {
        final float zoom = map.getCameraPosition().zoom;
        // Each call queues a new task on one daemon thread shared by all managers, and every
        // result is rendered in turn; the library cancels a clustering still running before
        // starting the next.
        EXECUTOR.execute(() -> {
            Set<? extends a_2> clusters;
            algorithm.lock();
            try {
                clusters = algorithm.b(zoom);
            } finally {
                algorithm.unlock();
            }
            final i4.a_2 target = renderer;
            main.post(() -> target.f(clusters));
        });
    }

    /** onCameraIdle. */
    @Override
    public void a() {
        CameraPosition position = map.getCameraPosition();
        algorithm.a(position);
        // previousCamera is also updated when f() forces reclustering, whereas the library updates
        // it only when the zoom changed.
        if (algorithm.f() || previousCamera == null || previousCamera.zoom != position.zoom) {
            previousCamera = position;
            f();
        }
    }

    @Override
    public boolean h(d_2 marker) { return markerManager.h(marker); }

    @Override
    public void e(d_2 marker) { markerManager.e(marker); }
}
