/*
 * Fills the settings screen on attach in this order: version and client id, the saved emergency
 * number, the language options, then the permission statuses. Languages and permissions each load
 * through their own task, and a result is shown only if a view is still attached. resume reloads
 * the permissions, and grantPermission reloads them whatever the outcome. detach disposes both
 * tasks before the base class drops the view.
 */
package contract;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;

import java.util.List;

import app.locale.LocaleUtils;
import app.menu4.SelectableOption;
import app.model.Language;
import app.model.LocationPermission;
import app.permission.PermissionHelper;
import app.settings.ItemListPresenter;

import format.PhoneNumbers;

import permission.PermissionStatusTask;

import presenterbase.BasePresenter;

import rx.usecase.ErrorLoggingSingleObserver;

import storage.HawkStore;

/**
 * Drives the settings screen. A chosen language is saved only after the user confirms it, then
 * the app restarts; the emergency phone number is the one EmergencyPhoneResolver reads.
 */
public class SettingsPresenter extends BasePresenter<SettingsView> {

    /**
     * Package-visible so code in this package reads the same stored value. Changing it would lose
     * numbers saved under the old key.
     */
    static final String EMERGENCY_PHONE_KEY = "com.jalmetix.zachranka.cz.settings.emergencyPhoneNumber";

    private final Context context;
    private final DeviceInfo deviceInfo;
    private final HawkStore store;
    private final PermissionHelper permissions;
    /**
     * Both tasks are created once per presenter and reused on every load.
     */
    private final ItemListPresenter languages = new ItemListPresenter();
    private final PermissionStatusTask permissionStatus = new PermissionStatusTask();

    public SettingsPresenter(Context context, DeviceInfo deviceInfo, HawkStore store, PermissionHelper permissions) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.store = store;
        this.permissions = permissions;
    }

    @Override
    public void attach(SettingsView model) {
        super.attach(model);
        model.showSubtitleAndNote(deviceInfo.getAppVersionName(), deviceInfo.getClientId());
        // A number that was never saved shows as an empty field.
        model.setValue((String) store.readTextOrDefault(EMERGENCY_PHONE_KEY, ""));
        loadLanguages();
        loadPermissions();
    }

    @Override
    public void detach() {
        // The tasks are disposed before super.detach, so a pending load stops before the view is
        // released.
        languages.dispose();
        permissionStatus.dispose();
        super.detach();
    }

    public void resume() {
        loadPermissions();
    }

    private void loadLanguages() {
        // The saved language is marked as selected among the options.
        languages.setSelected(LocaleUtils.getSavedLanguage()).execute(new ErrorLoggingSingleObserver<Object>() {
            @Override
            public void onResult(Object options) {
                if (hasModel()) getModel().showItems((List<SelectableOption>) options);
            }
        });
    }

    private void loadPermissions() {
        permissionStatus.configure(permissions, true).execute(new ErrorLoggingSingleObserver<Object>() {
            @Override
            public void onResult(Object statuses) {
                if (hasModel()) getModel().showPermissions((List<PermissionStatus>) statuses);
            }
        });
    }

    /** A language other than the current one is asked about first. */
    public void selectLanguage(Language language) {
        // Choosing the language already saved does nothing.
        if (hasModel() && language != LocaleUtils.getSavedLanguage()) {
            getModel().showLanguageDialog(language);
        }
    }

    public void confirmLanguage(Language language) {
        // The language is saved before the restart, so the restarted app starts in it.
        LocaleUtils.saveLanguage(context, language);
        if (hasModel()) getModel().restartApp();
    }

    /** Allowed: offer the system settings; askable: ask; otherwise only the system settings can grant it. */
    public void handlePermission(LocationPermission permission) {
        if (!hasModel()) return;
        if (permissions.isAllowed(permission)) {
            getModel().showConfirmDialog(permission);
        } else if (permissions.canRequest(permission)) {
            getModel().showPermissionDialog(permission);
        } else {
            getModel().showCancelDialog(permission);
        }
    }

    public void grantPermission(LocationPermission permission) {
        // Success and error both reload the statuses, so the screen shows the state after the
        // request.
        permissions.requestPermission(permission).subscribe(granted -> loadPermissions(), error -> loadPermissions());
    }

    /** An empty text removes the number. */
    public void saveValue(String value) {
        // Non-empty input is normalized before it is written. Both null and "" write null.
        store.write(EMERGENCY_PHONE_KEY, value == null || value.isEmpty() ? null : PhoneNumbers.normalize(value));
    }

    /**
     * Clears both the stored number and the field on screen.
     */
    public void clearValue() {
        saveValue(null);
        if (hasModel()) getModel().setValue("");
    }
}
