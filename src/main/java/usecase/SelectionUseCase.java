// Loads the regions that hold POIs of a category, as options of the filter list with the selected ones ticked.
package usecase;

import H9.s_2;

import app.menu4.SelectableOption;
import app.poi.Category;
import app.poi.Region;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class SelectionUseCase {

    private final PoiStore store;
    /**
     * Each load's Disposable is added on subscribe and never removed, so the set grows until
     * clear. CompositeDisposable.clear leaves it usable for later loads.
     */
    private final CompositeDisposable running = new CompositeDisposable();

    public SelectionUseCase(PoiStore store) {
        this.store = store;
    }

    /** One option per region of the category, sorted by name; selected: the Regions to tick (null: none). */
    public s_2<List> loadSelection(Category category, Collection selected) {
        // The store read happens at subscription, not when loadSelection is called. clear disposes
        // that subscription, which stops delivery.
        return s_2.of(Single.<List>fromCallable(() -> options(category, selected)).doOnSubscribe(running::add));
    }

    static List<SelectableOption> options(List<Region> regions, Collection selected) {
        // Sorts a copy, so the store's list keeps its order.
        List<Region> sorted = new ArrayList<>(regions);
        // Null names sort as empty text, so they come first: regions "B", null, "A" become null,
        // "A", "B". String order is case-sensitive, so "b" sorts after "Z".
        sorted.sort(Comparator.comparing(r -> r.getName() != null ? r.getName() : ""));
        List<SelectableOption> result = new ArrayList<>();
        for (Region region : sorted) {
            // contains uses the selected collection's equals, so a region is ticked only if it
            // compares equal to the store's instance.
            result.add(SelectableOption.create(region, selected != null && selected.contains(region)));
        }
        return result;
    }

    private List<SelectableOption> options(Category category, Collection selected) {
        return options(store.getRegionsForCategory(category), selected);
    }

    /** Drops the loads still running. */
    public void clear() {
        running.clear();
    }
}
