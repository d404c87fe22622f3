// Presenter of one area page of the older avalanche forecast screen: shows the area with its spoken page position.
package avalanchearea;

import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;

import app.resources.ResourceHelper;
import mountainrescuearea.MountainRescueWarningsAreaPresenter;

/**
 * Holds one area's avalanche info with its page index and count; both numbers go unchanged to
 * MountainRescueWarningsAreaPresenter.pageDescription.
 */
public class AvalancheAreaPresenter {
    private final MountainRescueAreaAvalancheInfo info;
    private final int index;
    private final int count;
    private final ResourceHelper strings;
    private AvalancheAreaView view;

    public AvalancheAreaPresenter(MountainRescueAreaAvalancheInfo info, int index, int count, ResourceHelper strings) {
        this.info = info;
        this.index = index;
        this.count = count;
        this.strings = strings;
    }

    public void attachView(AvalancheAreaView view) {
        this.view = view;
        String name = info.getArea().getName();
        String position = MountainRescueWarningsAreaPresenter.pageDescription(index, count, strings);
        // When pageDescription gives null, the label is the bare area name; otherwise the name and
        // the position are joined with ", ", so a name A and position P become "A, P".
        view.showAreaInfo(info, position != null ? name + ", " + position : name);
    }

    /**
     * Only clears the view reference; attachView must run again before the view is shown anything.
     */
    public void detachView() {
        view = null;
    }
}
