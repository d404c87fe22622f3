/*
 * Keeps the device's last accepted fix together with its reverse-geocoded address and region, and
 * serves them to callers as single results while a timer loop refreshes them. start() schedules
 * requestFreshLocation at the priority's update period. Each fix passes through
 * handleLocationUpdate, which first forwards it to the active incident and to locationStore, then
 * filters it and clears the cached address and region once the device leaves the nearby range.
 * resolveAddress refills that cache and updateEmergencyNumber writes the display number into
 * preferences. The locate methods answer from cache when the fix's mode is strong enough;
 * otherwise they pause the loop, subscribe, and restart it afterwards.
 */
package app.location;

import app.arealocator.AreaLocator;

import app.guardian.GuardianAngelUpdateUseCase;

import app.emergency.IncidentAlertTask;
import app.emergency.NgSosIncidentTask;

import H9.l_2;
import H9.s_2;
import H9.t_2;
import io.reactivex.SingleSource;

import app.permission.PermissionHelper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.Pair;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;

import app.model.DisplayMode;
import app.model.LocationPermission;

import app.emergency2.EmergencyPhoneResolver;

import storage.HawkStore;

import location.GuardianAngelCache;

import app.region.Country;

import app.dataset.GuardianAngelUpdate2;

import app.locale.LocaleUtils;

import app.util.optional.Dms;
import app.util.optional.OptionalValue;

import app.location.Address2;

import network.NetworkPolicy;

import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Central location orchestration component responsible for providing the device location and address.
 * <p>
 * This class requests location updates, caches the latest known state, resolves addresses using
 * geocoding, and propagates location updates across the application layers.
 * <p>
 * It also forwards location changes to the active incident and to the Guardian Angel store.
 */
public class LocationTracker {
    /**
     * None of these collaborators are set by the constructor; they must be assigned before start,
     * setPriority or any locate call, since those paths dereference them.
     */
    AreaLocator areaLocator;
    GuardianAngelCache distanceCalculator;
	HawkStore preferences;
	EmergencyPhoneResolver phoneNumberResolver;

    IncidentAlertTask incidentUpdater;
    GuardianAngelUpdateUseCase alarmSender;
    NgSosIncidentTask incidentRemoteStore;

    GuardianAngelStore locationStore;
	IncidentStore incidentRepository;

    private final Context context;

    private final LocationClient locationManagerWrapper;

    /**
     * Mode used by the timer loop and by locateCurrent; setPriority replaces it with BEST while an
     * incident is active.
     */
    DisplayMode priority = DisplayMode.HIGH;
    /**
     * Mode that produced lastLocation; isPriorityAllowed compares requested modes against it.
     */
    private DisplayMode lastPriority;

    /**
     * lastAddress and cachedRegion describe lastLocation and are cleared together when the device
     * moves out of the nearby range.
     */
    Location lastLocation;
    Address lastAddress;
    Address2 cachedRegion;
    /**
     * Unlike cachedRegion, this survives cache clears; only updateEmergencyNumber sets it, and
     * only to a non-null region.
     */
    Address2 fallbackRegion;

    private Timer timer;

    /**
     * True while the combined address and region lookup of resolveLocationAddress runs; its j hook
     * sets it and its h hook clears it.
     */
    private boolean locationRequestActive = false;
    private boolean started = false;

    /**
     * Held weakly so the tracker does not keep a caller's emitter reachable after that caller lets
     * it go.
     */
    private WeakReference pendingCallback;
    /**
     * Shared by subscribeUpdates and requestFreshLocation; while it is live, timer ticks skip
     * their own request.
     */
    private I9.c_2 locationSubscription;

    /** The tracker the app created last; AppState reads the device position through it. */
    private static volatile LocationTracker current;

    /**
     * Returns null until the first tracker is constructed.
     */
    public static LocationTracker current() {
        return current;
    }

    public LocationTracker(Context context) {
        this.context = context;
        // The app keeps one tracker; Address2.getCurrent reads its region.
        CurrentArea.source = this::resolveRegion;
        // Each new tracker replaces both static hooks, so the last one constructed wins.
        current = this;

        locationManagerWrapper = new LocationClient(context);
    }

