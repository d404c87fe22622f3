// Presenter of the older POI filter screen: ticks the regions of one category; save is enabled while the ticks differ from the start.
package poifilter;

import app.model.RescueRegion;
import app.poi.Category;
import app.poi.Region;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import mvp.BasePresenter;
import radio.RadioItem;

/**
 * The constructor resolves the category and the starting regions from ids; attachView copies them
 * into the working selection and builds the list; toggle, clear and save then act on that
 * selection.
 */
public class PoiCategoryFilterPresenter extends BasePresenter<PoiCategoryFilterView> {
    private final PoiStore store;
    private final Category category;
    private final HashSet<Region> initial;
    private HashSet<Region> selected;

    public PoiCategoryFilterPresenter(PoiStore store, int poiCategoryId, RescueRegion region, HashSet<Integer> poiRegionsIds) {
        this.store = store;
        this.category = store.getPoiCategoryById(poiCategoryId, region);
        // Null ids give an empty start, so the first tick enables save.
        this.initial = poiRegionsIds != null ? new HashSet<>(store.getRegionsByIds(new ArrayList<>(poiRegionsIds), region)) : new HashSet<>();
    }

    @Override
    public void attachView(PoiCategoryFilterView view) {
        super.attachView(view);
        // Without a category there is nothing to filter: the screen closes.
        if (category == null) {
            view.finish();
            return;
        }
        // Reset on every attach, so unsaved ticks are dropped; toggle, clear and save need it set
        // and must follow an attach with a category.
        selected = new HashSet<>(initial);
        load();
    }

    private void load() {
        if (!hasModel()) return;
        getModel().setLoading(true);
        List<Region> regions = new ArrayList<>(store.getRegionsForCategory(category));
        // Sorted by name; a null name counts as empty text and sorts first.
        regions.sort(Comparator.comparing(r -> r.getName() != null ? r.getName() : ""));
        List<RadioItem> items = new ArrayList<>();
        for (Region region : regions) {
            items.add(RadioItem.create(region, selected.contains(region)));
        }
        getModel().showItems(items);
        getModel().setLoading(false);
        showState();
    }

    private void showState() {
        if (!hasModel()) return;
        getModel().setClearVisible(selected);
        // E.g. start {A}, ticking B gives {A,B} and enables save; unticking B again disables it.
        getModel().setSaveEnabled(!initial.equals(selected));
    }

    public void toggleCategory(Region region) {
        // remove returns false when the region was not ticked, so one call toggles either way.
        if (!selected.remove(region)) selected.add(region);
        showState();
    }

    /** Unticks every region and shows the list again. */
    public void clearFilter() {
        selected.clear();
        // The list is rebuilt so every radio row shows unticked.
        load();
    }

    /** An unchanged selection reports nothing back. */
    public void saveFilter() {
        // Clearing a non-empty start still reports, with an empty id set.
        if (!hasModel() || initial.equals(selected)) return;
        HashSet<Integer> ids = new HashSet<>();
        for (Region region : selected) ids.add(region.getId());
        getModel().finishWithResult(ids);
    }
}
