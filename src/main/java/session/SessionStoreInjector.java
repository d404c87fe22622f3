// Sets SessionStore's session field.
package session;

public abstract class SessionStoreInjector {
    public static void injectSession(SessionStore instance, SessionManager session) {
        // The direct field write compiles because both classes share the session package.
        instance.session = session;
    }
}
