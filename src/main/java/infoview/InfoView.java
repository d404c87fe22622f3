// View of the older (ButterKnife) info tab: the info grid, the warning-alerts tile, links and sections.
package infoview;

import java.util.List;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import app.menu4.InfoDisplayItem;
import app.milestone.InfoSection;
import presenterbase.PresenterModel;

/**
 * Screen contract of the info tab: the presenter pushes the grid items and the current warning
 * alert, then asks the screen to open a URL or a section.
 */
public interface InfoView extends PresenterModel {
    void showInfoItems(List<InfoDisplayItem> items);

    /** A null alert shows the empty tile. */
    void showWarningAlert(NotificationInfo alert);

    /** tag is the item's analytics key. */
    void openUrl(String url, String tag);

    void openSection(InfoSection section);
}
