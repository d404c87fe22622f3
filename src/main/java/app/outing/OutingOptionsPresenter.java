// Drives the first wizard page: activity type, area (first picker) and rescue region (second picker).
package app.outing;

import activity.ActivityType;
import app.menu4.SelectableOption;
import app.model.AppRegionPreferences;
import app.model.RescueRegion;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import java.util.ArrayList;
import java.util.List;
import outing.ui.OutingPresenterBase;

public class OutingOptionsPresenter extends OutingPresenterBase<OutingOptionsView> {

    public void attachView(OutingOptionsView view) {
        super.attach(view);
        // Paints the stored choices on the newly attached view, so the page shows any earlier
        // selection at once.
        showState();
    }

    public void detachView() {
        detach();
    }

    public void onResume() {
        // Repaints from the stored state on every resume, and showState does nothing if no view is
        // attached.
        showState();
    }

    /** Next is allowed once both an area and an activity type are chosen. */
    private void showState() {
        // With no view there is nothing to paint, so every caller can invoke this in any lifecycle
        // state.
        if (!hasModel()) return;
        OutingOptionsView view = getModel();
        view.showArea(getRegion(), getModelArea());
        view.selectOption(getContact());
        // The save control shows only once a region is set, and onSaveClicked keeps its own guard
        // through isRegionSelectable.
        view.setSaveVisible(getRegion() != null);
        view.setNextEnabled(getModelArea() != null && getContact() != null);
    }

    public void onActivityTypeSelected(ActivityType type) {
        addContact(type);
        showState();
    }

    public void onAreaSelected(Area area) {
        setSelectedArea(area);
        showState();
    }

    /** A new region drops the area of the old one for the best match in the new region. */
    public void onRescueRegionSelected(RescueRegion region) {
        // Compares by reference: reselecting the current region returns early and keeps the chosen
        // area.
        if (region == getRegion()) return;
        setRegion(region);
        // setRegion runs first, so getCurrentArea is read after the region has changed.
        setSelectedArea(getCurrentArea());
        showState();
    }

    /** Top container: the area picker, opened on the current area. */
    public void onResetClicked() {
        if (!hasModel()) return;
        List<Area> areas = getAreas();
        List<SelectableOption> options = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < areas.size(); i++) {
            // Areas match by id, not identity. With no current area nothing is selected and the
            // dialog opens at position 0.
            boolean selected = getModelArea() != null && areas.get(i).getId() == getModelArea().getId();
            // If ids repeat, every matching entry is marked selected and the last one sets the
            // position.
            if (selected) position = i;
            options.add(SelectableOption.create(areas.get(i), selected));
        }
        // The list is handed over before the dialog is shown at the computed position.
        getModel().setFirstOptions(options);
        getModel().showFirstDialog(position);
    }

    /** Bottom container: the region picker over the alert regions, when the region may change. */
    public void onSaveClicked() {
        // When detached, or when the region may not change, it returns without opening a dialog.
        if (!hasModel() || !isRegionSelectable()) return;
        List<SelectableOption> options = new ArrayList<>();
        int position = 0;
        List<RescueRegion> regions = AppRegionPreferences.alertRegions;
        for (int i = 0; i < regions.size(); i++) {
            // Regions compare by identity. If the current region is not among the alert regions,
            // position stays 0 and no option is selected.
            if (regions.get(i) == getRegion()) position = i;
            options.add(SelectableOption.create(regions.get(i), regions.get(i) == getRegion()));
        }
        getModel().setSecondOptions(options);
        getModel().showSecondDialog(position);
    }

    /**
     * Only repaints, so the picked value must already be stored when this is called.
     */
    public void onFirstPickerResult() {
        showState();
    }

    public void onSecondPickerResult() {
        showState();
    }
}
