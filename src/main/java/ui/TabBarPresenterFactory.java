/*
 * Assembles a TabBarPresenterImpl on each get() call from twenty-three c_2 providers. Three of
 * them feed the constructor: the screen, the tab map and the enabled flag. The other twenty values
 * are pushed in afterwards through four injector classes: one through BasePresenterBinder, two
 * through ScreenPresenterBinder, six through BaseTabBarPresenterInjector and eleven through
 * TabBarPresenterInjector. What each provider must supply is fixed only by the cast applied to it
 * in get(), not by the field's name.
 */
package ui;

import storage.HawkStore;

import app.di.SyncManager;

import app.emergency3.OutingMessage;

import app.guardian.GuardianAngelUpdateUseCase;

import app.location.LocationTracker;

import app.model.AppRegionPreferences;
import app.model.DeepLinkScreen;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarPresenterInjector;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarPresenterImpl;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarPresenterInjector;

import i9.c_2;

import java.util.HashMap;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

import alarm.AlarmHandler;
import notifications.NotificationSender;

import rescue.RescueService;

import update.AppUpdateChecker;

public final class TabBarPresenterFactory implements c_2 {
    /**
     * Every field is an untyped c_2, so the compiler cannot check which provider feeds which slot,
     * and because several slots share a type, swapping them compiles and even passes the casts.
     * For example, session and userSession both yield DeepLinkScreen, tabs and menuItems both
     * HashMap, labels and linkResolver both HawkStore, analytics and settings both AlarmHandler,
     * and notifier and messenger both AppUpdateChecker.
     */
    private final c_2 session;

    private final c_2 tabs;

    private final c_2 enabled;

    private final c_2 router;

    private final c_2 labels;

    private final c_2 analytics;

    private final c_2 network;

    private final c_2 userSession;

    private final c_2 menuItems;

    private final c_2 pageTracker;

    private final c_2 context;

    private final c_2 notifier;

    private final c_2 dataStore;

    private final c_2 cacheStore;

    private final c_2 settings;

    private final c_2 preferences;

    private final c_2 config;

    private final c_2 repository;

    private final c_2 linkResolver;

    private final c_2 ui;

    private final c_2 messenger;

    private final c_2 store;

    private final c_2 resources;

    /**
     * Callers must pass the providers in exactly this positional order, since each position
     * decides which cast and which injector its value meets in get().
     */
    public TabBarPresenterFactory(c_2 session, c_2 tabs, c_2 enabled, c_2 router, c_2 labels, c_2 analytics, c_2 network, c_2 userSession, c_2 menuItems, c_2 pageTracker, c_2 context, c_2 notifier, c_2 dataStore, c_2 cacheStore, c_2 settings, c_2 preferences, c_2 config, c_2 repository, c_2 linkResolver, c_2 ui, c_2 messenger, c_2 store, c_2 resources) {

        this.session = session;
        this.tabs = tabs;
        this.enabled = enabled;
        this.router = router;
        this.labels = labels;
        this.analytics = analytics;
        this.network = network;
        this.userSession = userSession;
        this.menuItems = menuItems;
        this.pageTracker = pageTracker;
        this.context = context;
        this.notifier = notifier;
        this.dataStore = dataStore;
        this.cacheStore = cacheStore;
        this.settings = settings;
        this.preferences = preferences;
        this.config = config;
        this.repository = repository;
        this.linkResolver = linkResolver;
        this.ui = ui;
        this.messenger = messenger;
        this.store = store;
        this.resources = resources;
    }

    /**
     * Static entry point that matches the constructor and keeps the same parameter order.
     */
    public static TabBarPresenterFactory create(c_2 session, c_2 tabs, c_2 enabled, c_2 router, c_2 labels, c_2 analytics, c_2 network, c_2 userSession, c_2 menuItems, c_2 pageTracker, c_2 context, c_2 notifier, c_2 dataStore, c_2 cacheStore, c_2 settings, c_2 preferences, c_2 config, c_2 repository, c_2 linkResolver, c_2 ui, c_2 messenger, c_2 store, c_2 resources) {
        return new TabBarPresenterFactory(session, tabs, enabled, router, labels, analytics, network, userSession, menuItems, pageTracker, context, notifier, dataStore, cacheStore, settings, preferences, config, repository, linkResolver, ui, messenger, store, resources);
    }

    public static TabBarPresenterImpl createPresenter( DeepLinkScreen session,  HashMap tabs, boolean enabled) {
        return new TabBarPresenterImpl(session, tabs, enabled);
    }

    @Override

    public TabBarPresenterImpl get() {
        // Builds the presenter first so the injectors below have an instance to write into; the
        // enabled provider must yield a non-null Boolean, or unboxing throws NullPointerException.
        TabBarPresenterImpl instance = createPresenter((DeepLinkScreen) session.get(), (HashMap) tabs.get(), ((Boolean) enabled.get()).booleanValue());

        // Several provider names differ from the value they carry: router supplies a
        // LocationTracker, labels a HawkStore, analytics an AlarmHandler, and network an
        // AppRegionPreferences.
        BasePresenterBinder.injectView(instance, (LocationTracker) router.get());
        ScreenPresenterBinder.setStyle(instance, (HawkStore) labels.get());
        ScreenPresenterBinder.setRouter(instance, (AlarmHandler) analytics.get());
        BaseTabBarPresenterInjector.setAppConfig(instance, (AppRegionPreferences) network.get());
        BaseTabBarPresenterInjector.setRoute(instance, (DeepLinkScreen) userSession.get());
        BaseTabBarPresenterInjector.setParams(instance, (HashMap) menuItems.get());
        BaseTabBarPresenterInjector.setNavigator(instance, (SyncManager) pageTracker.get());
        BaseTabBarPresenterInjector.setContext(instance, (Context) context.get());
        BaseTabBarPresenterInjector.setRepository(instance, (AppUpdateChecker) notifier.get());
        // The remaining eleven values go through TabBarPresenterInjector; a provider returning an
        // object of another type fails with ClassCastException, and the partly injected instance
        // is never returned.
        TabBarPresenterInjector.setNotificationStore(instance, (NotificationStore) dataStore.get());
        TabBarPresenterInjector.setOutingStore(instance, (OutingStore) cacheStore.get());
        TabBarPresenterInjector.setNotificationCache(instance, (AlarmHandler) settings.get());
        TabBarPresenterInjector.setNotificationTracker(instance, (NotificationSender) preferences.get());
        TabBarPresenterInjector.setRescueService(instance, (RescueService) config.get());
        TabBarPresenterInjector.setAppVersionProvider(instance, (DeviceInfo) repository.get());
        TabBarPresenterInjector.setPreferences(instance, (HawkStore) linkResolver.get());
        TabBarPresenterInjector.setFormatter(instance, (OutingMessage) ui.get());
        TabBarPresenterInjector.setSettings(instance, (AppUpdateChecker) messenger.get());
        TabBarPresenterInjector.setSessionStore(instance, (GuardianAngelStore) store.get());
        TabBarPresenterInjector.setDataLoader(instance, (GuardianAngelUpdateUseCase) resources.get());
        return instance;
    }
}