    private void cancelPending() {
        // The waiting caller is failed first, so it gets a TimeoutException rather than being left
        // without any result when the subscription is disposed.
        cancelPendingTimeout();

        cancelSubscription();
    }

    /**
     * Returns null when no callback was set, when it has been collected, or when its b() reports
     * true, so callers can skip it with a single null check.
     */
    t_2 pendingCallbackOrNull() {
        if (pendingCallback == null) return null;

        t_2 callback = (t_2) pendingCallback.get();

        if (callback == null || callback.b()) return null;

        return callback;
    }

    /**
     * Precedence runs cached region, then fallback with a non-zero type, then the country of the
     * address code, and last the fallback as it is, even if null or of type 0. Example: cached
     * null, fallback type 0, address code "DE" gives Country.forCountryCode("DE").
     */
    Address2 pickRegion(Address2 cached, Address2 fallback, Address address) {
        if (cached != null) return cached;

        if (fallback != null && fallback.type() != 0) {
            return fallback;
        }

        if (address != null && address.getCountryCode() != null) {
            return Country.forCountryCode(address.getCountryCode());
        }

        return fallback;
    }

    private s_2 locationObservable(DisplayMode mode) {
        // On timeout the last known fix answers instead, when there is one.
        Location last = locationManagerWrapper.getLastLocation();
        l_2 updates = locationManagerWrapper.requestUpdates(mode).K(mode.getTimeoutMillis(), TimeUnit.MILLISECONDS);
        return (last != null ? updates.A(last) : updates).C();
    }

    private boolean isPriorityAllowed(DisplayMode requested) {
        // Needs a fix and a recorded mode; a fix from a weaker mode than requested forces a fresh
        // request.
        return lastLocation != null && lastPriority != null && lastPriority.isAtLeast(requested);
    }

    private boolean hasActiveSubscription() {
        return locationSubscription != null && !locationSubscription.b();
    }

    private boolean isSignificantChange(Location location) {
        if (lastLocation == null) return false;

        return distanceCalculator.isNearby(location, lastLocation) && locationRequestActive;
    }

    /**
     * Locates without fetching an address here, because ResolveLocationObserver starts its own
     * address lookup and reports to the emitter.
     */
    private void subscribeOnce(DisplayMode mode, t_2 emitter) {
        locateInternal(mode, false)
                .z(Z9.a_2.d())
                .t(Z9.a_2.d())
                .a(new ResolveLocationObserver(this, mode, emitter));
    }

    private void subscribeUpdates(DisplayMode mode, boolean fetchAddress, t_2 emitter) {
        // Registered before subscribing, so TrackerLocationObserver finds it on the first fix and
        // cancelPending can fail it with a timeout.
        setPendingCallback(emitter);

        locationSubscription = (I9.c_2) locationObservable(mode)
                .z(Z9.a_2.d())
                .A(new TrackerLocationObserver(this, mode, fetchAddress));
    }

    /**
     * Restarts the timer loop only if locateInternal stopped a running loop to make this request.
     */
    private void onLocationUpdatesStopped(boolean wasStarted) {
        setPendingCallback(null);
        cancelSubscription();

        if (wasStarted) {
            start();
        }
    }

    private void markLocationInactive() {
        locationRequestActive = false;
    }

    private void markLocationActive(I9.c_2 ignore) {
        locationRequestActive = true;
    }

    private SingleSource reportLocation(Location location, Boolean ready) {
        return areaLocator.findArea(com.jalmetix.zachranka.core.data.model.common.Location.init(location));
    }

    /**
     * Waits for the ready signal before asking areaLocator for the area that contains the fix.
     */
    private SingleSource reportLocationAfter(Location location, s_2 ready) {
        return ready.n(flag -> reportLocation(location, (Boolean) flag));
    }

