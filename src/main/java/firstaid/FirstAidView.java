// View of the older (ButterKnife) first-aid grid, driven by FirstAidPresenter.
package firstaid;

import app.firstaid.FirstAidType;
import app.firstaid.NosebleedCode;

/**
 * Navigation calls the first-aid presenter makes on its screen: set the header form, then open
 * either the resuscitation screen or a topic screen.
 */
public interface FirstAidView {
    /** true shows the toolbar with a back button (standalone screen), false the tab headline. */
    void setToolbarMode(boolean toolbarMode);

    void openResuscitationActivity();

    /** step may be null: the topic then opens at its start. */
    void openInfoActivity(FirstAidType type, NosebleedCode step);
}
