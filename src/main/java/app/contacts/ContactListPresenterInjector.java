/*
 * Sets the presenter's package-private dependencies and settings from outside its constructor, one
 * static setter per field; ContactListPresenterFactory calls all ten right after creating the
 * presenter.
 */
package app.contacts;

import app.guardian.GuardianAngelSetupUseCase;
import app.guardian.GuardianAngelUpdateUseCase;
import app.model.RescueRegion;

import sync.ContactSyncer;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;

public abstract class ContactListPresenterInjector {

    public static void setContext(ContactListPresenter target, Context value) {
        target.context = value;
    }

    /**
     * Takes a primitive, so a Boolean passed in is unboxed at the call.
     */
    public static void setAutoOpenEnabled(ContactListPresenter target, boolean value) {
        target.autoOpenEnabled = value;
    }

    public static void setLoader(ContactListPresenter target, GuardianAngelSetupUseCase value) {
        target.loader = value;
    }

    public static void setContactStore(ContactListPresenter target, GuardianAngelStore value) {
        target.contactStore = value;
    }

    public static void setRemoteSource(ContactListPresenter target, GuardianAngelUpdateUseCase value) {
        target.remoteSource = value;
    }

    public static void setNotificationStore(ContactListPresenter target, NotificationStore value) {
        // Fills the field named notificationRepository, which pushProfileChanges uses to mark
        // notifications displayed.
        target.notificationRepository = value;
    }

    public static void setProfileRepository(ContactListPresenter target, OutingStore value) {
        // Fills profileRepository, the OutingStore that findCurrentProfile and pushProfileChanges
        // read and write.
        target.profileRepository = value;
    }

    public static void setUserId(ContactListPresenter target, Integer value) {
        // A null user id is accepted; findCurrentProfile then returns null.
        target.userId = value;
    }

    public static void setFilter(ContactListPresenter target, RescueRegion value) {
        target.filter = value;
    }

    public static void setContactSyncer(ContactListPresenter target, ContactSyncer value) {
        target.contactSyncer = value;
    }
}
