/*
 * Builds a filtered tree of area items from the list given to setAreas and hands it to s_2.q as
 * the source. Top-level areas are dropped if they are mountain rescue areas or fail the selection
 * helper's filter. Each kept area is expanded recursively, and each node records its depth and
 * selection state. setAreas must be called before createSource runs, since the list starts null.
 */
package app.areainfo;

import H9.s_2;

import areas.AreaItem;
import app.notification.areas2.AreaSelection;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.DataStore;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.RxFlowableUseCase;

public class AreaInfoProvider extends RxFlowableUseCase {
    DataStore areaStore;
    AreaSelection areaHelper;

    private List<Area> areas;

    /**
     * Works depth-first: roots get level 0 and each generation adds one. Children pass only the
     * filter check; the mountain rescue check applies to top-level areas alone.
     */
    private AreaItem buildAreaNode(Area area, int level) {
        List<AreaItem> children = new ArrayList<>();
        for (Area child : (List<Area>) area.children) {
            if (areaHelper.matchesFilterWithAncestors(child)) {
                children.add(buildAreaNode(child, level + 1));
            }
        }

        boolean isFullySelected = areaHelper.isFullySelected(area);
        boolean hasChildSelected = areaHelper.isActive(area);
        return new AreaItem(area, level, isFullySelected, hasChildSelected,children);
    }

    @Override
    protected s_2 createSource() {
        List<AreaItem> areaList = new ArrayList<>();
        for (Area area : areas) {
            // skip mountain rescue areas
            boolean isMountainRescue = area.isZalreLio;
            if (!isMountainRescue && areaHelper.matchesFilterWithAncestors(area)) {
                areaList.add(buildAreaNode(area, 0));
            }
        }
        return s_2.q(areaList);
    }

    public AreaInfoProvider setAreas(List<Area> areas) {
        this.areas = areas;
        return this;
    }
}
