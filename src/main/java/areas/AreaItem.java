// One row of the area tree: an area, its depth, whether it is selected and expanded, and the rows of its children.
package areas;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.List;

public class AreaItem {
    public final Area area;
    /**
     * Stored as given; nothing here checks it against the depths of the children.
     */
    public final int depth;
    public final boolean selected;
    public final boolean expanded;
    /**
     * Kept by reference, so later changes the caller makes to the list show through this item;
     * final only fixes the reference.
     */
    public final List<AreaItem> children;

    public AreaItem(Area area, int depth, boolean selected, boolean expanded, List<AreaItem> children) {
        this.area = area;
        this.depth = depth;
        this.selected = selected;
        this.expanded = expanded;
        this.children = children;
    }
}
