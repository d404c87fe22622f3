// Presenter of the older POI category list: the category's points nearest first within the chosen regions, the region filter, the map and the region picker.
package poicategory;

import app.model.AppRegionPreferences;
import app.model.DisplayMode;
import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.poi.Category;
import app.poi.PointOfInterest;
import app.poi.Region;
import app.reference.FacilityType;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.session.SessionStore;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import mvp.BasePresenter;

import rx.usecase.ErrorLoggingSingleObserver;

/**
 * The constructor resolves the category and its regions from PoiStore; attachView sets header,
 * title, report button and filter icon, then loads points; filter, map, region picker and point
 * taps go back to the view. The selection lives in the presenter, so a reattached view sees the
 * last filter.
 */
public class PoiCategoryPresenter extends BasePresenter<PoiCategoryView> {
    private final PoiStore store;
    private final SessionStore poiLoader;
    private final AppRegionPreferences regionPreferences;
    private final ResourceHelper resources;
    private final RescueRegion region;
    private final boolean isStandalone;
    private final Category category;
    /** The category's regions as stored, and the ones the user filters by (all of them at first). */
    private final HashSet<Region> savedSelection;
    private HashSet<Region> currentSelection;

    public PoiCategoryPresenter(PoiStore store, SessionStore poiLoader, AppRegionPreferences regionPreferences, ResourceHelper resources,
                                int poiCategoryId, RescueRegion region, boolean isStandalone) {
        this.store = store;
        this.poiLoader = poiLoader;
        this.regionPreferences = regionPreferences;
        this.resources = resources;
        this.region = region;
        this.isStandalone = isStandalone;
        // Null when the store has no such category for the region; loading, filter and map then do
        // nothing and the default title shows.
        this.category = store.getPoiCategoryById(poiCategoryId, region);
        this.savedSelection = category != null ? new HashSet<>(store.getRegionsForCategory(category)) : new HashSet<>();
        // A separate copy, so changing currentSelection never alters savedSelection.
        this.currentSelection = new HashSet<>(savedSelection);
    }

    @Override
    protected DisplayMode getMode() {
        return DisplayMode.HIGH;
    }

    @Override
    public void attachView(PoiCategoryView view) {
        super.attachView(view);
        AlertConfig config = category != null ? category.getIcon() : null;
        view.setHeaderHidden(isStandalone);
        // The title is the string resource from the config's getDelay when present, otherwise the
        // default title.
        view.setTitle(config != null && config.getDelay() != null ? resources.getString(config.getDelay())
                : resources.getString(ResourceIds.defaultTitle), isStandalone);
        // Reference comparison: only the AED facility type shows the report button.
        view.setReportButtonVisible(config == FacilityType.AED);
        showFilterState();
        loadPois();
    }

    @Override
    public void detach() {
        // Cancelling first keeps a pending load from answering a detached view.
        poiLoader.cancel();
        super.detach();
    }

    /**
     * Comparisons go by region id rather than Region object, so regions rebuilt by the store still
     * match.
     */
    private static HashSet<Integer> ids(HashSet<Region> regions) {
        HashSet<Integer> ids = new HashSet<>();
        for (Region region : regions) ids.add(region.getId());
        return ids;
    }

    /** The filter is offered for an enabled category of the default region; it shows full while regions are left out. */
    private void showFilterState() {
        AlertConfig config = category != null ? category.getIcon() : null;
        boolean canFilter = config != null && config.isEnabled() && region == RescueRegion.getDefault();
        // E.g. saved ids {1,2,3} and current {1,3} differ, so the icon shows as filtered; equal
        // sets show it empty.
        getModel().setFilterState(canFilter, !ids(savedSelection).equals(ids(currentSelection)));
    }

    private void loadPois() {
        if (category == null) return;
        // Only the latest request may answer; one still running is cancelled first.
        poiLoader.cancel();
        poiLoader.loadPois(category, currentSelection, 0, view.getLocation(), 100)
                .subscribe(new ErrorLoggingSingleObserver<List<PointOfInterest>>() {
                    @Override
                    public void onSuccess(List<PointOfInterest> pois) {
                        super.onSuccess(pois);
                        // The view may have gone before the result arrived.
                        if (hasModel()) getModel().showItems(pois);
                    }
                });
    }

    public void onFilterClicked() {
        if (category != null && hasModel()) getModel().showFilter(category.getId(), ids(currentSelection), region);
    }

    /** The ids of the regions picked on the filter screen; nothing happens when they are unchanged. */
    public void onFilterApplied(HashSet<Integer> regionIds) {
        // HashSet equality ignores order, so ids {2,1} against a current {1,2} return here.
        if (regionIds.equals(ids(currentSelection))) return;
        currentSelection = new HashSet<>(store.getRegionsByIds(new ArrayList<>(regionIds), region));
        // Without a view the new selection is only kept; the next attachView shows it and loads
        // again.
        if (hasModel()) {
            showFilterState();
            loadPois();
        }
    }

    public void onMapClicked() {
        AlertConfig config = category != null ? category.getIcon() : null;
        // Only a config that is a PoiSelection can open the map; other taps are ignored.
        if (hasModel() && config instanceof PoiSelection) {
            getModel().openPoiMap((PoiSelection) config, ids(currentSelection), region);
        }
    }

    public void onAppRegionPickerClicked() {
        // Passes the current app region and a fresh copy of AppRegionPreferences.hungaryRegions.
        if (hasModel()) getModel().openRegionPicker(regionPreferences.getRegion(), new ArrayList<>(AppRegionPreferences.hungaryRegions));
    }

    /** Picking the region already shown changes nothing. */
    public void onRegionPicked(RescueRegion picked) {
        if (regionPreferences.getRegion() != picked) {
            regionPreferences.setRegion(picked);
            if (hasModel()) getModel().onRegionChanged(picked);
        }
    }

    public void onPoiClicked(PointOfInterest poi) {
        if (hasModel()) getModel().openPoiDetail(poi);
    }
}
