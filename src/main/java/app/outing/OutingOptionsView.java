// What OutingOptionsPresenter drives: the first wizard page (activity type, area and region pickers).
package app.outing;

import activity.ActivityType;
import app.base2.BaseFragment;
import app.model.RescueRegion;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import java.util.List;
import presenterbase.DetailContext;

/**
 * Fills DetailContext's two accessors from the host fragment and the outing activity, so
 * implementers supply only those two getters.
 */
public interface OutingOptionsView extends DetailContext {
    BaseFragment getPresenterHost();
    OutingActivity getOutingActivity();

    /** The page's presenter binds its permission helper to this fragment and its wizard. */
    @Override
    default BaseFragment getDetailData() {
        return getPresenterHost();
    }

    @Override
    default app.base2.BaseTransitionActivity getScreenData() {
        // The outing activity serves as the screen data, which compiles only because
        // OutingActivity is a BaseTransitionActivity.
        return getOutingActivity();
    }
    void setFirstOptions(List options);
    void setSecondOptions(List options);
    /**
     * position is the index to open on, computed by the presenter from the list set just before,
     * and it is 0 when nothing matches.
     */
    void showFirstDialog(int position);
    void showSecondDialog(int position);
    void setSaveVisible(boolean visible);
    void setNextEnabled(boolean enabled);
    void showArea(RescueRegion rescueRegion, Area area);
    void selectOption(ActivityType selectedType);
}
