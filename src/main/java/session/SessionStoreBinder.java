// Sets SessionStore's session field (the name the code-entry page's factory uses).
package session;

public abstract class SessionStoreBinder {
    public static void inject(SessionStore instance, SessionManager session) {
        // Delegates to SessionStoreInjector, so both classes set the same field and either may be
        // used.
        SessionStoreInjector.injectSession(instance, session);
    }
}
