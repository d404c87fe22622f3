/*
 * Drives a map screen that shows either one point, when built with a poiId, or the points of a
 * category filtered by a set of regions, when built with a category id. The constructor resolves
 * these ids through PoiStore at once. attachView sets the title, checks the location once, then
 * repeats that check every 1.5 seconds on the UI thread. load fetches the markers and requests
 * location permission. Async callbacks re-check hasModel() before touching the view, and detach
 * cancels the timer.
 */
package app.poimap;

import android.app.Activity;

import app.model.DisplayMode;
import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.poi.Category;
import app.poi.PointOfInterest;
import app.poi.Region;
import app.resources.ResourceHelper;
import app.session.SessionStore;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import presenterbase.ScreenPresenter;

import rx.usecase.ErrorLoggingMaybeObserver;
import rx.usecase.ErrorLoggingSingleObserver;

public class PoiMapPresenter extends ScreenPresenter<PoiMapView> {

    SessionStore locationUseCase;
    ResourceHelper formatter;

    private final PointOfInterest poi;
    private final Category place;
    private final Set<Region> categoryIds;
    /**
     * Switches between 1 and 2 through toggleMode, starting at 1.
     */
    private int mode = 1;
    /**
     * Non-null only between startRefreshTimer and stopRefreshTimer.
     */
    private Timer refreshTimer;

    private List<PointOfInterest> items = new ArrayList<>();

    public PoiMapPresenter(PoiStore poiRepository, Integer poiId, Integer id, HashSet<Integer> ids, RescueRegion rescueRegion) {
        // A null poiId leaves poi null, which makes isPlaceMode true and lets showDetail act.
        this.poi = poiId != null ? poiRepository.getPoiById(poiId, rescueRegion) : null;
        this.place = id != null ? poiRepository.getPoiCategoryById(id, rescueRegion) : null;
        // The ids are copied into a list for the store and the results collected into a set; null
        // ids leave the filter null.
        this.categoryIds = ids != null
                ? new HashSet<>(poiRepository.getRegionsByIds(new ArrayList<>(ids), rescueRegion))
                : null;
    }

    @Override
    protected DisplayMode getMode() {
        return DisplayMode.HIGH;
    }

    @Override
    public void detach() {
        // Cancelling first stops the background ticks, which would otherwise keep running after
        // the screen goes.
        stopRefreshTimer();
        super.detach();
    }

    private AlertConfig findPrimaryLocation() {
        // The category's config wins even when it is null; only without a category is the first
        // non-null config among the point's categories used.
        if (place != null) {
            return place.getIcon();
        }
        if (poi != null) {
            for (Category category : poi.getCategories()) {
                AlertConfig icon = category.getIcon();
                if (icon != null) {
                    return icon;
                }
            }
        }
        return null;
    }

    private void loadItems() {
        // Category mode loads asynchronously; results are stored and shown only if a view is still
        // attached when they arrive.
        if (place != null) {
            locationUseCase
                    .fetchItems(place, categoryIds, 0, null, null)
                    .subscribe(new ErrorLoggingSingleObserver<List<PointOfInterest>>() {
                        @Override
                        public void onSuccess(List<PointOfInterest> markerItems) {
                            super.onSuccess(markerItems);
                            if (hasModel()) {
                                items = markerItems;
                                getModel().showItems(items, place);
                            }
                        }
                    });
        } else if (poi != null) {
            // Single-point mode needs no fetch and shows the point alone under its first category
            // that has an AlertConfig; if no category has one, nothing is shown.
            Category category = null;
            for (Category item : poi.getCategories()) {
                if (item.getIcon() != null) {
                    category = item;
                    break;
                }
            }
            if (hasModel() && category != null) {
                items = Collections.singletonList(poi);
                getModel().showItems(items, category);
            }
        }
    }

    private void startRefreshTimer() {
        // Stopping first means a repeated call never leaves two timers running.
        stopRefreshTimer();
        refreshTimer = new Timer();
        // Ticks run on the Timer's own thread, first after 1500 ms and then every 1500 ms, so the
        // work is posted to the UI thread through the activity.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (hasModel()) {
                    Activity activity = getModel().getScreenData();
                    if (activity != null) {
                        activity.runOnUiThread(this::refresh);
                    }
                }
            }

            private void refresh() {
                showCurrentLocation();
            }
        }, 1500, 1500);
    }

    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Order of choice: the point's title, then the string resource from the category's getDelay if
     * set, then the category name, and finally an empty string.
     */
    private String buildTitle() {
        if (poi != null) {
            return poi.getTitle2();
        }
        if (place != null) {
            AlertConfig alertConfig = place.getIcon();

            if (alertConfig != null && alertConfig.getDelay() != null) {
                return formatter.getString(alertConfig.getDelay());
            }
            return place.getName();
        }
        return "";
    }

    private void showCurrentLocation() {
        // Only a known location triggers the hint; while it is null the timer keeps checking.
        if (view.getLocation() != null) {
            if (hasModel()) {
                getModel().showLocationHint();
            }
        }
    }

    public void attachView(PoiMapView model) {
        super.attach(model);
        // Everything below requires that at least one of poi or place resolved; otherwise the
        // screen is closed.
        if ((poi == null) && (place == null)) {
            model.finish();
            return;
        }

        model.setTitle2(buildTitle());
        showCurrentLocation();
        startRefreshTimer();
    }

    public boolean isPlaceMode() {
        return poi == null;
    }

    public void load() {
        if (!hasModel()) {
            return;
        }

        loadItems();

        // The permission request runs alongside loadItems, and my-location is turned on only when
        // permission is granted and the screen is still attached.
        view.requestPermissionAndLocate(binding)
                .subscribe(new ErrorLoggingMaybeObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean granted) {
                        super.onSuccess(granted);
                        if (hasModel()) {
                            if (granted) {
                                getModel().enableMyLocation();
                            }
                        }
                    }
                });
    }

    public void centerOnMyLocation() {
        Location location = view.getLocation();
        if (hasModel()) {
            if (location != null) {
                getModel().moveCamera(location.latitude(), location.longitude());
            }
        }
    }

    public void showDetail(PointOfInterest poi) {
        // Taps are ignored in single-point mode; in category mode the route uses
        // findPrimaryLocation's config and is skipped when that is null.
        if (this.poi != null) {
            return;
        }
        AlertConfig alertConfig = findPrimaryLocation();
        if (hasModel() && alertConfig != null) {
            getModel().showRoute(poi, alertConfig);
        }
    }

    public void toggleMode() {
        if (hasModel()) {
            // Example: 1 becomes 2 and 2 becomes 1, and the view gets the new value.
            mode = mode == 1 ? 2 : 1;
            getModel().setMode(mode);
        }
    }
}
