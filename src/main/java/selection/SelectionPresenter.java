/*
 * Presents a multi-select list of regions for one POI category and reports the chosen region ids
 * back to the view. The constructor looks up the category and turns the incoming ids into Region
 * objects that form the initial selection. attachView copies that initial set into the working set
 * and loads items through the injected use case. Save is enabled only while the working set
 * differs from the initial one.
 */
package selection;

import usecase.SelectionUseCase;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.model.RescueRegion;
import rx.usecase.ErrorLoggingSingleObserver;
import presenterbase.BasePresenter;
import app.poi.Category;
import app.poi.Region;

public class SelectionPresenter extends BasePresenter<SelectionView> {

    private HashSet selected;
    private final Category source;
    SelectionUseCase useCase;
    private final HashSet initial;

    /**
     * The selected parameter holds ids, not Region objects, and only the initial set is built
     * here; the working field of the same name is filled in attachView.
     */
    public SelectionPresenter(PoiStore store, int categoryId, RescueRegion region, HashSet selected) {
        source = store.getPoiCategoryById(categoryId, region);
        initial = selected != null ? new HashSet(store.getRegionsByIds(new ArrayList(selected), region)) : new HashSet();
    }

    private boolean isDirty() {
        return !initial.equals(selected);
    }

    private HashSet collectIds() {
        HashSet result = new HashSet();
        for (Region region : (HashSet<Region>)selected) {
            result.add(region.getId());
        }
        return result;
    }

    private void loadData() {
        useCase.loadSelection(source, selected).subscribe(new ErrorLoggingSingleObserver<List>() {
            @Override
            public void onSuccess(List value) {
                super.onSuccess(value);
                useCase.clear();
                if (hasModel()) {
                    getModel().showItems(value);
                    getModel().setLoading(false);
                    getModel().showSelection(selected);
                    getModel().setSaveEnabled(isDirty());

                }
            }
        });
    }

    @Override
    public void detach() {
        super.detach();
    }

    public void attachView(SelectionView view) {
        super.attach(view);
        // With no matching category the view is closed and selected stays unset, so reset and
        // toggleSelection need a prior attach that found the category.
        if (source == null) {
            view.finish();
            return;
        }
        selected = new HashSet(initial);
        loadData();
    }

    public void reset() {
        // Clearing before reloading means loadSelection receives the empty set; afterwards save is
        // enabled only if the initial set was non-empty.
        selected.clear();
        loadData();
    }

    public void submit() {
        if (hasModel() && isDirty()) {
            getModel().showSelectedIds(collectIds());
        }
    }

    public void toggleSelection(Region region) {
        if (selected.contains(region)) {
            selected.remove(region);
        } else {
            selected.add(region);
        }
        if (hasModel()) {
            getModel().showSelection(selected);
            getModel().setSaveEnabled(isDirty());
        }
    }

}
