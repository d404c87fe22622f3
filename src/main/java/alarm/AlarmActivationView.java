/*
 * A screen contract extending ScreenContext, through which a presenter shows messages, contacts,
 * dialogs, errors, titles and status, toggles loading and hides the keyboard.
 */
package alarm;

import java.util.ArrayList;

import presenterbase.ScreenContext;

import app.location.Address2;

public interface AlarmActivationView extends ScreenContext {
    void showMessage(String title, String message);

    void showContacts(boolean disabled, boolean total, ArrayList contacts);

    void showDialog(String text, boolean permanent);

    void setLoading(boolean active);

    void showActivityType(Address2 act);

    void showTitle(String title);

    void showError(String msg, boolean require);

    void hideKeyboard();

    void showStatus(int status);
}
