/*
 * Describes a registration as a user, a device and a DateTime. It is created through create,
 * copied with one part replaced by the with methods, serialized through the adapter returned from
 * typeAdapter, and tied to the shared default Configurative.
 */
package app.dataset;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;
import datetime.DateTime;

public abstract class RegistrationDataset {
    public static RegistrationDataset create(User user, Device device, DateTime dateTime) {
        return new RegistrationDatasetImpl(
                user,
                device,
                dateTime
        );
    }
    public abstract User getUser();
    public abstract Device getDevice();
    public abstract DateTime getDate();
    public abstract RegistrationDataset withUser(User user);
    public abstract RegistrationDataset withDevice(Device device);
    public abstract RegistrationDataset withDate(DateTime date);

    /**
     * Built once, at class initialization, from the DEFAULT values of user, device and date.
     */
    public static final RegistrationDataset DEFAULT = RegistrationDataset.create(
            User.DEFAULT,
            Device.DEFAULT,
            DateTime.DEFAULT);

    public static TypeAdapter typeAdapter(Gson gson) {
        return new RegistrationDatasetBase.RegistrationDatasetAdapter(gson);
    }

    /**
     * Not derived from any field; the same static default is read on each call.
     */
    public Configurative getDefaultPolicy() {
        return ConfigurativeDefaults.defaultConfigurative;
    }
}
