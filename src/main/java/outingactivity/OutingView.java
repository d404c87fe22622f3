// V2.5 first page of the outing wizard (activity, area and region), as driven by outingactivity.OutingPresenter.
package outingactivity;

import activity.ActivityType;

import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.List;

import radio.RadioItem;

public interface OutingView {

    void setSelectedActivity(ActivityType selectedActivity);

    /** The areas offered by the area dialog. */
    void showAreas(List<RadioItem> items);

    /**
     * An index into the list last passed to showAreas, or 0 when no area matched.
     */
    void showAreaDialog(int previousSelectedIndex);

    void showRegions(List<RadioItem> items);

    /**
     * An index into the list last passed to showRegions, or 0 when the outing's region is not in
     * it.
     */
    void showRegionDialog(int previousSelectedItem);

    /** A null area means the region has no outing areas. */
    void showRegion(RescueRegion region, Area area);

    /**
     * True only when both an activity and an area are chosen.
     */
    void setContinueEnabled(boolean continueEnabled);
}
