// Presenter of one MountainRescueWarnings area page: shows the area's warnings with its page position and hands the area on when its avalanche button is pressed.
package mountainrescuearea;

import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

import app.resources.ResourceHelper;
import app.resources2.ResourceIds;

public class MountainRescueWarningsAreaPresenter {
    /**
     * Fixed at construction, so the presenter never changes its area or its page position.
     */
    private final MountainRescueAreaWarningInfo info;
    private final int index;
    private final int count;
    private final ResourceHelper strings;
    /**
     * Null before attachView and after detachView, and onAvalancheClicked checks it.
     */
    private MountainRescueWarningsAreaView view;

    public MountainRescueWarningsAreaPresenter(MountainRescueAreaWarningInfo info, int index, int count, ResourceHelper strings) {
        this.info = info;
        this.index = index;
        this.count = count;
        this.strings = strings;
    }

    public void attachView(MountainRescueWarningsAreaView view) {
        this.view = view;
        // The page is shown at once on attach, and the description passed along may be null.
        view.showAreaWarningInfo(info, pageDescription(index, count, strings));
    }

    public void detachView() {
        view = null;
    }

    public void onAvalancheClicked() {
        // Clicks that arrive after detachView are dropped.
        if (view != null) {
            view.selectAreaWarning(info);
        }
    }

    /** The spoken page position: first, last or in between; null when index lies outside 0..count-1. */
    public static String pageDescription(int index, int count, ResourceHelper strings) {
        // Example with count 3: index 0 gives T8, index 2 gives V8 and index 1 gives U8. With
        // count 1, index 0 matches this first branch, so a single page reads as first.
        if (index == 0 && count > 0) {
            return strings.getString(ResourceIds.T8);
        } else if (index == count - 1 && count > 0) {
            return strings.getString(ResourceIds.V8);
        } else if (index > 0 && index < count - 1) {
            return strings.getString(ResourceIds.U8);
        }
        // Reached for a negative index, for an index of count or more, or when count is 0.
        return null;
    }
}
