/*
 * Holds a user, an incident and a device as one value: the constructor rejects null for each, and
 * equality, hash code and text form are built from all three.
 */
package app.dataset;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

abstract class EmergencyDatasetValue extends SosEvent {

    EmergencyDatasetValue(
            User user,
            Incident incident,
            Device device) {
        // Checks run in the order user, incident, device, so when several are null the exception
        // names the first. The message is Null followed by the field name.
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
        if (incident == null) {
            throw new NullPointerException("Null incident");
        }
        this.incident = incident;
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
    }

    private final User user;

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public Incident getIncident() {
        return incident;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other side is read through its getters, so this object can equal any SosEvent, not
        // only instances of this class.
        if (o instanceof SosEvent) {
            SosEvent that = (SosEvent) o;
            return (user.equals(that.getUser()))
                    && (incident.equals(that.getIncident()))
                    && (device.equals(that.getDevice()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // letting int overflow wrap. With all three hashes 0, the result is 1000003 cubed reduced
        // to a 32-bit int.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= user.hashCode();
        h$ *= 1000003;
        h$ ^= incident.hashCode();
        h$ *= 1000003;
        h$ ^= device.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "EmergencyDataset{"
                + "user=" + user + ", "
                + "incident=" + incident + ", "
                + "device=" + device
                + "}";
    }

    private final Incident incident;

    private final Device device;

}
