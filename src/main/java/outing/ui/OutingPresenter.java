/*
 * Drives a seven-step outing wizard and holds the outing being edited together with its rescue
 * region. The constructor either loads a stored outing by id and region, or builds a new one from
 * the user's contacts and an area matched to the current location. The resources, flag, locator,
 * session and area store fields are set by injection afterwards. attachView, stepBack and
 * stepForward keep the step between 0 and 6 and tell the view what to show. Page presenters read
 * and replace the model and region through the getters and setters.
 */
package outing.ui;

import app.arealocator.AreaLocator;
import app.location.LocationTracker;
import app.model.AppRegionPreferences;
import app.model.RescueRegion;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import app.dataset.OutingDataset;

import java.util.List;

import outing2.Outing2;

import presenterbase.BasePresenter;

import app.location.Address2;

public class OutingPresenter extends BasePresenter {

  DataStore areaStore;

  ResourceHelper resources;

  boolean alternateLayout;

  AreaLocator locator;

  LocationTracker session;

  /**
   * Current wizard page, from 0 to 6; every new presenter starts at 0.
   */
  private int step = 0;

  /**
   * When true, createDataSource empties the model's partner list before building the dataset.
   */
  private boolean resetPending = false;

  private Outing2 model2;
  private RescueRegion region;

  /**
   * A stored outing is used only when id and region are both non-null and the store returns an
   * outing. Otherwise a new outing is built, and the region is chosen as shown below.
   */
  public OutingPresenter(UserStore store, OutingStore outingStore, DataStore areaStore, LocationTracker session, AreaLocator areaLocator, Integer id, RescueRegion region) {
    if (id != null && region != null) {
      Outing2 outing2 = outingStore.getOuting(id, region);
      if (outing2 != null) {
        this.model2 = outing2;
        this.region = region;
        return;
      }
    }

    // The region falls through three choices: the tracker's resolved region, then the passed
    // region, then the default if neither is set or in alertRegions. For example, with no location
    // and a region missing from alertRegions, the default is used.
    Address2 locationInfo = session.resolveRegion();
    RescueRegion resolvedRegion = locationInfo != null ? locationInfo.getRegionInfo().getRegion() : null;
    if (resolvedRegion == null) resolvedRegion = region;
    if (resolvedRegion == null || !isKnownRegion(resolvedRegion)) resolvedRegion = RescueRegion.getDefault();
    List<Area> areas = areaStore.getOutingBookAreas(resolvedRegion);
    Area area = findMatchingArea(areaLocator, areas, locationInfo);
    this.region = resolvedRegion;
    this.model2 = Outing2.createOuting(store.getUser().contacts(), area);
  }

  /**
   * Returns the first area whose coordinates resolve to a type 2 address equal to the current one.
   * Areas without coordinates or without an address are skipped. With no location or no match, it
   * returns the first area, and null only when the list is empty.
   */
  private static Area findMatchingArea(AreaLocator areaLocator, List<Area> areas, Address2 locationInfo) {
    if (locationInfo == null) return areas.isEmpty() ? null : areas.get(0);
    for (Area area : areas) {
      if (area.getLatitude() == null || area.getLongitude() == null) continue;

      Location location = Location.init(area.getLatitude(), area.getLongitude());
      Address2 address = areaLocator.findAreaOrNull(location);
      if (address == null) continue;

      if (address.type() == 2 && address.equals(locationInfo)) {
        return area;
      }
    }

    return areas.isEmpty() ? null : areas.get(0);
  }


  /**
   * Compares by identity against alertRegions, so only a region listed there returns true.
   */
  public static boolean isKnownRegion(RescueRegion resolvedRegion) {
    for (RescueRegion region : AppRegionPreferences.alertRegions) {
      if (region == resolvedRegion) return true;
    }
    return false;
  }

