// Contract of the older ButterKnife POI filter screen (core.ui.poicategory.filter.PoiCategoryFilterActivity).
package poifilter;

import app.poi.Region;

import java.util.HashSet;
import java.util.List;

import presenterbase.PresenterModel;
import radio.RadioItem;

/**
 * Implemented by the filter activity; showItems gets RadioItem rows sorted by region name, and
 * setLoading brackets building them.
 */
public interface PoiCategoryFilterView extends PresenterModel {
    /** The regions ticked now; the clear button shows while there are any. */
    void setClearVisible(HashSet<Region> selected);

    void showItems(List<RadioItem> items);

    void setLoading(boolean loading);

    /** The ids of the ticked regions, handed back to the calling screen. */
    void finishWithResult(HashSet<Integer> poiRegionsIds);

    void setSaveEnabled(boolean enabled);

    /**
     * Called when the category is missing, closing without a result.
     */
    void finish();
}
