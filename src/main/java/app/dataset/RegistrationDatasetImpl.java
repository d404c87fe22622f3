/*
 * Concrete RegistrationDataset value built by read, whose withers return new instances differing
 * in one field.
 */
package app.dataset;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;
import datetime.DateTime;

@SuppressWarnings("ALL")
final class RegistrationDatasetImpl extends RegistrationDatasetBase {
    RegistrationDatasetImpl(final User user, final Device device, final DateTime date) {
        super(user, device, date);
    }

    /**
     * Copies user and device from this instance and takes the given date, possibly null; this
     * instance is not changed.
     */
    @Override
    public final RegistrationDataset withDate(final DateTime date) {
        return new RegistrationDatasetImpl(this.getUser(), this.getDevice(), date);
    }

    @Override
    public final RegistrationDataset withDevice(final Device device) {
        return new RegistrationDatasetImpl(this.getUser(), device, this.getDate());
    }

    @Override
    public final RegistrationDataset withUser(final User user) {
        return new RegistrationDatasetImpl(user, this.getDevice(), this.getDate());
    }
}
