/*
 * Describes an SOS dataset made of a user, an incident and a device. It is created through create,
 * copied with one part replaced by the with methods, and serialized through the adapter returned
 * from typeAdapter.
 */
package app.dataset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

public abstract class NgSosDataset {
    public static NgSosDataset create(User user, Incident incident, Device device) {
        return new NgSosDatasetValue2(
                user,
                incident,
                device
        );
    }
    public abstract User getUser();
    public abstract Incident getIncident();
    public abstract Device getDevice();
    public abstract NgSosDataset withUser(User user);
    public abstract NgSosDataset withIncident(Incident incident);
    public abstract NgSosDataset withDevice(Device device);

    /**
     * Built once, when the class is initialized, from the DEFAULT or getDefault values of its
     * three parts.
     */
    public static final NgSosDataset DEFAULT = NgSosDataset.create(
            User.DEFAULT,
            Incident.getDefault(),
            Device.DEFAULT);

    public static TypeAdapter typeAdapter(Gson gson) {
        return new NgSosDatasetBase.NgSosDatasetAdapter(gson);
    }
}