  /**
   * The label is the base text plus a position among the seven pages (the last shows the saved
   * outing), so step 0 gives "… 1/7". resources must be injected before this runs.
   */
  private String buildStepLabel(int step) {
    String defLabel = resources.getString(alternateLayout ? ResourceIds.STEP_LABEL_ALTERNATE : ResourceIds.STEP_LABEL_DEFAULT);
    String indicator = (step + 1) + "/" + 7;
    return defLabel + " " + indicator;
  }

  @Override
  public void detach() {
    super.detach();

  }

  /**
   * Shows the current step with screenForward false, so a view that attaches again returns to the
   * page that was last shown.
   */
  public void attachView(final OutingView model) {
    super.attach(model);

    ((OutingView) getModel()).showStep(step, buildStepLabel(step), false);

  }

  /**
   * Runs the area match again, using the current region and the injected locator and session
   * rather than the constructor's arguments.
   */
  public Area findCurrentArea() {
    List<Area> areas = this.areaStore.getOutingBookAreas(region);
    return findMatchingArea(this.locator, areas, this.session.resolveRegion());
  }

  public boolean isResetPending() {
    return this.resetPending;
  }

  public Outing2 getModel3() {
    return model2;
  }

  /**
   * A pending reset clears partners on the held model before the dataset is built. The third
   * argument is the inverse of alternateLayout.
   */
  public OutingDataset createDataSource() {
    Outing2 model = getModel3();

    if (this.resetPending) model.getPartners().clear();

    return OutingDataset.create(model, this.region, !this.alternateLayout);
  }

  public RescueRegion getRegion() {
    return region;
  }

  /**
   * Every region except LOWER_AUSTRIA can be selected.
   */
  public boolean isRegionSelectable() {
    return this.region != RescueRegion.LOWER_AUSTRIA;
  }

  public boolean isSpecialRegion() {
    return this.region == RescueRegion.LOWER_AUSTRIA
           || this.region == RescueRegion.SLOVAKIA_MOUNTAIN_RESCUE;
  }

  // Wizard steps run from 0 to 6; moving forward is disabled on the last step.
  public void stepBack() {
    // Steps 1 to 5 move back one page. On step 0 or 6 the view's finishWizard is called and
    // nothing is redrawn, so going back from the last page closes the wizard instead of returning
    // to step 5.
    if (this.hasModel()) {
      switch (this.step) {
        case 1:
          this.step = 0;
          break;
        case 2:
          this.step = 1;
          break;
        case 3:
          this.step = 2;
          break;
        case 4:
          this.step = 3;
          break;
        case 5:
          this.step = 4;
          break;
        case 6:
        case 0:
          ((OutingView) getModel()).finishWizard();
          return;
        default:
          return;
      }
    }
    ((OutingView) getModel()).setForwardEnabled(this.step != 6);
    ((OutingView) getModel()).showStep(this.step, this.buildStepLabel(this.step), true);
  }

  /**
   * Moves forward one page, up to step 6; on step 6 it returns without touching the view. After a
   * move, forward is disabled only when the new step is 6, so going from 5 to 6 disables it.
   */
  public void stepForward() {
    if (this.hasModel()) {
      switch (this.step) {
        case 0:
          this.step = 1;
          break;
        case 1:
          this.step = 2;
          break;
        case 2:
          this.step = 3;
          break;
        case 3:
          this.step = 4;
          break;
        case 4:
          this.step = 5;
          break;
        case 5:
          this.step = 6;
          break;
        case 6:
          return;
        default:
          return;
      }
      ((OutingView) getModel()).setForwardEnabled(this.step != 6);
      ((OutingView) getModel()).showStep(this.step, this.buildStepLabel(this.step), true);
    }
  }

  public void setResetPending(boolean value) {
    this.resetPending = value;
  }

  public void setModel(Outing2 model) {
    this.model2 = model;
  }

  public void setRegion(RescueRegion region) {
    this.region = region;
  }
}
