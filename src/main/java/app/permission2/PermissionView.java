/*
 * Callbacks that PermissionPresenter drives: the list and texts are set once on bind, the warning
 * footer follows the missing-mandatory check, and setLoading closes the screen.
 */
package app.permission2;

import java.util.List;

import presenterbase.ScreenContext;

/**
 * A screen listing the permission statuses of a test alarm, with a footer that leads to the
 * permission settings while a required one is missing.
 */
public interface PermissionView extends ScreenContext {
    void setPermissions(List permissions);

    void setTitleAndSubtitle(String subtitle, String title);

    /** Ends the screen; true asks the caller to open the permission settings. */
    void setLoading(boolean openSettings);

    void setShowWarning(boolean visible);
}
