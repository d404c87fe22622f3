// V2.5 area warning page of the outing wizard (warnings of the outing's area, then saving), as driven by OutingAreaWarningPresenter.
package outingareawarning;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;

public interface OutingAreaWarningView {

    void showArea(Area area);

    /**
     * Set true before the warnings load, and false once they arrive or fail.
     */
    void setLoading(boolean loading);

    /** Null means no warnings could be shown for the area. */
    void showWarnings(MountainRescueAreaWarningInfo info);

    /**
     * Only called with a non-null area.
     */
    void openAvalancheDetail(Area area);

    /**
     * True while the outing is being stored; cleared before closeOuting or showSaveError.
     */
    void setSaving(boolean saving);

    void showSaveError();

    /** The outing is saved: the wizard moves on. */
    void closeOuting();

    /** The wizard hosting the page. */
    OutingActivity getOutingActivity();
}
