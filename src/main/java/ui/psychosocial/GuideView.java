/*
 * Calls the POI presenter makes on its view: show the list, toggle loading, open a POI with its
 * AlertConfig.
 */
package ui.psychosocial;

import app.model2.AlertConfig;
import presenterbase.DetailContext;
import app.poi.PointOfInterest;

import java.util.List;

public interface GuideView extends DetailContext {

    void openPoiDetail(PointOfInterest poi, AlertConfig alertConfig);

    void setLoading(boolean z);

    void showPois(List<PointOfInterest> list);
}
