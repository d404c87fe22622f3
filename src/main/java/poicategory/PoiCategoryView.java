// Contract of the older POI category list (core.ui.poicategory.BasePoiCategoryFragment).
package poicategory;

import app.model.RescueRegion;
import app.poi.PointOfInterest;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import presenterbase.PresenterModel;

/**
 * Implemented by the category list screen; PoiCategoryPresenter calls these from attachView and
 * from its click handlers.
 */
public interface PoiCategoryView extends PresenterModel {
    BaseActivity getBaseActivity();

    /** Exactly one of the header and the toolbar shows; true shows the toolbar. */
    void setHeaderHidden(boolean headerHidden);

    /**
     * visible decides whether the filter icon shows at all; hasSelectedValues whether some regions
     * are left out.
     */
    void setFilterState(boolean visible, boolean hasSelectedValues);

    void setReportButtonVisible(boolean visible);

    /** isContentFirstFocusable: accessibility focus goes to the toolbar title, else to the headline. */
    void setTitle(String title, boolean isContentFirstFocusable);

    void showItems(List<PointOfInterest> pois);

    void openPoiDetail(PointOfInterest poi);

    /**
     * Gets the category id, the region ids chosen now and the region, so the filter screen can
     * start from the current ticks.
     */
    void showFilter(int categoryId, HashSet<Integer> activePoiRegionIds, RescueRegion region);

    void openPoiMap(PoiSelection poiSelection, HashSet<Integer> activePoiRegionIds, RescueRegion region);

    void openRegionPicker(RescueRegion activeRegion, ArrayList<RescueRegion> regionList);

    /**
     * Called only after the stored region was actually changed to a different one.
     */
    void onRegionChanged(RescueRegion region);
}
