// Bus event carrying a new address for the open chat page; ChatPresenter loads it when url is not null.
package events;

/**
 * Immutable: the address is set once in the constructor and read directly.
 */
public class UrlChangeEvent extends MessageEvent {
    public final String url;

    public UrlChangeEvent(String url) {
        this.url = url;
    }
}
