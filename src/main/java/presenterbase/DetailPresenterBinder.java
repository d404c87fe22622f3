/*
 * Assigns a DetailPresenter's style and router fields from outside its hierarchy; both are read
 * when its binding is built on attach.
 */
package presenterbase;

import alarm.AlarmHandler;
import storage.HawkStore;

public abstract class DetailPresenterBinder {
    public static void setRouter(DetailPresenter presenter, AlarmHandler router) {
        presenter.router = router;
    }

    public static void setStyle(DetailPresenter presenter, HawkStore style) {
        presenter.style = style;
    }
}
