/*
 * Two choice items for the position screen's action sheet. Each maps its code to a string resource
 * id, and getText always returns null, so the resource id is the only text source given here.
 */
package app.position2;

import app.resources2.ResourceIds;
import app.ui.choice.ChoiceBottomSheet;

public enum PositionAction implements ChoiceBottomSheet.ChoiceItem {

    SHARE_LINK(0),

    COPY_COORDINATES(1);

    private final int code;

    PositionAction(int code) {
        this.code = code;
    }

    @Override
    public Integer getTextResId() {
        // Codes 0 and 1 pick the two resource ids; any other code yields null, which neither
        // constant hits.
        switch (code) {
            case 0:
                return ResourceIds.position_share_link;
            case 1:
                return ResourceIds.position_copy_coordinates;
            default:
                return null;
        }
    }

    @Override
    public String getText() {
        return null;
    }


    /**
     * Returns a new array in display order on each call.
     */
    public static PositionAction[] allActions() {
        return new PositionAction[]{
                SHARE_LINK,
                COPY_COORDINATES
        };
    }
}
