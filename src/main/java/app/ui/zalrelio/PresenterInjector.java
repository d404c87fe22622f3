package app.ui.zalrelio;

import alarm.AlarmHandler;
import notifications.NotificationSender;

import sync.ContactSyncer;

import warnings.WarningStore;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.ZalreLioStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

/**
 * Writes each dependency straight into a presenter field, with no checks and no copying.
 */
public abstract class PresenterInjector {

    public static void injectContext(ZalreLioPresenter object, Context value) {
        object.context = value;
    }

    public static void injectStore(ZalreLioPresenter object, WarningStore value) {
        object.store = value;
    }

    public static void injectUserStore(ZalreLioPresenter object, AvalancheStore value) {
        object.userStore = value;
    }

    public static void injectSettingsStore(ZalreLioPresenter object, ZalreLioStore value) {
        object.settingsStore = value;
    }

    /**
     * Despite its name, this method fills the notificationStore field.
     */
    public static void injectDataStore(ZalreLioPresenter object, NotificationStore value) {
        object.notificationStore = value;
    }

    public static void injectNotificationsEnabled(ZalreLioPresenter object, boolean value) {
        object.notificationsEnabled = value;
    }

    public static void injectNotifier(ZalreLioPresenter object, NotificationSender value) {
        object.notifier = value;
    }

    public static void injectDispatcher(ZalreLioPresenter object, AlarmHandler value) {
        object.dispatcher = value;
    }

    public static void injectLocator(ZalreLioPresenter object, ContactSyncer value) {
        object.locator = value;
    }

}
