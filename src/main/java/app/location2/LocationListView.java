/*
 * Operations LocationListPresenter calls on its screen: title, loading indicator, item list, list
 * and map visibility, and requests to show a result, a detail or a map.
 */
package app.location2;

import java.util.List;

import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.poi.Category;
import app.poi.PointOfInterest;

import presenterbase.ScreenContext;

public interface LocationListView extends ScreenContext {
    void setTitle(String text);

    void setLoadingVisible(boolean visible);

    void showItems(List<PointOfInterest> items);

    void setListVisible(boolean visible);

    void setMapVisible(boolean visible);

    void showResult(AlertConfig config);

    void showDetail(PointOfInterest item, AlertConfig result);

    void showMap(Category category, RescueRegion request);
}
