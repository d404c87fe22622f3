/*
 * Holds one page's injected values and turns them into a single showWarning call each time a view
 * attaches. The position picks one of three strings: T8 for index 0, V8 for the last index and U8
 * for any index strictly between them. A negative index gets a null description, just as an index
 * past the end does.
 */
package app.mountainrescue;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

import app.resources.ResourceHelper;
import app.resources2.ResourceIds;

import presenterbase.BasePresenter;

/**
 * Chooses the page's content description from its position and forwards warning selections to the
 * view.
 */
public class MountainRescueWarningPresenter extends BasePresenter<MountainRescueWarningView> {

    /**
     * The same object is shown on attach and passed on when a warning is selected.
     */
    MountainRescueAreaWarningInfo warningInfo;
    int index;


    int count;

    /**
     * Resolves the three description strings by their ids.
     */
    ResourceHelper strings;

    /**
     * The view is attached first, so getModel() below returns it.
     */
    public void updateNavigation(MountainRescueWarningView view) {
        super.attach(view);

        // Content description depends on the page position: first, last or in between
        if (index == 0 && count > 0) {
            // A single page (count 1, index 0) takes this branch, not the last-page one.
            getModel().showWarning(warningInfo, strings.getString(ResourceIds.T8));
        } else if (index == count - 1 && count > 0) {
            // For example, count 2 with index 1 gives the last-page text, while count 3 with index
            // 1 gives the middle text.
            getModel().showWarning(warningInfo, strings.getString(ResourceIds.V8));
        } else if (index > 0 && index < count - 1 && count > 2) {
            // Example: count 4 with index 2 fails the first two tests and passes this one, so the
            // U8 text is used.
            getModel().showWarning(warningInfo, strings.getString(ResourceIds.U8));
        } else {

            // Reached when count is 0 or the index is outside 0..count-1, for example count 3 with
            // index 5.
            getModel().showWarning(warningInfo, null);

        }
    }

    /**
     * Ignored while no view is attached.
     */
    public void selectWarning() {
        if (hasModel()) {
            getModel().notifyWarningSelected(warningInfo);
        }
    }
}
