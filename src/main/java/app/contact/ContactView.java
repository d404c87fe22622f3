/*
 * Methods the contact presenter calls to show loading, profile, email, defaults and the result of
 * a send, and to cancel pending requests.
 */
package app.contact;

import presenterbase.ScreenContext;

public interface ContactView extends ScreenContext {
    void setLoading(boolean isLoading);
    void cancelPendingRequests();
    void showProfile(String versionInfo, String clientId);
    void setEmail(String email);
    void showDefaults();
    void showSuccess();
    void showError();
}
