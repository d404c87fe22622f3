/*
 * Concrete NgSosDataset value that read builds, with withers that return copies differing in one
 * field.
 */
package app.dataset;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

@SuppressWarnings("ALL")
final class NgSosDatasetValue2 extends NgSosDatasetBase {
    NgSosDatasetValue2(final User user, final Incident incident, final Device device) {
        super(user, incident, device);
    }

    /**
     * Builds a new instance from the current user and incident plus the given device; this
     * instance is left as is, and null is passed through unchecked.
     */
    @Override
    public final NgSosDataset withDevice(final Device device) {
        return new NgSosDatasetValue2(this.getUser(), this.getIncident(), device);
    }

    @Override
    public final NgSosDataset withIncident(final Incident incident) {
        return new NgSosDatasetValue2(this.getUser(), incident, this.getDevice());
    }

    @Override
    public final NgSosDataset withUser(final User user) {
        return new NgSosDatasetValue2(user, this.getIncident(), this.getDevice());
    }
}
