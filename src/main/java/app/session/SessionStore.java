// Loads the points of interest of a category (optionally limited to regions, sorted by distance from a location) for the list and map screens.
package app.session;


import H9.s_2;

import app.poi.Category;
import app.poi.PointOfInterest;
import app.poi.Region;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Set;

/**
 * Runs point of interest queries against a PoiStore and keeps every started query in running, so
 * cancel can drop them all at once.
 */
public class SessionStore {

    private final PoiStore poiStore;
    private final CompositeDisposable running = new CompositeDisposable();

    public SessionStore(PoiStore poiStore) {
        this.poiStore = poiStore;
    }

    /** regions: the app.poi.Region set to keep (null: all; empty: those without a region); no attribute clauses; sort: PoiStore's sort order; limit: null for all. */
    @SuppressWarnings("unchecked")
    public s_2<List<PointOfInterest>> fetchItems(Category category, Set regions, int sort, Location location, Integer limit) {
        // fromCallable defers getNearbyPois until subscription, and each subscription runs it
        // again. doOnSubscribe adds that subscription's Disposable to running. The raw Set is cast
        // unchecked to Set<Region>.
        return s_2.of(Single.<List<PointOfInterest>>fromCallable(() -> poiStore.getNearbyPois(category, (Set<Region>) regions, null, sort, location, limit))
                .doOnSubscribe(d -> running.add(d)));
    }

    public s_2<List<PointOfInterest>> loadPois(Category category, Set regions, int sort, Location location, Integer limit) {
        return fetchItems(category, regions, sort, location, limit);
    }

    /** Drops the results of the loads still running. */
    public void cancel() {
        // clear disposes every tracked load but, unlike dispose, leaves running open, so loads
        // started afterwards are still tracked.
        running.clear();
    }
}
