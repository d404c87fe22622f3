/*
 * Drives one toggle row for a ServiceType. render attaches the view and pushes the labels and
 * flags to it; collapse, expand, toggle and showLocation then update it, and each skips the view
 * when hasModel() is false. The formatter must be injected before render or showLocation runs,
 * because both read it.
 */
package presenter2;

import app.resources.ResourceHelper;

import javax.inject.Inject;

import presenterbase.BasePresenter;

import types.ServiceType;

public  class TogglePresenter extends BasePresenter {

    private final ServiceType item;
    private final boolean expandable;
    private  boolean expanded;
    @Inject
     ResourceHelper formatter;

    public TogglePresenter( ServiceType item, boolean expandable) {
        this.item = item;
        this.expandable = expandable;
        // Only an expandable special item starts unchecked: expandable true with isSpecial true
        // gives false, and every other combination gives true.
        this.expanded = !expandable || !item.isSpecial();
    }

    private boolean isExpandable() {
        return this.expandable && item.isSpecial();
    }

    public void render( ToggleView context) {
        super.attach(context);
        context.setLabels(
                formatter.getString(item.getDescriptionRes()),
                formatter.getString(item.getIconRes()),
                item.getTitleRes() == null ? null : formatter.getString(item.getTitleRes())
        );
        context.setChecked(expanded);
        context.setExpandable(isExpandable());
        context.setLocationVisible(item.getSubtitleRes() != null);
    }

    public void collapse() {
        if (!hasModel()) {
            return;
        }
        ((ToggleView) getModel()).setDetailVisible(false);
    }

    /**
     * Shows the detail only while the state is checked, so after toggle() switches it to false,
     * this call hides the detail.
     */
    public void expand() {
        if (!hasModel()) {
            return;
        }
        ((ToggleView) getModel()).setDetailVisible(expanded);
    }

    public void toggle() {
        expanded = !expanded;
        if (hasModel()) {
            ((ToggleView) getModel()).setChecked(expanded);
        }
    }

    public void showLocation() {
        if (!hasModel() || item.getSubtitleRes() == null) {
            return;
        }
        ((ToggleView) getModel()).showLocationText(formatter.getString(item.getSubtitleRes()));
    }
}
