/*
 * Turns each area passed to setAreas into an avalanche info entry, keeping input order, and hands
 * the resulting list to s_2.q as the source.
 */
package app.areainfo;

import H9.s_2;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.RxFlowableUseCase;

public class AvalancheInfoListProvider extends RxFlowableUseCase {
    /**
     * Starts empty, so a source built before setAreas yields an empty list.
     */
    private List<Area> areas = new ArrayList<>();

    @Override
    protected s_2 createSource() {
        List<MountainRescueAreaAvalancheInfo> avalancheInfoList = new ArrayList<>();
        for (Area area : areas) {
            avalancheInfoList.add(MountainRescueAreaAvalancheInfo.create(area));
        }
        return s_2.q(avalancheInfoList);
    }

    public AvalancheInfoListProvider setAreas(List<Area> areas) {
        this.areas = areas;
        return this;
    }
}
