/*
 * Concrete UserDetailsDataset value built by read; its withers each return a new instance that
 * differs from this one in a single field.
 */
package app.dataset;

import app.model.RescueRegion;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.List;

@SuppressWarnings("ALL")
final class UserDetailsDatasetImpl extends UserDetailsDatasetBase {
    UserDetailsDatasetImpl(final User user, final Device device, final List areas, final RescueRegion region) {
        super(user, device, areas, region);
    }

    /**
     * Takes the given list as areas while user, device and region come from this instance's
     * getters; no null check or element check is made.
     */
    @Override
    public final UserDetailsDataset withAreas(final List areas) {
        return new UserDetailsDatasetImpl(this.getUser(), this.getDevice(), areas, this.getRegion());
    }

    @Override
    public final UserDetailsDataset withDevice(final Device device) {
        return new UserDetailsDatasetImpl(this.getUser(), device, this.getAreas(), this.getRegion());
    }

    @Override
    public final UserDetailsDataset withRegion(final RescueRegion region) {
        return new UserDetailsDatasetImpl(this.getUser(), this.getDevice(), this.getAreas(), region);
    }

    /**
     * Replaces only the user; this instance is left unchanged.
     */
    @Override
    public final UserDetailsDataset withUser(final User user) {
        return new UserDetailsDatasetImpl(user, this.getDevice(), this.getAreas(), this.getRegion());
    }
}