    private void requestPermissionIfNeeded(PermissionHelper permissions, t_2 emitter) {
        if (emitter.b()) return;

        // The order of checks is provider state, then existing permission, then a request for
        // LOCATION_WHEN_IN_USE, whose answer AuthorizationObserver handles.
        if (!isLocationEnabled()) {
            emitter.onError(new Throwable("NOT_ENABLED"));

            return;
        }

        if (hasForegroundPermission()) {
            start();

            emitter.c(true);

            return;
        }

        permissions.requestPermission(LocationPermission.LOCATION_WHEN_IN_USE)
                .a(new AuthorizationObserver(this, emitter));
    }

    private void cancelPendingTimeout() {
        t_2 emitter = pendingCallbackOrNull();

        if (emitter != null) {
            if (!emitter.b()) {
                emitter.onError(new TimeoutException());
            }

            setPendingCallback(null);
        }
    }

    private void cancelSubscription() {
        if (locationSubscription != null) {
            if (!locationSubscription.b()) {
                locationSubscription.d();
            }

            // Clearing the field lets hasActiveSubscription turn false, so the next timer tick can
            // subscribe again.
            locationSubscription = null;
        }
    }

    private void restartTracking() {
        // stop comes first because start returns early while started is true; the new timer then
        // picks up the new priority period.
        stop();
        start();
    }

    void handleLocationUpdate(Location location, DisplayMode mode) {
        // These two updates run before the acceptability filter below and apply their own checks,
        // so they see fixes that this method rejects.
        updateIncidentLocation(location);

        updateLocationStore(location);

        if (!distanceCalculator.isAcceptable(location, lastLocation)) {
            return;
        }

        boolean significantJump = false;
        boolean nearby = false;

        if (lastLocation != null) {
            significantJump = distanceCalculator.isSignificantJump(location, lastLocation);
            nearby = distanceCalculator.isNearby(location, lastLocation);
        }

        // A significant jump is dropped without replacing lastLocation, so the next fix is still
        // compared with the last accepted one.
        if (significantJump) return;

        lastLocation = location;

        if (lastPriority != mode) {
            lastPriority = mode;
        }

        // Trace for the first fix: lastLocation is null, so nearby stays false and the address
        // cache is cleared for the new position.
        if (nearby) return;

        // cache not valid anymore
        lastAddress = null;
        cachedRegion = null;
    }

    private void updateLocationStore(Location location) {
        // The model id is read before the guards; a null id only stops the update after the
        // freshness checks.
        Integer userId = locationStore.getModel().getId();

        if (!locationStore.isUpdated()) return;
        if (locationStore.isLocationFresh()) return;
        if (userId == null) return;

		com.jalmetix.zachranka.core.data.model.common.Location stored = locationStore.getLocation();

        Location lastStoredLocation = stored != null
                ? stored.coreLocation()
                : null;

        if (!distanceCalculator.isAcceptable(location, lastStoredLocation)) {
            return;
        }

        // distanceTo returns metres, so a move of 30 m or more counts; with no stored location any
        // fix counts.
        boolean movedFarEnough = lastStoredLocation == null || !(lastStoredLocation.distanceTo(location) < 30);

        boolean inSafeZone = distanceCalculator.isInSafeZone(location);

        boolean wasInSafeZone = lastStoredLocation == null || distanceCalculator.isInSafeZone(lastStoredLocation);

        // A short move is still stored when it enters the safe zone from outside. Example: 10 m
        // move, previously outside, now inside gives inSafeZone true and wasInSafeZone false, so
        // it passes.
        if (!movedFarEnough && (!inSafeZone || wasInSafeZone)) {
            return;
        }

		locationStore.addLocation(com.jalmetix.zachranka.core.data.model.common.Location.init(location));

        // The location is added to the store first, so the update request is built from the model
        // that already holds it.
        alarmSender
                .withRequest(GuardianAngelUpdate2.create(userId, false, locationStore.getModel()))
                .execute(new ErrorLoggingMaybeObserver() {
                });
    }

