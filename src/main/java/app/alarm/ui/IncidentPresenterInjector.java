/*
 * Static setters that fill IncidentPresenter's package-private fields from outside the class;
 * IncidentPresenterProvider calls them right after construction. Each writes one field with no
 * checks, so a null service is stored as given.
 */
package app.alarm.ui;

import app.emergency.EmergencyCallTask;
import app.emergency.NgSosIncidentTask;

import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class IncidentPresenterInjector {
    /**
     * Writes package-private fields directly. Call before attachView, which reads both flags.
     * incidentRepository holds the NgSosIncidentTask, and locationService holds the
     * EmergencyCallTask.
     */
    public static void setMountainRescue(IncidentPresenter incidentPresenter, boolean enabled) {
        incidentPresenter.mountainRescue = enabled;
    }

    public static void setTestMode(IncidentPresenter incidentPresenter, boolean enabled) {
        incidentPresenter.testMode = enabled;
    }

    public static void setLocationService(IncidentPresenter incidentPresenter, EmergencyCallTask emergencyCallTask) {
        incidentPresenter.locationService = emergencyCallTask;
    }

    public static void setIncidentService(IncidentPresenter incidentPresenter, NgSosIncidentTask videoIncidentTask) {
        incidentPresenter.incidentRepository = videoIncidentTask;
    }

    /**
     * The store's isProfileComplete() is one of the gates in reportIncident.
     */
    public static void setIncidentStore(IncidentPresenter incidentPresenter, UserStore userStore) {
        incidentPresenter.incidentStore = userStore;
    }
}
