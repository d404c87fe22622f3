/*
 * Base for the wizard's page presenters, which share one OutingPresenter and work on the outing it
 * holds. Each setter reads the model, changes it and writes it back through setModel, and does
 * nothing when there is no model. Getters return new lists copied from the contacts, partners and
 * route points, or empty lists when there is no model, so callers can change them without touching
 * the outing. Region, area and reset queries pass through to the shared presenter, which must be
 * injected before any of them run.
 */
package outing.ui;

import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import app.dataset.OutingDataset;

import java.util.ArrayList;
import java.util.List;

import outing2.Activity2;
import outing2.Outing2;

import activity.ActivityType;

import presenterbase.DetailPresenter;

public abstract class OutingPresenterBase<V extends presenterbase.PresenterModel> extends DetailPresenter<V> {

    OutingPresenter presenter;

    /**
     * The model was read from the shared presenter, so this stores the same object back into it.
     */
    private void commitOuting(Outing2 model) {
        this.presenter.setModel(model);
    }

    public void setActiveFlag(boolean isActive) {
        Outing2 model = this.getModel2();
        if (model != null) {
            model.t0(isActive);
            this.commitOuting(model);
        }
    }

    /**
     * Replaces the contacts with the given items in their order; an empty list leaves no contacts.
     */
    public void replaceItems(List items) {
        Outing2 model = this.getModel2();
        if (model != null) {
            model.getContacts().clear();
            model.getContacts().addAll(items);
            this.commitOuting(model);
        }
    }

    public void setEnabledFlag(boolean isEnabled) {
        Outing2 model = this.getModel2();
        if (model != null) {
            model.Y0(isEnabled);
            this.commitOuting(model);
        }
    }

    public void replaceSecondaryItems(List items) {
        Outing2 model = this.getModel2();
        if (model != null) {
            model.getPartners().clear();
            model.getPartners().addAll(items);
            this.commitOuting(model);
        }
    }

    public void replaceTertiaryItems(List items) {
        Outing2 model = this.getModel2();
        if (model != null) {
            model.getRoutePoints().clear();
            model.getRoutePoints().addAll(items);
            this.commitOuting(model);
        }
    }

    protected void setRegion(RescueRegion value) {
        this.presenter.setRegion(value);
    }

    public Area getCurrentArea() {
        return this.presenter.findCurrentArea();
    }

    public boolean isResetPending() {
        return this.presenter.isResetPending();
    }

    /** The outing book areas of the current region. */
    protected List<Area> getAreas() {
        return this.presenter.areaStore.getOutingBookAreas(getRegion());
    }

    protected Outing2 getModel2() {
        return this.presenter.getModel3();
    }

    /**
     * Returns null when there is no model, and otherwise the model's activity type.
     */
    public ActivityType getContact() {
        Outing2 model = this.getModel2();
        if (model == null) {
            return null;
        }
        return model.getActivityType();
    }

    public Area getModelArea() {
        Outing2 model = this.getModel2();
        if (model == null) {
            return null;
        }
        return model.getArea();
    }

    public List getItems() {
        Outing2 model = this.getModel2();

        return (model == null) ? new ArrayList() : new ArrayList(model.getContacts());
    }

    protected OutingDataset getDataSource() {
        return this.presenter.createDataSource();
    }

    public List getSecondaryItems() {
        Outing2 model = this.getModel2();

        return (model == null) ? new ArrayList() : new ArrayList(model.getPartners());
    }

    public List getTertiaryItems() {
        Outing2 model = this.getModel2();

        return (model == null) ? new ArrayList() : new ArrayList(model.getRoutePoints());
    }

    protected RescueRegion getRegion() {
        return this.presenter.getRegion();
    }

    public boolean isRegionSelectable() {
        return this.presenter.isRegionSelectable();
    }

    public boolean isSpecialRegion() {
        return this.presenter.isSpecialRegion();
    }

    public void setResetPending(boolean value) {
        this.presenter.setResetPending(value);
    }

    /**
     * Builds an Activity2 from the type's getCode() and name(), passes it to n0 and commits.
     * activityType must be non-null, because its methods are called directly.
     */
    public void addContact(ActivityType activityType) {
        Outing2 model = this.getModel2();
        if (model == null) {
            return;
        }
        Activity2 activity = new Activity2();
        activity.a(activityType.getCode());
        activity.c(activityType.name());
        model.n0(activity);
        this.commitOuting(model);
    }

    /**
     * Does nothing without a model; otherwise passes the area to f and commits.
     */
    public void setSelectedArea(Area value) {
        Outing2 model = this.getModel2();
        if (model == null) {
            return;
        }
        model.f(value);
        this.commitOuting(model);
    }
}
