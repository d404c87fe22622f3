// A POI category picked on the older locator screens (the region's facility types implement it): its id and the params the category screen opens with.
package poicategory;

import app.model2.AlertConfig;

/**
 * Both defaults read the AlertConfig itself: the id is its getPriority value and getParams wraps
 * this very object.
 */
public interface PoiSelection extends AlertConfig {
    default int getId() {
        return getPriority();
    }

    default PoiCategoryParams getParams() {
        return new PoiCategoryParams(this);
    }
}
