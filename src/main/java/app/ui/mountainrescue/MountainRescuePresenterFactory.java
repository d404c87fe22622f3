/*
 * Assembles MountainRescuePresenter instances: it keeps one source per dependency and, on each
 * get(), constructs a bare presenter and copies into it the value each source's get() returns. The
 * base binders set the shared presenter members, OutingPresenterBase_MembersInjector sets the
 * outing presenter, and PresenterInjector fills the mountain rescue fields. Because every get()
 * reads every source again, two presenters share an instance only if a source returns the same one
 * twice. create and the constructor take the same thirteen arguments in the same order.
 */
package app.ui.mountainrescue;

import storage.HawkStore;

import app.location.LocationTracker;

import outing.ui.OutingPresenter;
import outing.ui.OutingPresenterBase_MembersInjector;

import sync.ContactSyncer;

import warnings.WarningStore;

import alarm.AlarmHandler;
import notifications.NotificationSender;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

/**
 * Each get() builds a new presenter and fills every field from its own provider.
 */
public final class MountainRescuePresenterFactory implements c_2<MountainRescuePresenter> {

    /**
     * Goes into the presenter through BasePresenterBinder.injectView; hawkStore and router fill
     * the other base members.
     */
    private final c_2<LocationTracker> locationTracker;

    private final c_2<HawkStore> hawkStore;

    /**
     * Same type as dispatcher: router feeds DetailPresenterBinder.setRouter, while dispatcher
     * becomes the presenter field that schedules notifications.
     */
    private final c_2<AlarmHandler> router;

    private final c_2<OutingPresenter> outingPresenter;

    private final c_2<MountainRescueStore> settingsStore;

    private final c_2<AvalancheStore> userStore;

    private final c_2<WarningStore> store;

    private final c_2<ContactSyncer> locator;

    private final c_2<NotificationStore> notificationStore;

    /**
     * Its value decides whether dispatchNotifications schedules and shows notifications locally.
     */
    private final c_2<Boolean> notificationsEnabled;

    private final c_2<Context> context;

    private final c_2<NotificationSender> notifier;

    private final c_2<AlarmHandler> dispatcher;

    /**
     * The argument order must match create. Router and dispatcher are both AlarmHandler, so
     * swapping them still compiles.
     */
    public MountainRescuePresenterFactory(c_2<LocationTracker> locationTracker,
            c_2<HawkStore> hawkStore, c_2<AlarmHandler> router,
            c_2<OutingPresenter> outingPresenter, c_2<MountainRescueStore> settingsStore,
            c_2<AvalancheStore> userStore, c_2<WarningStore> store,
            c_2<ContactSyncer> locator, c_2<NotificationStore> notificationStore,
            c_2<Boolean> notificationsEnabled, c_2<Context> context,
            c_2<NotificationSender> notifier, c_2<AlarmHandler> dispatcher) {
        this.locationTracker=locationTracker;
        this.hawkStore=hawkStore;
        this.router=router;
        this.outingPresenter=outingPresenter;
        this.settingsStore=settingsStore;
        this.userStore=userStore;
        this.store=store;
        this.locator=locator;
        this.notificationStore=notificationStore;
        this.notificationsEnabled=notificationsEnabled;
        this.context=context;
        this.notifier=notifier;
        this.dispatcher=dispatcher;
    }

    /**
     * Passes every argument straight to the constructor in the same order, so a mix-up between the
     * two AlarmHandler arguments carries through unnoticed.
     */
    public static MountainRescuePresenterFactory create(
            c_2<LocationTracker> locationTracker, c_2<HawkStore> hawkStore,
            c_2<AlarmHandler> router, c_2<OutingPresenter> outingPresenter,
            c_2<MountainRescueStore> settingsStore, c_2<AvalancheStore> userStore,
            c_2<WarningStore> store, c_2<ContactSyncer> locator,
            c_2<NotificationStore> notificationStore, c_2<Boolean> notificationsEnabled,
            c_2<Context> context, c_2<NotificationSender> notifier,
            c_2<AlarmHandler> dispatcher) {
        return new MountainRescuePresenterFactory(locationTracker, hawkStore, router, outingPresenter, settingsStore, userStore, store, locator, notificationStore, notificationsEnabled, context, notifier, dispatcher);
    }

    /**
     * This is bare construction; the presenter is not usable until get() fills its fields.
     */
    public static MountainRescuePresenter newPresenter() {
        return new MountainRescuePresenter();
    }

    @Override
    public MountainRescuePresenter get() {
        // Base-class members are injected first, then OutingPresenterBase, then this class's own
        // fields.
        MountainRescuePresenter instance = newPresenter();
        BasePresenterBinder.injectView(instance, locationTracker.get());
        DetailPresenterBinder.setStyle(instance, hawkStore.get());
        DetailPresenterBinder.setRouter(instance, router.get());
        OutingPresenterBase_MembersInjector.injectPresenter(instance, outingPresenter.get());
        PresenterInjector.injectSettingsStore(instance, settingsStore.get());
        PresenterInjector.injectUserStore(instance, userStore.get());
        PresenterInjector.injectStore(instance, store.get());
        PresenterInjector.injectLocator(instance, locator.get());
        // The notification store goes in through injectDataStore; dispatchNotifications uses it to
        // update guardian-angel notifications.
        PresenterInjector.injectDataStore(instance, notificationStore.get());
        // The Boolean is unboxed here, so a null from the provider throws NullPointerException.
        PresenterInjector.injectNotificationsEnabled(instance, notificationsEnabled.get());
        PresenterInjector.injectContext(instance, context.get());
        PresenterInjector.injectNotifier(instance, notifier.get());
        // dispatcher is the AlarmHandler that dispatchNotifications schedules with, set from its
        // own source apart from router.
        PresenterInjector.injectDispatcher(instance, dispatcher.get());
        // Every field is set before the presenter is returned, so attachView and refresh can run
        // on it straight away.
        return instance;
    }
}
