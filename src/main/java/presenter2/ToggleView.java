/*
 * Callbacks that TogglePresenter invokes on its row: labels, checked state, expandability, detail
 * visibility and the location text.
 */
package presenter2;

import presenterbase.ScreenContext;

public interface ToggleView extends ScreenContext {

    void setLabels( String description,  String icon,  String title);

    void setExpandable(boolean isExpandable);

    void setLocationVisible(boolean isVisible);

    void setChecked(boolean checked);
    void setDetailVisible(boolean expanded);

    void showLocationText( String locationDescription);
}
