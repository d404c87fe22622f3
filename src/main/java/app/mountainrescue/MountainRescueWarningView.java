/*
 * Implemented by the warning fragment; the presenter calls showWarning once per updateNavigation
 * and notifyWarningSelected for each selection made while a view is attached.
 */
package app.mountainrescue;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

import presenterbase.DetailContext;

public interface MountainRescueWarningView extends DetailContext {
    /**
     * contentDescription is null when the page position fits none of the presenter's cases.
     */
    void showWarning(MountainRescueAreaWarningInfo warningInfo, String contentDescription);

    void notifyWarningSelected(MountainRescueAreaWarningInfo warningInfo);

}
