// What OutingOptionsPresenter drives: the first wizard page (activity type, area and region pickers).
package app.outing;

import activity.ActivityType;
import app.base2.BaseFragment;
import app.model.RescueRegion;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import java.util.List;
import presenterbase.PresenterModel;

public interface OutingOptionsView extends PresenterModel {
    BaseFragment getPresenterHost();
    OutingActivity getOutingActivity();
    void setFirstOptions(List options);
    void setSecondOptions(List options);
    void showFirstDialog(int position);
    void showSecondDialog(int position);
    void setSaveVisible(boolean visible);
    void setNextEnabled(boolean enabled);
    void showArea(RescueRegion rescueRegion, Area area);
    void selectOption(ActivityType selectedType);
}
