// View of one area page of the older (ButterKnife) MountainRescueWarnings warnings screen.
package mountainrescuearea;

import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

/**
 * Implemented by an area page driven by MountainRescueWarningsAreaPresenter, which calls
 * showAreaWarningInfo once per attachView.
 */
public interface MountainRescueWarningsAreaView {
    /** description is the page's spoken position (first, middle, last) or null. */
    void showAreaWarningInfo(MountainRescueAreaWarningInfo info, String description);

    /**
     * Receives the presenter's own info, and only while a view is attached.
     */
    void selectAreaWarning(MountainRescueAreaWarningInfo warning);
}
