// View of one area page of the older (ButterKnife) avalanche forecast screen.
package avalanchearea;

import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;

public interface AvalancheAreaView {
    /** areaName is what accessibility speaks: the area's name and its page position. */
    void showAreaInfo(MountainRescueAreaAvalancheInfo areaAvalancheInfo, String areaName);
}
