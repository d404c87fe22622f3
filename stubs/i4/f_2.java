// Stand-in: minified name of com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils): draws clusters and items as markers. Hooks: P item options, Q cluster options, U cluster rendered, X render as cluster.
package i4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import l2.c_2;
import n2.d_2;

public class f_2 implements a_2 {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final j4.b_2.a_2 markers;
    private final j4.b_2.a_2 clusterMarkers;
    private final Map<d_2, g4.b_2> itemsByMarker = new IdentityHashMap<>();
    private final Map<d_2, g4.a_2> clustersByMarker = new IdentityHashMap<>();
    private Object clusterClick, itemClick, itemInfoWindowClick;
    private boolean animate = true;
    private int minClusterSize = 4;

    public f_2(Context context, c_2 map, Object clusterManager) {
        if (clusterManager instanceof g4.c_2) {
            markers = ((g4.c_2) clusterManager).j();
            clusterMarkers = ((g4.c_2) clusterManager).getClusterMarkerCollection();
        } else {
            j4.b_2 manager = new j4.b_2(map);
            markers = manager.l();
            clusterMarkers = manager.l();
        }
    }

    /**
     * The flag is stored but never read here, while the library's renderer animates marker changes
     * when it is set.
     */
    public void setAnimationEnabled(boolean animate) { this.animate = animate; }

    public int getMinClusterSize() { return minClusterSize; }

    public void setMinClusterSize(int size) { minClusterSize = size; }

    /** onBeforeClusterItemRendered. */
    protected void P(g4.b_2 item, MarkerOptions markerOptions) {}

    /** onBeforeClusterRendered. */
    protected void Q(g4.a_2 cluster, MarkerOptions markerOptions) {}

    /** onClusterRendered. */
    protected void U(g4.a_2 cluster, d_2 marker) {}

    /** shouldRenderAsCluster. */
    protected boolean X(g4.a_2 cluster) { return cluster.b() >= minClusterSize; }

    @Override
    public void f(Set<? extends g4.a_2> clusters) {
        // Unlike the library, which works out marker changes on a background thread, this clears
        // every marker and adds them all again on the main thread.
        Runnable render = () -> {
            markers.b();
            clusterMarkers.b();
            itemsByMarker.clear();
            clustersByMarker.clear();
            for (g4.a_2 cluster : clusters) {
                if (X(cluster)) {
                    // Cluster markers carry only a position before Q runs; the library's default
                    // also gives them a count icon.
                    MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                    Q(cluster, options);
                    d_2 marker = clusterMarkers.a(options);
                    clustersByMarker.put(marker, cluster);
                    U(cluster, marker);
                } else {
                    for (g4.b_2 item : cluster.c()) {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle()).snippet(item.getSnippet());
                        if (item.getZIndex() != null) options.zIndex(item.getZIndex());
                        P(item, options);
                        itemsByMarker.put(markers.a(options), item);
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) render.run();
        else main.post(render);
    }

    @Override public void h(Object listener) { clusterClick = listener; }

    @Override public void g(Object listener) { itemClick = listener; }

    @Override public void a(Object listener) { itemInfoWindowClick = listener; }

    /**
     * c, d and e drop their listener here; the library's renderer stores and calls each one.
     */
    @Override public void c(Object listener) {}

    @Override public void d(Object listener) {}

    @Override public void e(Object listener) {}

    @Override
    public void b() {
        markers.setOnMarkerClickListener(m -> itemClick instanceof g4.c_2.g_2 && ((g4.c_2.g_2) itemClick).f5(itemsByMarker.get(m)));
        markers.setOnInfoWindowClickListener(m -> {
            if (itemInfoWindowClick instanceof g4.c_2.f_2) ((g4.c_2.f_2) itemInfoWindowClick).d5(itemsByMarker.get(m));
        });
        clusterMarkers.setOnMarkerClickListener(m -> clusterClick instanceof g4.c_2.c_3 && ((g4.c_2.c_3) clusterClick).S(clustersByMarker.get(m)));
    }

    @Override
    public void i() {
        markers.setOnMarkerClickListener(null);
        markers.setOnInfoWindowClickListener(null);
        clusterMarkers.setOnMarkerClickListener(null);
    }
}
