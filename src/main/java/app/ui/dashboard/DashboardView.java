package app.ui.dashboard;

import presenterbase.DetailContext;

/**
 * Dashboard view
 */
public interface DashboardView extends DetailContext {

    /**
     * Show user's name
     */
    void showUserName(String displayName, String email);

    /**
     * Opens the verification screen
     */
    void openVerification();
}
