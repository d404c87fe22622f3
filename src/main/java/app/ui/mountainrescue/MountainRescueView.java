/*
 * Declares what a mountain rescue screen for one area is told to do: show the area, progress and
 * loading state, a load failure with a retry dialog, and warning info, and open the avalanche
 * detail.
 */
package app.ui.mountainrescue;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

import presenterbase.DetailContext;

public interface MountainRescueView extends DetailContext {

    void showArea(Area area);

    void showProgress(boolean visible);

    void setLoading(boolean visible);

    void onLoadFailed();

    void showRetryDialog();

    /**
     * May receive null, which means there is no area or the warning load failed.
     */
    void showWarningInfo(MountainRescueAreaWarningInfo info);

    void openAvalancheDetail(Area area);

}
