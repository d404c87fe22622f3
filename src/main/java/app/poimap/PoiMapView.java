/*
 * Operations the presenter calls on the map screen: setTitle2 and finish directly from attachView,
 * and the rest only while hasModel() reports an attached view.
 */
package app.poimap;

import java.util.List;

import app.model2.AlertConfig;
import app.poi.Category;
import app.poi.PointOfInterest;

import presenterbase.ScreenContext;

public interface PoiMapView extends ScreenContext {

    void showItems(List<PointOfInterest> items, Category place);

    void setTitle2(String title2);

    void showLocationHint();

    void finish();

    void showRoute(PointOfInterest poi, AlertConfig alertConfig);

    void moveCamera(double latitude, double longitude);

    void enableMyLocation();

    /**
     * The presenter passes only 1 or 2.
     */
    void setMode(int mode);
}
