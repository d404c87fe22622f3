/*
 * Drives a screen listing points of interest for one category around the user's position. bindView
 * attaches the view, sets the title and starts a 1500 ms timer whose ticks re-check the location;
 * fetchList asks locationApi for items near lastLocation. When no category is known yet, or
 * dataStore reports an update is due, loadFromNetwork fetches POIs and loadData then looks the
 * category up again and refetches the list. currentSearch and lastLocation are shared by all these
 * paths, and detach must run to stop the timer.
 */
package app.location2;

import schedulers.ObserveScheduler;

import io.reactivex.schedulers.Schedulers;

import app.session.SessionStore;

import app.resources.ResourceHelper;

import android.app.Activity;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.usecase.ErrorLoggingMaybeObserver;
import rx.usecase.ErrorLoggingSingleObserver;

import presenterbase.ScreenPresenter;

import app.model.DisplayMode;
import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.poi.Category;
import app.poi.PointOfInterest;
import app.resources2.ResourceIds;

public class LocationListPresenter extends ScreenPresenter<LocationListView> {
    ResourceHelper formatter;
    PoiStore dataStore;
    SessionStore locationApi;

    /**
     * Category id that loadData uses to look up currentSearch after a network load; it is written
     * after construction by LocationListPresenterInjector.setMode.
     */
    int requestType;

    /**
     * Uses the known category's icon config, otherwise asks Category.resolveIcon with the region
     * and requestType; every caller treats a null result as nothing to show.
     */
    private AlertConfig currentResult() {
        return currentSearch != null ? currentSearch.getIcon() : Category.resolveIcon(
                request,
                requestType
        );
    }
    /**
     * Null while no refresh is scheduled; startTimer replaces it and stopTimer clears it.
     */
    private Timer refreshTimer;

    /**
     * Position the list was last fetched for; null until the first updateLocation.
     */
    private Location lastLocation;
    /**
     * Null until a category is found, here in the constructor or later in loadData; while null the
     * list and map stay hidden and fetchList returns at once.
     */
    private Category currentSearch;
    private final RescueRegion request;

    public LocationListPresenter(PoiStore dataStore, int type, RescueRegion request) {
        // The passed store is used only for this lookup; the dataStore field is written separately
        // after construction, so it cannot be used here.
        this.currentSearch = dataStore.getPoiCategoryById(type, request);
        this.request = request;
    }

    @Override
    protected DisplayMode getMode() {
        return DisplayMode.HIGH;
    }

    @Override
    public void detach() {
        // Cancel the timer first so its thread does not keep ticking once the view is gone.
        stopTimer();

        super.detach();
    }

    public void bindView(LocationListView view) {
        // Attach before the calls below, which reach the view through the base class.
        super.attach(view);

        view.setTitle(buildTitle());
        // Records the starting position and fetches once before the timer takes over.
        updateLocation();
        startTimer();

        // Set visibility
        view.setListVisible(currentSearch != null);
        view.setMapVisible(currentSearch != null);

        // Shows items for an already known category right away, before any network refresh
        // finishes.
        fetchList();

        // Check if we have cached or fetched data
        if (currentSearch == null || dataStore.isUpdateDue(request)) {
            // The loader shows only when nothing can be displayed yet (no category); a due update
            // for a known category refreshes silently.
            loadFromNetwork(currentSearch == null);
        }
    }

    public void showCurrent() {
        AlertConfig result = currentResult();
        if (result != null && hasModel()) {
            getModel().showResult(result);
        }
    }

    public void showMap() {
        if (currentSearch != null && hasModel()) {
            getModel().showMap(currentSearch, request);
        }
    }

    public void showItem(PointOfInterest item) {
        AlertConfig result = currentResult();
        if (hasModel() && result != null) {
            getModel().showDetail(item, result);
        }
    }

    private String buildTitle() {
        AlertConfig result = currentResult();
        // Falls back to the default title resource when no result config resolves.
        return result != null ? formatter.getString(result.getDelay()) : formatter.getString(ResourceIds.default_title);
    }

    private void loadFromNetwork(boolean loaderRequired) {
        if (hasModel() && loaderRequired) {
            // First load - show loader
            getModel().setLoadingVisible(true);
        }

        // Requests on the io scheduler and delivers on the main thread; loadData runs after
        // success or failure alike, so the loader is hidden either way, while errors go to the
        // logging observer.
        dataStore.getPois(request, loaderRequired).
                subscribeOn(Schedulers.io()).
                observeOn(ObserveScheduler.mainThread()).
                doAfterTerminate(() -> loadData()).
                subscribe(new ErrorLoggingMaybeObserver() {});
    }

    private void updateLocation() {
        // A null reading passes the check, so it is stored and the next reading triggers a fetch
        // too; for example moving 99.5 units keeps the old list, 100 or more refetches.
        Location location = view.getLocation();
        // Refresh only after moving at least 100 units from the last position
        if (lastLocation == null || location == null || lastLocation.distanceTo(location) >= 100) {
            lastLocation = view.getLocation();
            fetchList();
        }
    }

    private void startTimer() {
        // Cancel any earlier timer so repeated bindView calls leave only one running.
        stopTimer();

        refreshTimer = new Timer();
        // The task runs on the timer's own thread, so it posts the location check to the
        // activity's UI thread; a tick is skipped when no view is attached or the activity is
        // null.
        refreshTimer.scheduleAtFixedRate(
                new TimerTask() {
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
                        updateLocation();
                    }
                },
                1500,
                1500
        );
    }

    private void stopTimer() {
        if (refreshTimer != null) {
            // Nulling the field lets startTimer and detach call this repeatedly without effect.
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private void fetchList() {
        if (currentSearch == null) {
            return;
        }

        locationApi.cancel();
        // lastLocation may be null here when the view had no position.
        locationApi
                .fetchItems(currentSearch, null, 0, lastLocation, 100)
                .subscribe(new ErrorLoggingSingleObserver<List<PointOfInterest>>() {
                    @Override
                    public void onSuccess(List<PointOfInterest> data) {
                        // Results arriving after the view is detached are dropped.
                        super.onSuccess(data);

                        if (hasModel()) {
                            getModel().showItems(data);
                        }
                    }
                });
    }

    private void loadData() {
        // The category is re-resolved only while it is missing; once found, later loads just
        // refresh the list.
        if (currentSearch == null) {
            // We might have received new data
            currentSearch = dataStore.getPoiCategoryById(requestType, request);
            // bindView hid the list and map while no category existed; reveal them now one is
            // found.
            if (hasModel() && currentSearch != null) {
                // First time data loaded - make all visible
                getModel().setListVisible(true);
                getModel().setMapVisible(true);
            }
        }

        // Fetch items relevant to current filter
        fetchList();
        if (hasModel()) {
            // Hide loading indicator
            getModel().setLoadingVisible(false);
        }
    }

    /**
     * Package-level hook that runs the same location check as a timer tick.
     */
    static void refreshLocation(LocationListPresenter instance) {
        instance.updateLocation();
    }
}
