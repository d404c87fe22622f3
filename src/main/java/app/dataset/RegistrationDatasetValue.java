/*
 * Holds a non-null user, device and date, with equality, hash code and text form built from all
 * three in that order.
 */
package app.dataset;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;
import datetime.DateTime;

abstract class RegistrationDatasetValue extends RegistrationDataset {

    RegistrationDatasetValue(
            User user,
            Device device,
            DateTime date) {
        // Checks follow the order user, device, date, and the first null one is named in the
        // exception.
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
        if (date == null) {
            throw new NullPointerException("Null date");
        }
        this.date = date;
    }

    private final User user;

    @Override
    public DateTime getDate() {
        return date;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any RegistrationDataset whose user, device and date, read through its getters,
        // are equal to these.
        if (o instanceof RegistrationDataset) {
            RegistrationDataset that = (RegistrationDataset) o;
            return (user.equals(that.getUser()))
                    && (device.equals(that.getDevice()))
                    && (date.equals(that.getDate()));
        }
        return false;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        // Folds in the three hashes in the order user, device, date, multiplying by 1000003 before
        // each XOR and letting int overflow wrap.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= user.hashCode();
        h$ *= 1000003;
        h$ ^= device.hashCode();
        h$ *= 1000003;
        h$ ^= date.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "RegistrationDataset{"
                + "user=" + user + ", "
                + "device=" + device + ", "
                + "date=" + date
                + "}";
    }

    private final DateTime date;

    private final Device device;

}
