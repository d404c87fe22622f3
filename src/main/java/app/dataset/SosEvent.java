/*
 * Defines an event of user, incident and device with static factories, a default built from each
 * part's default, and withers for one-field changes.
 */
package app.dataset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

public abstract class SosEvent {

    /**
     * Built when the class loads, from User.DEFAULT, Incident.getDefault() and Device.DEFAULT.
     */
    public static final SosEvent DEFAULT = of(User.DEFAULT, Incident.getDefault(), Device.DEFAULT);

    public abstract User getUser();

    public abstract Incident getIncident();

    public abstract Device getDevice();

    public abstract SosEvent withUser(User user);

    public abstract SosEvent withIncident(Incident incident);

    public abstract SosEvent withDevice(Device device);

    public static SosEvent of(User user, Incident incident, Device device) {
        return new SosEventImpl(user, incident, device);
    }

    /**
     * Returns the adapter nested in EmergencyDatasetAutoValue, which SosEventImpl extends.
     */
    public static TypeAdapter typeAdapter(Gson gson) {
        return new EmergencyDatasetAutoValue.EmergencyDatasetTypeAdapter(gson);
    }

}