    private void updateIncidentLocation(Location location) {
        Incident incident = incidentRepository.getIncident();

        if (incident == null) return;
        // Requires an incident that allows updates, has isActive() true and a stale location.
        // Movement rules match updateLocationStore.
        if (!incident.isUpdateAllowed()) return;
        if (!incidentRepository.isActive()) return;
        if (incidentRepository.isLocationFresh()) return;

        Location lastIncidentLocation = incident.latestLocation() != null
                ? incident.latestLocation().coreLocation()
                : null;

        if (!distanceCalculator.isAcceptable(location, lastIncidentLocation)) {
            return;
        }

        boolean movedFarEnough = lastIncidentLocation == null || !(lastIncidentLocation.distanceTo(location) < 30);

        boolean inSafeZone = distanceCalculator.isInSafeZone(location);

        boolean wasInSafeZone = lastIncidentLocation == null || distanceCalculator.isInSafeZone(lastIncidentLocation);

        if (!movedFarEnough && (!inSafeZone || wasInSafeZone)) {
            return;
        }

        Incident updatedIncident = incident.update(com.jalmetix.zachranka.core.data.model.common.Location.init(location));

        // In mixed mode the prefersAlert flag decides which of the two paths saves the incident
        // locally.
        if (NetworkPolicy.sendsToNgSos()) {
            incidentRemoteStore.withIncident(updatedIncident, true).execute(new ErrorLoggingMaybeObserver() {
                @Override
                public void c(Object o) {
                    onIncident((Incident) o);
                }

                public void onIncident(Incident incident) {
                    super.c(incident);

                    // The saved incident is the one returned by the remote store, not
                    // updatedIncident.
                    if (NetworkPolicy.isMixedMode() && !incident.configuration().prefersAlert()) {
                        incidentRepository.saveIncident(incident);
                    }
                }
            });
        }

        // && binds tighter than ||, so this reads as alert-only, or mixed mode with an incident
        // that prefers alerts.
        if (NetworkPolicy.sendsAlertOnly() || NetworkPolicy.isMixedMode() && incident.configuration().prefersAlert()) {
            incidentUpdater.withIncident(updatedIncident).execute(new ErrorLoggingCompletableObserver() {
                @Override
                public void a() {
                    super.a();

                    // Saves only after the alert update completes, so a failed send leaves the
                    // stored incident unchanged.
                    incidentRepository.saveIncident(updatedIncident);
                }
            });
        }
    }

    private void setPendingCallback(t_2 callback) {
        if (callback != null) {
            pendingCallback = new WeakReference(callback);
        } else {
            pendingCallback = null;
        }
    }

