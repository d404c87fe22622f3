/*
 * Assigns each of the presenter's dependencies from outside it, one static setter per field, so
 * whoever builds a MountainRescuePresenter can fill it piece by piece. Each setter overwrites the
 * field directly, which needs those fields to be visible within this package. Nothing here
 * enforces an order or completeness: a field whose setter is never called keeps its default value.
 */
package app.ui.mountainrescue;

import alarm.AlarmHandler;
import notifications.NotificationSender;

import sync.ContactSyncer;

import warnings.WarningStore;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

/**
 * Writes each dependency straight into a presenter field, with no checks and no copying.
 */
public abstract class PresenterInjector {

    public static void injectContext(MountainRescuePresenter object, Context value) {
        object.context = value;
    }

    public static void injectStore(MountainRescuePresenter object, WarningStore value) {
        object.store = value;
    }

    public static void injectUserStore(MountainRescuePresenter object, AvalancheStore value) {
        object.userStore = value;
    }

    public static void injectSettingsStore(MountainRescuePresenter object, MountainRescueStore value) {
        object.settingsStore = value;
    }

    /**
     * Despite its name, this method fills the notificationStore field.
     */
    public static void injectDataStore(MountainRescuePresenter object, NotificationStore value) {
        object.notificationStore = value;
    }

    /**
     * The flag arrives as a primitive, so unlike the object setters this one can't pass null.
     */
    public static void injectNotificationsEnabled(MountainRescuePresenter object, boolean value) {
        object.notificationsEnabled = value;
    }

    public static void injectNotifier(MountainRescuePresenter object, NotificationSender value) {
        object.notifier = value;
    }

    public static void injectDispatcher(MountainRescuePresenter object, AlarmHandler value) {
        object.dispatcher = value;
    }

    /**
     * Calling any setter again replaces the earlier value; the presenter keeps only the last one
     * injected.
     */
    public static void injectLocator(MountainRescuePresenter object, ContactSyncer value) {
        object.locator = value;
    }

}
