// What a POI category screen opens with: the category (its id and its region).
package poicategory;

import app.model.RescueRegion;
import app.model2.AlertConfig;

/**
 * Wraps one AlertConfig; the id is its getPriority value and the region its getSchedule value, so
 * both follow whatever the wrapped config returns.
 */
public final class PoiCategoryParams {
    private final AlertConfig category;

    public PoiCategoryParams(AlertConfig category) {
        this.category = category;
    }

    public AlertConfig getCategory() {
        return category;
    }

    public int getPoiCategoryId() {
        return category.getPriority();
    }

    public RescueRegion getRegion() {
        return category.getSchedule();
    }
}
