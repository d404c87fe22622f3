/*
 * What the settings presenter asks of its screen: show data, open one of several dialogs, restart
 * the app and set the phone field.
 */
package contract;

import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;

import java.util.List;

import app.menu4.SelectableOption;
import app.model.Language;
import app.model.LocationPermission;

import presenterbase.ScreenContext;

/** The settings screen: languages, permissions, app info and the emergency phone number. */
public interface SettingsView extends ScreenContext {
    void showSubtitleAndNote(String subtitle, String message);

    void showItems(List<SelectableOption> options);

    void showPermissions(List<PermissionStatus> permissions);

    void showLanguageDialog(Language language);

    /**
     * The presenter shows this when the permission is not allowed but can still be requested.
     */
    void showPermissionDialog(LocationPermission permission);

    /**
     * The presenter shows this when the permission is neither allowed nor requestable.
     */
    void showCancelDialog(LocationPermission permission);

    /**
     * The presenter shows this for a permission that is already allowed.
     */
    void showConfirmDialog(LocationPermission permission);

    /** Starts the app again from its launcher, so the new language applies everywhere. */
    void restartApp();

    void copyToClipboard(String text);

    /**
     * Sets the phone field's text. The presenter passes "" to clear it.
     */
    void setValue(String value);
}
