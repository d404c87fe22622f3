/*
 * Operations a presenter calls on the fragment of a screen that lists areas: toggling loading and
 * save, reporting save and search errors, showing the list, scrolling to the top and finishing.
 */
package app.notificationareas;

import java.util.List;

import presenterbase.DetailContext;

/**
 * API for presenter to access fragment
 */
public interface NotificationAreasView extends DetailContext {
    /**
     * The fragment posts loading, list and dialog updates to the UI thread.
     */
    void setLoading(boolean isLoading);

    void showSaveError();

    void showSearchError();

    void finishWithVerification();

    void displayAreas(List areas);

    void scrollToTop();

    void setSaveEnabled(boolean enabled);
}
