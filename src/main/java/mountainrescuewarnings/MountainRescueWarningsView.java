/*
 * Callbacks a mountain rescue warnings screen must supply: progress, the chosen region and region
 * list, the default-region switch, a label, and the warnings with their area.
 */
package mountainrescuewarnings;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

import app.model.RescueRegion;

import presenterbase.ScreenContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter reaches it through getModel() after a hasModel() check, except for the direct
 * calls on the view passed to attachView.
 */
public interface MountainRescueWarningsView extends ScreenContext {

    /**
     * Unlike showProgress, this takes a flag and so can also hide the indicator.
     */
    void setProgressVisible(boolean visible);

    void showSelectedRegion(RescueRegion region);

    void setDefaultRegionChecked(boolean checked);

    /**
     * May receive null when the store has no update date.
     */
    void showRegionLabel(String localLabel);

    /**
     * selectedRegion is the entry to mark, and rescueRegions is the whole choice, passed as an
     * ArrayList.
     */
    void showRegionList(RescueRegion selectedRegion, ArrayList<RescueRegion> rescueRegions);

    void showProgress();

    void showWarnings(List<MountainRescueAreaWarningInfo> warningInfoList);

    /**
     * Opens or shows a single area, apart from the list passed to showWarnings.
     */
    void showWarningArea(Area area);
}
