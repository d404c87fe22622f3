// Presenter of the shared ButterKnife map screen: shows one point or one category and centres on the user.
package poimapmvp;

import app.location.LocationTracker;
import app.poi.Category;
import app.poi.PointOfInterest;
import com.jalmetix.zachranka.core.data.model.common.Location;
import presenterbase.BasePresenter;

/**
 * Two modes chosen by the constructor arguments; a single point takes precedence over a category
 * when both are given.
 */
public class PoiMapPresenter extends BasePresenter<PoiMapView> {
    private final PointOfInterest poi;
    private final Category category;

    /** poi is set for a single point, category for a whole category; the title comes from it. */
    public PoiMapPresenter(PointOfInterest poi, Category category) {
        this.poi = poi;
        this.category = category;
        // The tracker current at construction is kept and read again on every my-location tap.
        this.view = LocationTracker.current();
    }

    @Override
    public void attach(PoiMapView model) {
        super.attach(model);
        // Falls back to empty text when neither a point nor a category is given.
        model.showTitle(poi != null ? poi.getTitle2() : category != null ? category.getName() : "");
    }

    /** Centres the map on the last known device position; nothing happens without one. */
    public void onMyLocationClick() {
        Location location = view != null ? view.getLocation() : null;
        // Both an attached screen and a known position are needed.
        if (hasModel() && location != null) {
            getModel().moveCamera(location.latitude(), location.longitude());
        }
    }
}
