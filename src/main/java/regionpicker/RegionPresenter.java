// Lists the regions to choose from with the current one selected; the action button returns the choice.
package regionpicker;

import java.util.ArrayList;
import java.util.List;

import app.menu4.SelectableOption;
import app.model.RescueRegion;

import presenterbase.BasePresenter;

public class RegionPresenter extends BasePresenter<RegionPickerView> {

    private final List<RescueRegion> regions;
    private RescueRegion selected;

    public RegionPresenter(RescueRegion current, List regions) {
        this.selected = current;
        this.regions = new ArrayList<>((List<RescueRegion>) regions);
    }

    @Override
    public void attach(RegionPickerView model) {
        super.attach(model);
        model.setLoading(false);
        showItems();
    }

    private void showItems() {
        List<SelectableOption> items = new ArrayList<>();
        for (RescueRegion region : regions) {
            items.add(SelectableOption.create(region, region == selected));
        }
        getModel().setItems(items);
        getModel().setActionEnabled(selected != null);
    }

    public void selectRegion(RescueRegion region) {
        selected = region;
        if (hasModel()) {
            showItems();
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
