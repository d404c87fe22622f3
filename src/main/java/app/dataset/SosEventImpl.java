/*
 * Concrete SosEvent created by SosEvent.of, built on EmergencyDatasetAutoValue; each wither
 * returns a new instance.
 */
package app.dataset;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

@SuppressWarnings("ALL")
final class SosEventImpl extends EmergencyDatasetAutoValue {
    SosEventImpl(final User user, final Incident incident, final Device device) {
        super(user, incident, device);
    }

    /**
     * Keeps user and incident from this instance and swaps in the given device; no null check is
     * made, and this instance is not altered.
     */
    @Override
    public final SosEvent withDevice(final Device device) {
        return new SosEventImpl(this.getUser(), this.getIncident(), device);
    }

    @Override
    public final SosEvent withIncident(final Incident incident) {
        return new SosEventImpl(this.getUser(), incident, this.getDevice());
    }

    @Override
    public final SosEvent withUser(final User user) {
        return new SosEventImpl(user, this.getIncident(), this.getDevice());
    }
}
