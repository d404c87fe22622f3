// V2.5 presenter of the wizard's first page: sets the outing's activity, area and region on the wizard's outing.
package outingactivity;

import activity.ActivityType;

import app.model.AppRegionPreferences;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.DataStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import outing2.Activity2;
import outing2.Outing2;

import radio.RadioItem;

/**
 * Holds no outing of its own. Every read and write goes through the shared
 * outing.ui.OutingPresenter: the changed model is written back with setModel and the view is
 * redrawn via showState. Choices made in a dialog wait in pendingArea and pendingRegion until they
 * are confirmed.
 */
public class OutingPresenter {

    private final outing.ui.OutingPresenter outing;
    private final DataStore areaStore;
    private OutingView view;
    /** Chosen in a dialog, applied when the dialog is confirmed. */
    private Area pendingArea;
    private RescueRegion pendingRegion;

    @Inject
    public OutingPresenter(outing.ui.OutingPresenter outing, DataStore areaStore) {
        this.outing = outing;
        this.areaStore = areaStore;
    }

    public void attachView(OutingView view) {
        this.view = view;
        showState();
    }

    public void detachView() {
        view = null;
    }

    public void onResume() {
        showState();
    }

    public void selectActivity(ActivityType activityType) {
        // With no outing in the wizard yet, the choice is ignored.
        Outing2 model = outing.getModel3();
        if (model == null) return;
        Activity2 activity = new Activity2();
        // The activity gets both the type's code and its enum name.
        activity.a(activityType.getCode());
        activity.c(activityType.name());
        model.n0(activity);
        outing.setModel(model);
        showState();
    }

    public void onAreaClicked() {
        if (view == null) return;
        // The areas come from the outing's current region, not from a region still pending in the
        // other dialog.
        List<Area> areas = areaStore.getOutingBookAreas(outing.getRegion());
        Area current = getArea();
        List<RadioItem> items = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < areas.size(); i++) {
            // Areas are matched by id, so an equal area from another load still counts. If nothing
            // matches, position stays 0 and no item is marked.
            boolean selected = current != null && areas.get(i).getId() == current.getId();
            if (selected) position = i;
            items.add(RadioItem.create(areas.get(i), selected));
        }
        // Starts from the current area, so confirming without a new tap keeps it.
        pendingArea = current;
        view.showAreas(items);
        view.showAreaDialog(position);
    }

    public void onAreaSelected(Area area) {
        pendingArea = area;
    }

    public void onAreaConfirmed() {
        Outing2 model = outing.getModel3();
        // A null pendingArea, for example when the outing had no area and none was tapped, leaves
        // the outing unchanged.
        if (model == null || pendingArea == null) return;
        model.f(pendingArea);
        outing.setModel(model);
        showState();
    }

    /** Only a region that may be changed offers the dialog. */
    public void onRegionClicked() {
        if (view == null || !outing.isRegionSelectable()) return;
        List<RadioItem> items = new ArrayList<>();
        int position = 0;
        // Regions are compared by identity with ==, so the shared list must hold the same
        // instances the outing uses.
        List<RescueRegion> regions = AppRegionPreferences.alertRegions;
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i) == outing.getRegion()) position = i;
            items.add(RadioItem.create(regions.get(i), regions.get(i) == outing.getRegion()));
        }
        pendingRegion = outing.getRegion();
        view.showRegions(items);
        view.showRegionDialog(position);
    }

    public void onRegionSelected(RescueRegion region) {
        pendingRegion = region;
    }

    /** A new region takes the area of the user's position in it. */
    public void onRegionConfirmed() {
        // Confirming the region already set does nothing, so its area is not reset.
        if (pendingRegion == null || pendingRegion == outing.getRegion()) return;
        outing.setRegion(pendingRegion);
        Outing2 model = outing.getModel3();
        if (model != null) {
            // The old area belongs to the old region, so it is replaced by the result of
            // findCurrentArea, which may be null.
            model.f(outing.findCurrentArea());
            outing.setModel(model);
        }
        showState();
    }

    private void showState() {
        if (view == null) return;
        Outing2 model = outing.getModel3();
        ActivityType activityType = model != null ? model.getActivityType() : null;
        view.setSelectedActivity(activityType);
        view.showRegion(outing.getRegion(), getArea());
        // Continue needs both an activity and an area; a region with no outing areas, for example,
        // keeps it disabled.
        view.setContinueEnabled(activityType != null && getArea() != null);
    }

    private Area getArea() {
        Outing2 model = outing.getModel3();
        return model != null ? model.getArea() : null;
    }
}
