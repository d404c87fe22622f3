/*
 * Builds a fully wired AlarmPresenter on demand. The sixteen constructor arguments are stored, and
 * each call to get() calls get() on every one of them exactly once. Two Boolean results become the
 * presenter's constructor arguments and a third goes to setMuted. The rest are cast to their
 * expected types and assigned through static binder and injector helpers. A new presenter is made
 * on every call, so calls share only the objects the sources themselves return.
 */
package alarmview;

import app.arealocator.AreaLocator;
import app.location.LocationTracker;
import app.location.SettingsStore;
import app.emergency2.EmergencyPhoneResolver;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.alarm.AlarmPresenter;
import com.jalmetix.zachranka.core.ui.alarm.AlarmPresenterInjector;
import com.jalmetix.zachranka.core.ui.alarm.BaseAlarmPresenterInjector;

import format.CoordinateFormatter;

import alarm.AlarmHandler;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

import storage.HawkStore;

public final class AlarmPresenterProvider implements c_2 {
    private final c_2 enabledProvider;
    private final c_2 vibrateProvider;
    private final c_2 viewHostProvider;
    private final c_2 styleProvider;
    private final c_2 routerProvider;
    private final c_2 locationStoreProvider;
    private final c_2 locationStoreProvider2;
    private final c_2 sensorProvider;
    private final c_2 signalProvider;
    private final c_2 eventProvider;
    private final c_2 routerHostProvider;
    private final c_2 settingsProvider;
    private final c_2 preferenceStoreProvider;
    private final c_2 contactStoreProvider;
    private final c_2 soundEnabledProvider;
    private final c_2 alarmStoreProvider;

    public AlarmPresenterProvider(c_2 enabledProvider, c_2 vibrateProvider, c_2 viewHostProvider, c_2 styleProvider, c_2 routerProvider, c_2 locationStoreProvider, c_2 locationStoreProvider2, c_2 sensorProvider, c_2 signalProvider, c_2 eventProvider, c_2 routerHostProvider, c_2 settingsProvider, c_2 preferenceStoreProvider, c_2 contactStoreProvider, c_2 soundEnabledProvider, c_2 alarmStoreProvider) {
        this.enabledProvider = enabledProvider;
        this.vibrateProvider = vibrateProvider;
        this.viewHostProvider = viewHostProvider;
        this.styleProvider = styleProvider;
        this.routerProvider = routerProvider;
        this.locationStoreProvider = locationStoreProvider;
        this.locationStoreProvider2 = locationStoreProvider2;
        this.sensorProvider = sensorProvider;
        this.signalProvider = signalProvider;
        this.eventProvider = eventProvider;
        this.routerHostProvider = routerHostProvider;
        this.settingsProvider = settingsProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.contactStoreProvider = contactStoreProvider;
        this.soundEnabledProvider = soundEnabledProvider;
        this.alarmStoreProvider = alarmStoreProvider;
    }

    /**
     * Static factory with the same argument order as the constructor; since every argument has the
     * same declared type, swapping two of them still compiles but wires the wrong value.
     */
    public static AlarmPresenterProvider create(c_2 enabledProvider, c_2 vibrateProvider, c_2 viewHostProvider, c_2 styleProvider, c_2 routerProvider, c_2 locationStoreProvider, c_2 locationStoreProvider2, c_2 sensorProvider, c_2 signalProvider, c_2 eventProvider, c_2 routerHostProvider, c_2 settingsProvider, c_2 preferenceStoreProvider, c_2 contactStoreProvider, c_2 soundEnabledProvider, c_2 alarmStoreProvider) {
        return new AlarmPresenterProvider(enabledProvider, vibrateProvider, viewHostProvider, styleProvider, routerProvider, locationStoreProvider, locationStoreProvider2, sensorProvider, signalProvider, eventProvider, routerHostProvider, settingsProvider, preferenceStoreProvider, contactStoreProvider, soundEnabledProvider, alarmStoreProvider);
    }

    /**
     * No injection happens here, so a presenter built only through this method has none of its
     * collaborators set.
     */
    public static AlarmPresenter createPresenter(boolean enabled, boolean vibrate) {
        return new AlarmPresenter(enabled, vibrate);
    }

    @Override
    public AlarmPresenter get() {
        // Both values are unboxed from Boolean. A source returning null throws
        // NullPointerException and one returning another type throws ClassCastException, in either
        // case before any presenter exists.
        AlarmPresenter instance = createPresenter(((Boolean) this.enabledProvider.get()).booleanValue(), ((Boolean) this.vibrateProvider.get()).booleanValue());
        // View, style and router must be in place before the presenter is attached.
        // BasePresenter.attach calls view.setPriority, and DetailPresenter builds its
        // PermissionHelper from view, router and style.
        BasePresenterBinder.injectView(instance, (LocationTracker) this.viewHostProvider.get());
        DetailPresenterBinder.setStyle(instance, (HawkStore) this.styleProvider.get());
        DetailPresenterBinder.setRouter(instance, (AlarmHandler) this.routerProvider.get());
        // Each base alarm collaborator comes from its own source and is cast to the type its
        // injector method takes; a mismatched source fails here with ClassCastException.
        BaseAlarmPresenterInjector.injectRepository(instance, (UserStore) this.locationStoreProvider.get());
        BaseAlarmPresenterInjector.injectTimer(instance, (CoordinateFormatter) this.locationStoreProvider2.get());
        BaseAlarmPresenterInjector.injectTextProvider(instance, (ResourceHelper) this.sensorProvider.get());
        BaseAlarmPresenterInjector.injectEventSource(instance, (EmergencyPhoneResolver) this.signalProvider.get());
        BaseAlarmPresenterInjector.injectDialogLauncher(instance, (AreaLocator) this.eventProvider.get());
        BaseAlarmPresenterInjector.injectNavigator(instance, (LocationTracker) this.routerHostProvider.get());
        BaseAlarmPresenterInjector.injectLocationTracker(instance, (SettingsStore) this.settingsProvider.get());
        BaseAlarmPresenterInjector.injectSessionStore(instance, (OutingStore) this.preferenceStoreProvider.get());
        BaseAlarmPresenterInjector.injectDataStore(instance, (GuardianAngelStore) this.contactStoreProvider.get());
        // The sound-enabled value is unboxed and passed to setMuted unchanged, with no negation in
        // this step.
        BaseAlarmPresenterInjector.setMuted(instance, ((Boolean) this.soundEnabledProvider.get()).booleanValue());
        // The NotificationStore goes in last, through the alarm-specific injector, after all base
        // alarm fields are set.
        AlarmPresenterInjector.injectStore(instance, (NotificationStore) this.alarmStoreProvider.get());
        // Returned only after all sixteen values are applied; an exception from any source or cast
        // means the caller never receives a partly wired presenter.
        return instance;
    }
}