    private void startPeriodicUpdates() {
        // Cancelling first keeps one timer at most; the period is read from priority once, so a
        // priority change needs restartTracking to take effect.
        cancelTimer();

        timer = new Timer();

        // A zero delay makes the first request run at once; the task runs on the Timer's own
        // thread, not the caller's.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                requestFreshLocation();
            }
        }, 0, priority.getUpdatePeriodMillis());
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void updateEmergencyNumber() {
        Address2 region = resolveRegion();
        if (region != null) {
            // Keeps the region as a fallback so pickRegion still has one after the cache is
            // cleared.
            fallbackRegion = region;

            storeEmergencyNumber();
        }
    }

    private void requestFreshLocation() {
        // A tick is skipped while the previous request is still live, so a slow fix never overlaps
        // a new request.
        if (!isLocationEnabled() || hasActiveSubscription()) {
            return;
        }

        // The mode is captured so the fix is tagged with the mode it was requested with, even if
        // priority changes meanwhile.
        DisplayMode current = priority;

        locationSubscription = (I9.c_2) locationObservable(current)
                .h(this::cancelSubscription)
                .z(Z9.a_2.d())
                .A(new ErrorLoggingMaybeObserver() {
                    @Override
                    public void c(Object o) {
                        onLocation((Location) o);
                    }

                    public void onLocation(Location location) {
                        super.c(location);

                        handleLocationUpdate(location, current);

                        resolveAddress();
                    }
                });
    }

    void resolveAddress() {
        // Nothing is looked up while both address and region are cached for the current fix.
        if (lastAddress != null && cachedRegion != null) {
            return;
        }

        if (lastLocation == null || isSignificantChange(lastLocation)) {
            return;
        }

        resolveLocationAddress(lastLocation)
                .z(Z9.a_2.d())
                .a(new ErrorLoggingMaybeObserver() {
                    @Override
                    public void c(Object o) {
                        onResolved((Pair) o);
                    }

                    public void onResolved(Pair pair) {
                        super.c(pair);

                        lastAddress = (Address) pair.first;

                        cachedRegion = (Address2) pair.second;

                        // Updates the fallback region and emergency number once the new cache is
                        // in place.
                        updateEmergencyNumber();
                    }
                });
    }

    private void storeEmergencyNumber() {
        // The number is taken for the region after pickRegion's fallbacks, so it can also come
        // from fallbackRegion or the address country.
        String emergencyPhoneNumber = phoneNumberResolver.getDisplayNumber(resolveRegion());

        preferences.write("com.jalmetix.zachranka.cz.alarm.emergencyPhoneDisplayNumber", emergencyPhoneNumber);
    }

    // gets current location
    public s_2 locate(DisplayMode mode) {
        // A full cache hit needs a fix from a strong enough mode plus both the address and the
        // region; otherwise a new fix and lookup follow.
        if (getLocation() != null && isPriorityAllowed(mode) && cachedRegion != null && lastAddress != null) {
            return s_2.q(new Dms(getLocation(), getAddress(), resolveRegion()));
        }

        if (!isLocationEnabled()) {
            return s_2.m(new Throwable("NOT_ENABLED"));
        } else {
            return s_2.f(emitter -> subscribeOnce(mode, (t_2) emitter));
        }
    }

    public s_2 geocodeAddress(String query) {
        if (!Geocoder.isPresent()) {
            return s_2.m(new Throwable("NO_GEOCODER"));
        } else {
            // Asks for one match with a 5000 ms limit; an empty or null list becomes an
            // UNKNOWN_ADDRESS error.
            return locationManagerWrapper.geocodeByName(query, 1).K(5000, TimeUnit.MILLISECONDS).f(addresses -> addresses.q(result -> {
                List<Address> resultList = result;
                if (resultList != null && !resultList.isEmpty()) {
                    return l_2.w(resultList.get(0));
                } else {
                    return l_2.o(new Throwable("UNKNOWN_ADDRESS"));
                }
            })).C();
        }
    }

    public boolean hasBackgroundPermission() {
        // Before API level Q there is no separate background permission, so the foreground grant
        // is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return hasForegroundPermission();
        }

        return hasForegroundPermission() && PermissionHelper.isGranted(context, "android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    public boolean hasForegroundPermission() {
        // Both fine and coarse grants are required; either one alone reports false.
        return PermissionHelper.isGranted(context, "android.permission.ACCESS_FINE_LOCATION")
                && PermissionHelper.isGranted(context, "android.permission.ACCESS_COARSE_LOCATION");
    }

    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Either the GPS or the network provider is enough to count as enabled.
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public Address getAddress() {
        return lastAddress;
    }

    public Address2 resolveRegion() {
        return pickRegion(cachedRegion, fallbackRegion, lastAddress);
    }

    /** The last accepted fix, or null before the first one. */
    public Location getLastLocation() {
        return lastLocation;
    }

    public Address2 getArea() {
        return resolveRegion();
    }

    public boolean hasLocationPermission() {
        return hasForegroundPermission();
    }

    /**
     * The current position once, as a Maybe of core Location.
     */
    public io.reactivex.Maybe observeLocation() {
        return locateCurrent().toMaybe();
    }

    public com.jalmetix.zachranka.core.data.model.common.Location getLocation() {
        // Builds a new core Location on every call, wrapping lastLocation.
        return lastLocation != null
                ? com.jalmetix.zachranka.core.data.model.common.Location.init(lastLocation)
                : null;
    }

    public s_2 locateCurrent() {
        return locateWithPriority(priority);
    }

    public s_2 locateWithPriority(DisplayMode mode) {
        return locateInternal(mode, true);
    }

    public s_2 locateInternal(DisplayMode mode, boolean fetchAddress) {
        com.jalmetix.zachranka.core.data.model.common.Location cached = getLocation();

        // Only the mode check guards the cache here; address and region are not required, unlike
        // locate.
        if (cached != null && isPriorityAllowed(mode)) {
            return s_2.q(cached);
        }

        if (!isLocationEnabled()) {
            return s_2.m(new Throwable("NOT_ENABLED"));
        }

        // Captured before stop clears started, so onLocationUpdatesStopped knows whether to
        // restart the loop.
        boolean wasStarted = started;
        if (wasStarted) stop();

        return s_2.f(emitter -> subscribeUpdates(mode, fetchAddress, (t_2) emitter))
                .h(() -> onLocationUpdatesStopped(wasStarted));
    }

    public s_2 resolveLocationAddress(Location location) {
        if (!Geocoder.isPresent()) {
            return s_2.m(new Throwable("NO_GEOCODER"));
        }

        // Reuses the cached pair only when the fix lies within address radius of lastLocation and
        // both values are present.
        if (lastLocation != null && distanceCalculator.isWithinAddressRadius(location, lastLocation) && lastAddress != null && cachedRegion != null) {
            return s_2.q(new Pair<>(lastAddress, cachedRegion));
        }

        // address and region are resolved in parallel; a failed lookup yields an empty value
        return s_2.G(
                reverseGeocode(location).n(single -> s_2.q(OptionalValue.of((Address) single))).w(OptionalValue.empty()),
                fetchRegion(location).n(single -> s_2.q(OptionalValue.of((Address2) single))).w(OptionalValue.empty()),
                (addressOpt, regionOpt) -> new Pair<>((Address) ((OptionalValue) addressOpt).get(), (Address2) ((OptionalValue) regionOpt).get())

        ).j(disposable -> markLocationActive((I9.c_2) disposable)).h(this::markLocationInactive);
    }

    // only address part
    public s_2 reverseGeocode(Location location) {
        if (!Geocoder.isPresent()) {
            return s_2.m(new Throwable("NO_GEOCODER"));
        } else {
            // Uses the current app locale and asks for one result within 5000 ms; an empty list
            // becomes UNKNOWN_ADDRESS.
            return locationManagerWrapper.reverseGeocode(LocaleUtils.getCurrentLocale(), location.getLatitude(), location.getLongitude(), 1).K(5000, TimeUnit.MILLISECONDS).f(addresses -> addresses.q(result -> {
                List<Address> resultList = result;
                if (resultList != null && !resultList.isEmpty()) {
                    return l_2.w(resultList.get(0));
                } else {
                    return l_2.o(new Throwable("UNKNOWN_ADDRESS"));
                }
            })).C();
        }
    }

    public s_2 fetchRegion(Location location) {
        // Waits up to 5000 ms for areaLocator to report readiness before looking up the area.
        return areaLocator.whenReady()
                .B(5000, TimeUnit.MILLISECONDS)
                .d(ready -> reportLocationAfter(location, ready));
    }

    public void setPriority(DisplayMode mode) {
		DisplayMode newPriority = mode;
		// While isActive() is true, the requested mode is ignored and BEST is used.
		if (incidentRepository.isActive()) {
			newPriority = DisplayMode.BEST;
		}

        // Nothing restarts when the effective mode is unchanged, which includes repeated calls
        // during an active incident.
        if (priority != newPriority) {
            priority = newPriority;

            if (started) {
                restartTracking();
            }
        }
    }

    public void start() {
        // Repeated calls are ignored while started, so only one timer is scheduled.
        if (!started) {
            started = true;

            startPeriodicUpdates();
        }
    }

    public s_2 requestPermissionAndLocate(PermissionHelper permissions) {
        // Permission handling runs through G9.b_2 rather than the Z9.a_2 used by the location
        // paths.
        return s_2.f(emitter -> requestPermissionIfNeeded(permissions, (t_2) emitter))
                .z(G9.b_2.d())
                .t(G9.b_2.d());
    }

    public void stop() {
        // The timer is cancelled first so no new tick starts while the pending request is torn
        // down.
        cancelTimer();

        // A caller still waiting on locateInternal receives a TimeoutException here.
        cancelPending();

        started = false;
    }
}
