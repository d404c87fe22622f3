/*
 * Looks up the area once when the presenter is built; when a view is attached it either closes the
 * view because no area matched, or shows the area's localized name in upper case.
 */
package app.avalanche;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.DataStore;

import app.model.RescueRegion;

import presenterbase.BasePresenter;

public class AreaPresenter extends BasePresenter {

    private final Area area;

    public AreaPresenter(DataStore store, int areaId, RescueRegion rescueRegion) {
        area = store.findArea(areaId, rescueRegion);
    }

    public void showArea(AreaView view) {
        super.attach(view);
        // A failed lookup leaves area null, so the view is closed before the name would be read.
        if (area == null) {
            view.finish();
            return;
        }
        view.showTitle(area.getLocalizedName().toUpperCase());
    }

}
