/*
 * Coordinates marker clustering on a map by implementing three map callback interfaces from
 * l2.c_2. Items live in an index guarded by that index's own lock, and a strategy object draws the
 * clusters. Items go in through addItems. A camera change reaches a(), and when the zoom differs
 * from the last one, or index.f() reports true, recluster starts a background ClusterTask. That
 * task reads clusters from the index at the current zoom and hands them to the strategy on the
 * main thread. Marker callbacks h and e pass to the renderer, and click listeners are kept so
 * setStrategy can move them to a new strategy.
 */
package app.clustering;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ClusterManager implements l2.c_2.b_2, l2.c_2.f_2, l2.c_2.c_3 {

    private final j4.b_2 renderer;
    private i4.a_2 strategy;
    /**
     * The write lock makes recluster's cancel-then-start one atomic step, so two concurrent calls
     * cannot leave two live tasks.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private l2.c_2 map;
    /**
     * Camera position of the last zoom-based recluster in a(); while it is null, the next call to
     * a() that reaches the zoom check always reclusters.
     */
    private CameraPosition cameraPosition;
    private ClusterClickListener clusterClickListener;
    private InfoWindowClickListener infoWindowClickListener;
    private MarkerClickListener markerClickListener;
    private h4.e_2 index;
    /**
     * The current background run. It is replaced on every recluster because an AsyncTask can be
     * executed only once.
     */
    private ClusterTask clusterTask;
    private final j4.b_2.a_2 clusterCache;
    private final j4.b_2.a_2 markerCache;

    /**
     * Builds a new j4.b_2 on the same map to serve as the renderer.
     */
    public ClusterManager(Context context, l2.c_2 map) {
        this(context, map, new j4.b_2(map));
    }

    public ClusterManager(Context context, l2.c_2 map, j4.b_2 markerManager) {
        this.map = map;
        this.renderer = markerManager;
        // Each cache comes from its own call to l() on the renderer; setStrategy clears both.
        this.clusterCache = markerManager.l();
        this.markerCache = markerManager.l();
        // The default strategy is given this manager, the context and the map; strategy.b() runs
        // last, after the index and the first task exist.
        strategy = new i4.f_2(context, map, this);
        index = new h4.f_2(new h4.d_2(new h4.c_2()));
        clusterTask = new ClusterTask();
        strategy.b();
    }

    /**
     * Camera-change callback. If the strategy also listens for this event, it is notified first.
     * Next the index gets the current camera position, and the method reclusters at once if
     * index.f() is true. Otherwise it reclusters only on a zoom change: a pan at zoom 12 that
     * stays at 12 returns early, while 12 to 13 stores the new position and reclusters.
     */
    @Override
    public void a() {
        if (strategy instanceof l2.c_2.b_2) {
            ((l2.c_2.b_2) this.strategy).a();
        }

        index.a(map.c());
        if (index.f()) {
            recluster();
            return;
        }

        // Don't re-compute clusters if the map has just been panned/tilted/rotated.
        CameraPosition position = this.map.c();
        if (cameraPosition != null && cameraPosition.zoom == position.zoom) {
            return;
        }
        cameraPosition = this.map.c();

        recluster();
    }

    /**
     * Adds items under the index lock, which ClusterTask also takes, so a background read never
     * overlaps the change. It does not recluster, so the map changes only on the next recluster.
     */
    public boolean addItems(Collection items) {
        h4.b_2 algorithm = getIndex();
        algorithm.lock();
        try {
            return algorithm.c(items);
        } finally {
            algorithm.unlock();
        }
    }

    /**
     * Calls d() on the index under its lock; like addItems, it does not itself trigger a
     * recluster.
     */
    public void rebuild() {
        h4.b_2 algorithm = getIndex();
        algorithm.lock();
        try {
            algorithm.d();
        } finally {
            algorithm.unlock();
        }
    }

    /**
     * Marker callback forwarded straight to the renderer.
     */
    @Override
    public void e(n2.d_2 marker) {
        getRenderer().e(marker);
    }

    public interface ClusterListener {
    }

    public interface ItemListener {
    }

    public interface MarkerListener {
    }

    public interface ClusterClickListener {
        boolean onClusterClick(Cluster cluster);
    }

    public interface InfoWindowClickListener {
        void onInfoWindowClick(MarkerItem markerItem);
    }

    public interface MarkerClickListener {
        boolean onMarkerClick(MarkerItem markerItem);
    }

    /**
     * Computes the cluster set off the main thread at the zoom given as the first argument,
     * holding the index lock, then hands it to the strategy in onPostExecute on the main thread. A
     * cancelled task gets onCancelled instead, so its result is never drawn.
     */
    private class ClusterTask extends AsyncTask<Float, Void, Set> {
        @Override
        protected Set doInBackground(Float... zoom) {
            h4.b_2 algorithm = getIndex();
            algorithm.lock();
            try {
                return algorithm.b(zoom[0]);
            } finally {
                algorithm.unlock();
            }
        }

        @Override
        protected void onPostExecute(Set clusters) {
            strategy.f(clusters);
        }
    }

    /**
     * Cancels the running task, interrupting it if it is mid-run, and starts a fresh one with the
     * map's current zoom, so only the latest run can deliver clusters.
     */
    public void recluster() {

        lock.writeLock().lock();
        try {
            clusterTask.cancel(true);
            clusterTask = new ClusterTask();
            // THREAD_POOL_EXECUTOR lets this run alongside other AsyncTasks instead of queueing
            // behind them on the default serial executor.
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map.c().zoom);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public j4.b_2.a_2 getClusterCache() {
        return clusterCache;
    }

    public j4.b_2.a_2 getMarkerCache() {
        return markerCache;
    }

    public h4.b_2 getIndex() {
        return index;
    }

    /**
     * Sets the click listener for a Cluster
     *
     * @param listener The new listener
     */
    public void setClusterClickListener(ClusterClickListener listener) {
        // Each listener is kept in a field as well as passed to the strategy, so setStrategy can
        // re-apply it to a replacement.
        clusterClickListener = listener;
        strategy.h(listener);
    }

    /**
     * Sets the click listener for a Marker
     *
     * @param listener The new listener
     */
    public void setMarkerClickListener(MarkerClickListener listener) {
        markerClickListener = listener;
        strategy.g(listener);
    }

    /**
     * Sets the click listener for the action of clicking the
     * info window of a marker
     *
     * @param listener The new listener
     */
    public void setInfoWindowClickListener(InfoWindowClickListener listener) {
        infoWindowClickListener = listener;
        strategy.a(listener);
    }

    public j4.b_2 getRenderer() {
        return renderer;
    }

    /**
     * Marker click callback; the boolean comes from the renderer.
     */
    @Override
    public boolean h(n2.d_2 marker) {
        return getRenderer().h(marker);
    }

    /**
     * Detaches the old strategy by clearing its cluster and marker click listeners, emptying both
     * caches and calling i(). It then installs and starts the new one with b(). The saved cluster,
     * marker and info-window listeners are re-applied, while e, d and c get null. The final
     * recluster makes the new strategy draw straight away.
     */
    public void setStrategy(i4.a_2 strategy) {
        this.strategy.h(null);
        this.strategy.g(null);
        this.clusterCache.b();
        this.markerCache.b();
        this.strategy.i();
        this.strategy = strategy;
        strategy.b();
        this.strategy.h(this.clusterClickListener);
        this.strategy.e(null);
        this.strategy.d(null);
        this.strategy.g(this.markerClickListener);
        this.strategy.a(this.infoWindowClickListener);
        this.strategy.c(null);
        recluster();
    }
}
