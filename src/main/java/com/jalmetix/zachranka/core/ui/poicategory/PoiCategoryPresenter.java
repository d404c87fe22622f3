/*
 * Drives the POI category screen. It resolves the category and its saved region selection from
 * PoiStore, loads nearby points for the current selection, and pushes the title, filter state,
 * notice and list to the view. attachView registers with EventBus, starts a 1.5 s timer that
 * rechecks location, and requests category data when none is known or an update is due. detach
 * reverses the registration and the timer. Comparing savedSelection with currentSelection by
 * region ids tells the view whether the user changed the filter.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.app.Activity;

import androidx.annotation.Keep;

import app.analytics.AnalyticsTracker;
import app.model2.AlertConfig;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import app.model.wrapper.BaseModelHolder;
import format.DateFormats;
import app.session.SessionStore;
import schedulers.ObserveScheduler;
import app.model.AppRegionPreferences;
import app.model.DisplayMode;
import app.model.RescueRegion;
import rx.usecase.ErrorLoggingMaybeObserver;
import rx.usecase.ErrorLoggingSingleObserver;
import app.poi.Category;
import app.poi.PointOfInterest;
import app.poi.Region;
import app.poicategory.ui.PoiCategoryView;
import presenterbase.DetailPresenter;
import app.resources2.ResourceIds;
import app.resources.ResourceHelper;
import scheduling.SubscribeScheduler;
import yb.g_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoiCategoryPresenter extends DetailPresenter<PoiCategoryView> {

    private final RescueRegion region;

    AnalyticsTracker categoryTracker;

    AppRegionPreferences regionHolder;

    /**
     * Injected separately from the constructor argument. It is read only while selectedCategory is
     * null: for the fallback icon and the retry lookup in onCategoryLoaded.
     */
    int poiCategoryId;

    /**
     * Stays null until the store knows the category. Until then, the list, map, reload and filter
     * actions do nothing.
     */
    private Category selectedCategory;

    /**
     * Raw set of Region objects; toIdSet casts every element to Region.
     */
    private HashSet savedSelection;

    /**
     * Starts as the same instance as savedSelection. updateSelection and onCategoryLoaded replace
     * it rather than mutating it.
     */
    private HashSet currentSelection;

    GuardianAngelStore aedStore;

    private Timer refreshTimer;

    /**
     * Null until the first refreshLocation. It is also the location passed to loadPois.
     */
    private Location lastLocation;

    boolean showHint;
    boolean filterEnabled;
    SessionStore poiLoader;
    PoiStore categoryStore;
    ResourceHelper resourceProvider;

    /**
     * If the category is unknown, both selections are the same empty set. onCategoryLoaded fills
     * them later.
     */
    public PoiCategoryPresenter(PoiStore store, int poiCategoryId, RescueRegion region) {
        selectedCategory = store
                .getPoiCategoryById(poiCategoryId, region);
        this.region = region;

        savedSelection = new HashSet();
        if (selectedCategory != null) {
            savedSelection = new HashSet(store.getRegionsForCategory(selectedCategory));
        }

        currentSelection = savedSelection;
    }

    private HashSet currentSelectionIds() {
        return toIdSet(currentSelection);
    }

    private void reloadPois() {
        if (selectedCategory == null) {
            return;
        }

        poiLoader.cancel();

        // The ErrorLoggingSingleObserver base handles errors. Only success updates the list.
        poiLoader.loadPois(selectedCategory, currentSelection, 0, lastLocation, 100)
                .subscribe(new ErrorLoggingSingleObserver() {
                    @Override
                    public void onSuccess(Object value) {
                        onPoisLoaded((List<PointOfInterest>) value);
                    }

                    public void onPoisLoaded(List<PointOfInterest> pois) {
                        super.onSuccess(pois);

                        // The result may arrive after detach, so the view is touched only while it
                        // is still attached.
                        if (hasModel()) {
                            getModel().showCategoryList(pois);
                        }
                    }
                });
    }

    private void startRefreshTimer() {
        // Cancelling first keeps a repeated attach from leaving a second timer running.
        stopRefreshTimer();
        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (hasModel()) {
                    Activity activity = getModel().getScreenData();

                    if (activity != null) {
                        // TimerTask runs on the Timer's own thread, so the location check is moved
                        // to the UI thread. If the screen has no activity, that tick is skipped.
                        activity.runOnUiThread(() -> runTick());
                    }
                }
            }

            private void runTick() {
                onTimerTick(PoiCategoryPresenter.this);
            }
        }, 1500, 1500);
    }

    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private String getTitle() {
        AlertConfig category = getSelectedCategory();

        if (category != null) {
            // getDelay is used as a string resource id. defaultTitle applies only when neither the
            // category nor the icon fallback gives an AlertConfig.
            return resourceProvider.getString(category.getDelay());
        } else {
            return resourceProvider.getString(ResourceIds.defaultTitle);
        }
    }

    /**
     * withAnimation is true only when no category is known yet. In that case the map is shown
     * until onCategoryLoaded hides it again.
     */
    private void requestCategory(boolean withAnimation) {
        if (hasModel() && withAnimation) {
            getModel().setMapVisible(true);
        }

        categoryStore.getPois(region, withAnimation).subscribeOn(SubscribeScheduler.get())
                .observeOn(ObserveScheduler.get())
                .doFinally(() -> onCategoryLoaded())
                .subscribe(new ErrorLoggingMaybeObserver(){});
    }

    // Reloads only once the position has moved by at least 100 m.
    private void refreshLocation() {
        Location newLocation = view.getLocation();

        // A first call or a missing fix also reloads. For example, a move of 80 m is skipped and a
        // move of 120 m reloads.
        if (lastLocation == null || newLocation == null || lastLocation.distanceTo(newLocation) >= 100) {
            lastLocation = view.getLocation();

            reloadPois();
        }
    }

    private HashSet savedSelectionIds() {
        return toIdSet(savedSelection);
    }

    private AlertConfig getSelectedCategory() {
        // Falls back to resolving the icon from the region and the injected id while the category
        // is not yet loaded.
        return selectedCategory != null ?
                selectedCategory.getIcon()
                : Category.resolveIcon(region, poiCategoryId);
    }

    private String getSubtitle() {
        g_2 updated = aedStore.getUpdatedAt();

        // The date is shown only when the store reports an update and also has a timestamp.
        // Otherwise the notUpdated string is used.
        if (aedStore.isUpdated() && updated != null) {
            return resourceProvider
                    .getFormattedString(ResourceIds.lastUpdated,
                            DateFormats.formatShortDateTime(updated));
        } else {
            return resourceProvider.getString(ResourceIds.notUpdated);
        }
    }

    private boolean hasSelectionChanged() {
        // Compares ids, not Region objects, so saved {A,B} against current {B,A} counts as
        // unchanged.
        return !savedSelectionIds().equals(currentSelectionIds());
    }

    private boolean hasSavedSelection() {
        return selectedCategory != null && !savedSelection.isEmpty();
    }

    private boolean isAedAvailable() {
        return aedStore.isUpdated();
    }

    private boolean canShowFilter() {
        AlertConfig category = getSelectedCategory();

        // The region comparison is by reference against RescueRegion.getDefault().
        return selectedCategory != null &&
                category != null &&
                category.isEnabled() &&
                region == RescueRegion.getDefault();
    }

    private void onCategoryLoaded() {
        // On the first successful lookup, the saved regions are adopted as the current filter and
        // the filter and button controls are enabled.
        if (selectedCategory == null) {
            selectedCategory = categoryStore.getPoiCategoryById(poiCategoryId, region);

            if (selectedCategory != null) {
                savedSelection = new HashSet(categoryStore.getRegionsForCategory(selectedCategory));
                currentSelection = savedSelection;

                if (hasModel()) {
                    getModel().setRefreshing(canShowFilter());
                    getModel().setButtonEnabled(true);
                }
            }
        } else {
            // For an already known category, only the saved regions are refreshed, which keeps the
            // user's current filter.
            savedSelection = new HashSet(categoryStore.getRegionsForCategory(selectedCategory));
        }

        // An empty filter falls back to a copy of the saved regions. If the category is still
        // null, reloadPois returns at once.
        if (currentSelection.isEmpty()) {
            currentSelection = new HashSet(savedSelection);
        }

        reloadPois();

        if (hasModel()) {
            getModel().setMapVisible(false);
            getModel().setFilterState(hasSavedSelection(), hasSelectionChanged());
        }
    }

    /**
     * Any element that is not a Region throws ClassCastException.
     */
    private HashSet toIdSet(HashSet items) {
        HashSet result = new HashSet();

        for (Object item : items) {
            result.add(((Region) item).getId());
        }

        return result;
    }

    public void onListClicked() {
        if (selectedCategory != null && hasModel()) {
            getModel().showFilteredCategories(selectedCategory.getId(), currentSelectionIds(), region);
        }
    }

    public void onTermsCheck() {
        if (!hasModel()) {
            return;
        }

        // The key must match the one acceptTermsOfUse writes. A stored true leads to showError and
        // anything else to showEmptyState.
        if ((boolean) style.readOrDefault("com.jalmetix.zachranka.cz.guardianAngel.termsOfUseAccepted", false)) {
            getModel().showError();
        } else {
            getModel().showEmptyState();
        }
    }

    public void onMapClicked() {
        if (selectedCategory != null && hasModel()) {
            getModel().showCategories(selectedCategory, currentSelectionIds(), region);
        }
    }

    public void onPoiSelected(PointOfInterest marker) {
        AlertConfig category = getSelectedCategory();

        if (!hasModel() || category == null) {
            return;
        }

        getModel().showDetail(marker, category);
    }

    public void refreshNotice() {
        if (!hasModel()) {
            return;
        }

        getModel().showNotice(isAedAvailable(), getSubtitle());
        getModel().setSearchEnabled(showHint);
    }

    @Override
    protected DisplayMode getMode() {
        return DisplayMode.HIGH;
    }

    @Override
    public void detach() {
        EventBus.getDefault().unregister(this);

        stopRefreshTimer();

        super.detach();
    }

    /**
     * super.attach must come first, because every later step reads the model or the view.
     * refreshLocation runs before the timer so the first load starts immediately.
     */
    public void attachView(PoiCategoryView view) {
        super.attach(view);

        EventBus.getDefault().register(this);

        view.showFlag(regionHolder.getRegion());
        view.showMessage(getTitle(), filterEnabled);
        view.setProgressVisible(filterEnabled);
        refreshLocation();
        startRefreshTimer();

        view.setRefreshing(canShowFilter());
        view.setButtonEnabled(selectedCategory != null);

        reloadPois();

        boolean hasSelectionChanged = hasSelectionChanged();
        boolean hasSavedSelection = hasSavedSelection();
        view.setFilterState(hasSavedSelection, hasSelectionChanged);

        // When the category is unknown this is a full request with the map shown. Otherwise it is
        // a background refresh.
        if (selectedCategory == null || categoryStore.isUpdateDue(region)) {
            requestCategory(selectedCategory == null);
        }

        AlertConfig category = getSelectedCategory();

        // The locatorOpened event is sent only for LOWER_AUSTRIA and only when an AlertConfig
        // resolves.
        if (region == RescueRegion.LOWER_AUSTRIA && category != null) {
            categoryTracker
                    .getInfoEvents()
                    .locatorOpened(category);
        }
    }

    static void onTimerTick(PoiCategoryPresenter presenter) {
        presenter.refreshLocation();
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseModelHolder baseModelHolder) {
        if (!hasModel()) {
            return;
        }

        getModel().showNotice(isAedAvailable(), getSubtitle());
    }

    /**
     * The argument is a set of region ids, not Regions. When it differs from the current ids,
     * matching Region objects are loaded from the store. The reload runs only while a view is
     * attached.
     */
    public void updateSelection(HashSet currentSelection) {
        if (!currentSelection.equals(currentSelectionIds())) {
            this.currentSelection = new HashSet(categoryStore.getRegionsByIds(new ArrayList(currentSelection), region));

            if (hasModel()) {
                getModel().setFilterState(hasSavedSelection(), hasSelectionChanged());
                reloadPois();
            }
        }
    }

    public void setRegion(RescueRegion region) {
        // Nothing happens when the region is unchanged. Otherwise it is stored and the view is
        // told.
        if (regionHolder.getRegion() != region) {
            regionHolder.setRegion(region);

            if (hasModel()) {
                getModel().showPoi(region);
            }
        }
    }

    public void acceptTermsOfUse() {
        if (hasModel()) {
            style.write("com.jalmetix.zachranka.cz.guardianAngel.termsOfUseAccepted", true);
            getModel().showError();
        }
    }

    public void showRegionPicker() {
        if (hasModel()) {
            // The picker gets a copy of hungaryRegions, so the view cannot change the shared list.
            getModel().showPois(regionHolder.getRegion(), new ArrayList(AppRegionPreferences.hungaryRegions));
        }
    }
}
