/*
 * Assigns a ScreenPresenter's style and router fields from outside its hierarchy; both feed the
 * binding built on attach.
 */
package presenterbase;

import alarm.AlarmHandler;
import storage.HawkStore;

public abstract class ScreenPresenterBinder {
    public static void setRouter(ScreenPresenter presenter, AlarmHandler router) {
        presenter.router = router;
    }

    public static void setStyle(ScreenPresenter presenter, HawkStore style) {
        presenter.style = style;
    }
}
