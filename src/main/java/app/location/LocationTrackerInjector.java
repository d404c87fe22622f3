/*
 * Fills the package-private fields of LocationTracker in one static call, which works only because
 * both classes are in the app.location package. Each argument is stored exactly as passed, with no
 * null check, so passing null leaves that collaborator null. The class is abstract and has no
 * instance members; it serves only as a holder for inject.
 */
package app.location;

import app.emergency.IncidentAlertTask;
import app.emergency.NgSosIncidentTask;
import app.emergency2.EmergencyPhoneResolver;
import app.guardian.GuardianAngelUpdateUseCase;
import app.arealocator.AreaLocator;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;

import location.GuardianAngelCache;

import storage.HawkStore;

/**
 * Sets the package-private collaborators of LocationTracker, which its constructor leaves unset;
 * the root component calls it once, right after creating the tracker.
 */
public abstract class LocationTrackerInjector {

    public static void inject(LocationTracker tracker, AreaLocator areaLocator, GuardianAngelCache distanceCalculator,
            HawkStore preferences, EmergencyPhoneResolver phoneNumberResolver, IncidentAlertTask incidentUpdater,
            GuardianAngelUpdateUseCase alarmSender, NgSosIncidentTask incidentRemoteStore,
            GuardianAngelStore locationStore, IncidentStore incidentRepository) {
        // The assignments are independent of each other, so their order does not matter.
        tracker.areaLocator = areaLocator;
        tracker.distanceCalculator = distanceCalculator;
        tracker.preferences = preferences;
        tracker.phoneNumberResolver = phoneNumberResolver;
        tracker.incidentUpdater = incidentUpdater;
        tracker.alarmSender = alarmSender;
        tracker.incidentRemoteStore = incidentRemoteStore;
        tracker.locationStore = locationStore;
        tracker.incidentRepository = incidentRepository;
    }
}
