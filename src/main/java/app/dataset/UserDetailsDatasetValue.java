/*
 * Holds a non-null user, device, area list and region, with equality, hash code and text form
 * built from all four.
 */
package app.dataset;

import app.model.RescueRegion;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.List;

abstract class UserDetailsDatasetValue extends UserDetailsDataset {

    UserDetailsDatasetValue(
            User user,
            Device device,
            List areas,
            RescueRegion region) {
        // Checks run in the order user, device, areas, region, and the first null one is named in
        // the message.
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
        if (areas == null) {
            throw new NullPointerException("Null areas");
        }
        // The list reference is kept as given, not copied, so later changes to that list show
        // through getAreas, equals and hashCode.
        this.areas = areas;
        if (region == null) {
            throw new NullPointerException("Null region");
        }
        this.region = region;
    }

    private final User user;

    @Override
    public List getAreas() {
        return areas;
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
        if (o instanceof UserDetailsDataset) {
            UserDetailsDataset that = (UserDetailsDataset) o;
            return (user.equals(that.getUser()))
                    && (device.equals(that.getDevice()))
                    && (areas.equals(that.getAreas()))
                    && (region.equals(that.getRegion()));
        }
        return false;
    }

    @Override
    public RescueRegion getRegion() {
        return region;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= user.hashCode();
        h$ *= 1000003;
        h$ ^= device.hashCode();
        h$ *= 1000003;
        // The list's hash depends on its current elements. A dataset whose list changes after it
        // is placed in a hash set or used as a map key no longer matches its stored hash.
        h$ ^= areas.hashCode();
        h$ *= 1000003;
        h$ ^= region.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "UserDetailsDataset{"
                + "user=" + user + ", "
                + "device=" + device + ", "
                + "areas=" + areas + ", "
                + "region=" + region
                + "}";
    }

    private final List areas;

    private final RescueRegion region;

    private final Device device;

}
