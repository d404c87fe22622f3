/*
 * Typed by the screen class T, so each screen gets an inject method with its own signature.
 */
package component;

/** Per-screen component handed out by the app component; injects the screen's collaborators. */
public interface ChatComponent<T> {
    void inject(T target);
}
