/*
 * Tracks which areas of a tree are selected and which area ids are marked active, and matches
 * areas by name against a filter. load installs the area list and the selected ids, clears the
 * filter and marks partly selected parents active. select and deselect add or remove leaf ids by
 * recursing through children. The two refresh methods rebuild the active set from the selection or
 * from the current filterText, so setFilterText must run before refreshFilterMatches.
 */
package app.notification.areas2;

import format.TextTruncator;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class AreaSelection {

    TextTruncator areaRepository;

    private Set<Integer> selectedIds = new HashSet<>();
    private Set<Integer> activeIds = new HashSet<>();
    private String filterText = "";
    private List<Area> areas = new ArrayList<>();

    /**
     * Returns the live set, so changes made by the caller alter this selection directly.
     */
    public Set<Integer> getSelectedIds() {
        return selectedIds;
    }

    /**
     * A leaf decides by its own id; a parent counts only through its descendants, never through
     * its own id.
     */
    public boolean isAnySelected(Area area) {
        if (area.children.isEmpty()) {
            return selectedIds.contains(area.getId());
        } else {
            for (Area c : (List<Area>) area.children) {
                if (isAnySelected(c)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A parent is full when its own id is stored or every child is full; e.g. parent P with leaves
     * A and B and selection {A} gives false.
     */
    public boolean isFullySelected(Area area) {
        if (selectedIds.contains(area.getId())) {
            return true;
        }
        if (area.children.isEmpty()) {
            return false;
        }
        for (Area c : (List<Area>) area.children) {
            if (!isFullySelected(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both strings go through stripAccents and the filter is quoted, so it matches as a literal
     * substring; CASE_INSENSITIVE without UNICODE_CASE folds only ASCII letters, and an empty
     * filter matches every name.
     */
    private boolean matchesFilter(Area area) {
        final String name = areaRepository.stripAccents(area.getLocalizedName());
        final String pattern = Pattern.quote(areaRepository.stripAccents(filterText));
        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(name).find();
    }

    public boolean matchesFilterWithAncestors(Area area) {
        return subtreeMatchesFilter(area) || matchesParent(area);
    }

    /**
     * Walks up the parent chain testing each ancestor's name; only an area with no parent is
     * tested against itself, so a child whose own name fails still matches when an ancestor's name
     * contains the filter.
     */
    private boolean matchesParent(Area area) {
        if (area.getParent() != null) {
            // parent filter rule
            if (matchesFilter(area.getParent())) {
                return true;
            } else {
                return matchesParent(area.getParent());
            }
        } else {
            // top-level area: test the area itself
            return matchesFilter(area);
        }
    }

    private boolean subtreeMatchesFilter(Area area) {
        // An empty filter returns true at once, so every area passes without compiling any
        // pattern.
        if (filterText.isEmpty()) {
            return true;
        }

        if (matchesFilter(area)) {
            return true;
        }
        for (Area c : (List<Area>) area.children) {
            if (subtreeMatchesFilter(c)) {
                return true;
            }
        }
        return false;
    }


    public boolean isActive(Area area) {
        return activeIds.contains(area.getId());
    }


    public void toggle(Area area) {
        if (activeIds.contains(area.getId())) {
            deactivate(area);
        } else {
            activate(area);
        }
    }

    public void deactivate(Area area) {
        if (!activeIds.contains(area.getId())) {
            return;
        }

        activeIds.remove(area.getId());
    }

    public void deselect(Area area) {
        if (area.children.isEmpty()) {
            if (selectedIds.contains(area.getId())) {
                selectedIds.remove(area.getId());
            }
        } else {
            for (Area c : (List<Area>) area.children) {
                deselect(c);
            }
        }
    }

    public void activate(Area area) {
        if (activeIds.contains(area.getId())) {
            return;
        }
        activeIds.add(area.getId());
    }

    /**
     * Replaces any manual activations. Only entries of the list given to load are scanned, and a
     * parent is marked when some but not all of its leaves are selected, as with P and {A} above.
     */
    public void refreshPartiallySelected() {
        final Set<Integer> activeParents = new HashSet<>();
        for (Area area : areas) {
            if (!area.children.isEmpty() && !isFullySelected(area) && isAnySelected(area)) {
                activeParents.add(area.getId());
            }
        }
        activeIds = activeParents;
    }

    /**
     * Also replaces earlier activations, marking parents from that list whose subtree matches the
     * filter; with an empty filter every parent is marked.
     */
    public void refreshFilterMatches() {
        final Set<Integer> activeParents = new HashSet<>();
        for (Area area : areas) {
            if (!area.children.isEmpty() && subtreeMatchesFilter(area)) {
                activeParents.add(area.getId());
            }
        }
        activeIds = activeParents;
    }

    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    /**
     * The selected set is copied, but the area list is kept by reference.
     */
    public void load(Set<Integer> selected, List<Area> areas) {
        this.areas = areas;
        selectedIds = new HashSet<>(selected);
        activeIds = new HashSet<>();
        filterText = "";

        refreshPartiallySelected();
    }

    public void select(Area area) {
        if (area.children.isEmpty()) {
            if (!selectedIds.contains(area.getId())) {
                selectedIds.add(area.getId());
            }
        } else {
            for (Area c : (List<Area>) area.children) {
                select(c);
            }
        }
    }
}
