// Lists the regions to choose from, sorted by name, with the current one selected; the action button returns the choice.
package regionpicker;

import java.util.ArrayList;
import java.util.List;

import app.model.RescueRegion;
import app.sorting.SortItemsUseCase;

import presenterbase.BasePresenter;
import rx.usecase.ErrorLoggingMaybeObserver;

public class RegionPresenter extends BasePresenter<RegionPickerView> {

    /**
     * Keeps its own copy of the constructor list, so later changes by the caller do not show here.
     */
    private final List<RescueRegion> regions;
    private final SortItemsUseCase sortItems;
    /**
     * Null when no region is chosen; after listing, the action button is enabled only if this is
     * set.
     */
    private RescueRegion selected;

    public RegionPresenter(RescueRegion current, List regions, SortItemsUseCase sortItems) {
        this.selected = current;
        this.regions = new ArrayList<>((List<RescueRegion>) regions);
        this.sortItems = sortItems;
    }

    @Override
    public void attach(RegionPickerView model) {
        // The view must be attached first, because showItems uses getModel at once.
        super.attach(model);
        showItems();
    }

    @Override
    public void detach() {
        sortItems.dispose();
        super.detach();
    }

    private void showItems() {
        // Needs an attached view; attach and retry both call this only while one is attached.
        getModel().setLoading(true);
        sortItems.setSelection(selected, regions).execute(new ErrorLoggingMaybeObserver<List>() {
            @Override
            public void c(List items) {
                super.c(items);
                // The view may have detached while the sort ran.
                if (hasModel()) {
                    getModel().setItems(items);
                    getModel().setLoading(false);
                    // For example, when the picker opens with no current region, the list shows
                    // and the button stays off until selectRegion runs.
                    getModel().setActionEnabled(selected != null);
                }
            }
        });
    }

    public void selectRegion(RescueRegion region) {
        selected = region;
        if (hasModel()) {
            // The button is enabled even for a null region; retry then lists the regions again
            // instead of finishing.
            getModel().setActionEnabled(true);
        }
    }

    /** The action button: hands the chosen region back, or lists the regions again when none is chosen. */
    public void retry() {
        if (!hasModel()) {
            return;
        }
        if (selected != null) {
            getModel().finishWithRegion(selected);
        } else {
            showItems();
        }
    }
}
