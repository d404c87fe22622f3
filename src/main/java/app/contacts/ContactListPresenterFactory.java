/*
 * Builds a fully wired ContactListPresenter on each get call from thirteen injected c_2 sources,
 * which it keeps unchanged. get creates a bare presenter and passes the first three sources'
 * values to the base-class binders. The other ten go to ContactListPresenterInjector, one setter
 * each. The casts in get, not the field names, decide which type each source must yield.
 */
package app.contacts;

import storage.HawkStore;

import app.guardian.GuardianAngelSetupUseCase;
import app.guardian.GuardianAngelUpdateUseCase;
import app.location.LocationTracker;
import app.model.RescueRegion;

import sync.ContactSyncer;

import alarm.AlarmHandler;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

public final class ContactListPresenterFactory implements c_2 {
    /**
     * These three feed the base class; despite their names they are cast in get to
     * LocationTracker, HawkStore and AlarmHandler.
     */
    private final c_2 transformerProvider;
    private final c_2 filterProvider;
    private final c_2 timeSourceProvider;
    /**
     * The remaining ten supply, in order, the store, both use cases, the outing and notification
     * stores, the syncer, the context, the user id, the auto-open flag and the region filter.
     */
    private final c_2 contactStoreProvider;
    private final c_2 loaderProvider;
    private final c_2 remoteSourceProvider;
    private final c_2 repositoryProvider;
    private final c_2 notificationStoreProvider;
    private final c_2 syncerProvider;
    private final c_2 contextProvider;
    private final c_2 userIdProvider;
    private final c_2 flagProvider;
    private final c_2 settingsProvider;

    /**
     * Only stores the sources; none is asked for a value until get runs.
     */
    public ContactListPresenterFactory(c_2 transformerProvider, c_2 filterProvider, c_2 timeSourceProvider, c_2 contactStoreProvider, c_2 loaderProvider, c_2 remoteSourceProvider, c_2 repositoryProvider, c_2 notificationStoreProvider, c_2 syncerProvider, c_2 contextProvider, c_2 userIdProvider, c_2 flagProvider, c_2 settingsProvider) {
        this.transformerProvider = transformerProvider;
        this.filterProvider = filterProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.contactStoreProvider = contactStoreProvider;
        this.loaderProvider = loaderProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.notificationStoreProvider = notificationStoreProvider;
        this.syncerProvider = syncerProvider;
        this.contextProvider = contextProvider;
        this.userIdProvider = userIdProvider;
        this.flagProvider = flagProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static entry equal to the constructor, taking the sources in the same order.
     */
    public static ContactListPresenterFactory create(c_2 transformerProvider, c_2 filterProvider, c_2 timeSourceProvider, c_2 contactStoreProvider, c_2 loaderProvider, c_2 remoteSourceProvider, c_2 repositoryProvider, c_2 notificationStoreProvider, c_2 syncerProvider, c_2 contextProvider, c_2 userIdProvider, c_2 flagProvider, c_2 settingsProvider) {
        return new ContactListPresenterFactory(transformerProvider, filterProvider, timeSourceProvider, contactStoreProvider, loaderProvider, remoteSourceProvider, repositoryProvider, notificationStoreProvider, syncerProvider, contextProvider, userIdProvider, flagProvider, settingsProvider);
    }

    /**
     * Returns a presenter with no dependencies set; callers other than get must inject them before
     * use.
     */
    public static ContactListPresenter createPresenter() {
        return new ContactListPresenter();
    }

    @Override
    public ContactListPresenter get() {
        // Each call asks every source for a value anew, so whether instances are shared depends
        // only on the sources.
        ContactListPresenter instance = createPresenter();
        BasePresenterBinder.injectView(instance, (LocationTracker) transformerProvider.get());
        ScreenPresenterBinder.setStyle(instance, (HawkStore) filterProvider.get());
        ScreenPresenterBinder.setRouter(instance, (AlarmHandler) timeSourceProvider.get());
        ContactListPresenterInjector.setContactStore(instance, (GuardianAngelStore) contactStoreProvider.get());
        ContactListPresenterInjector.setLoader(instance, (GuardianAngelSetupUseCase) loaderProvider.get());
        ContactListPresenterInjector.setRemoteSource(instance, (GuardianAngelUpdateUseCase) remoteSourceProvider.get());
        ContactListPresenterInjector.setProfileRepository(instance, (OutingStore) repositoryProvider.get());
        ContactListPresenterInjector.setNotificationStore(instance, (NotificationStore) notificationStoreProvider.get());
        ContactListPresenterInjector.setContactSyncer(instance, (ContactSyncer) syncerProvider.get());
        ContactListPresenterInjector.setContext(instance, (Context) contextProvider.get());
        ContactListPresenterInjector.setUserId(instance, (Integer) userIdProvider.get());
        // The value is unboxed for the boolean setter, so this source must not yield null.
        ContactListPresenterInjector.setAutoOpenEnabled(instance, (Boolean) flagProvider.get());
        // Region filter; null is allowed, and fetchNearbyContacts then falls back to a default
        // region.
        ContactListPresenterInjector.setFilter(instance, (RescueRegion) settingsProvider.get());
        return instance;
    }
}
