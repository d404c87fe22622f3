/*
 * Builds a tree of area items from the default region's areas in the data store, keeping only
 * areas that pass the selection helper's filter. createSource loads the areas and links them to
 * their children, then starts a recursive build from each parent-less area that passes the filter.
 * Each item records its depth and whether the helper reports it fully selected and active. The
 * store and helper fields must be set before createSource runs.
 */
package area.tree;

import areas.AreaItem;
import app.model.RescueRegion;
import app.notification.areas2.AreaSelection;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.DataStore;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.RxFlowableUseCase;

public class AreaTreeLoader extends RxFlowableUseCase {

    DataStore store;

    AreaSelection helper;

    @Override
    protected H9.s_2 createSource() {
        List<Area> nodes = loadAreas();
        List<AreaItem> results = new ArrayList<>();
        for (Area node : nodes) {
            // Only roots start a tree. A root or child that fails the filter is dropped together
            // with its whole subtree, because buildNode only recurses into children that match.
            if (node.getParent() == null && helper.matchesFilterWithAncestors(node)) {
                AreaItem result = buildNode(node, 0);
                results.add(result);
            }
        }
        return H9.s_2.q(results);
    }

    private List<Area> loadAreas() {
        List<Area> nodes = store.getAreas(RescueRegion.getDefault());
        // Every node gets the full list before any tree is built, since buildNode reads
        // node.children.
        for (Area node : nodes) {
            node.assignChildren(nodes);
        }
        return nodes;
    }

    /**
     * Level counts depth from 0 at a root, so a root's grandchild gets level 2.
     */
    private AreaItem buildNode(Area node, int level) {
        List<AreaItem> children = new ArrayList<>();
        for (Area subNode : (List<Area>) node.children) {
            if (helper.matchesFilterWithAncestors(subNode)) {
                AreaItem result = buildNode(subNode, level + 1);
                children.add(result);
            }
        }
        boolean selected = helper.isFullySelected(node);
        boolean active = helper.isActive(node);
        return new AreaItem(node, level, selected, active, children);
    }
}
