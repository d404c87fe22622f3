/*
 * Holds a non-null user, incident and device, with equality, hash code and text form built from
 * all three in that order.
 */
package app.dataset;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

abstract class NgSosDatasetValue extends NgSosDataset {

    NgSosDatasetValue(
            User user,
            Incident incident,
            Device device) {
        // Fields are checked in the order user, incident, device, so the exception message names
        // the first null one.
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
        // Any NgSosDataset with an equal user, incident and device counts as equal; the other side
        // is compared through its getters.
        if (o instanceof NgSosDataset) {
            NgSosDataset that = (NgSosDataset) o;
            return (user.equals(that.getUser()))
                    && (incident.equals(that.getIncident()))
                    && (device.equals(that.getDevice()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, letting the int wrap, then XORs in the next field's
        // hash, so swapping the values of two fields usually changes the result.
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
        return "NgSosDataset{"
                + "user=" + user + ", "
                + "incident=" + incident + ", "
                + "device=" + device
                + "}";
    }

    private final Incident incident;

    private final Device device;

}
