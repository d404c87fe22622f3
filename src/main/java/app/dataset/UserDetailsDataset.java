/*
 * Describes a user's details as a user, a device, a list of areas and a RescueRegion. The with
 * methods replace one part, typeAdapter supplies the adapter, and the policy comes from the
 * region's group. getAreaItems combines the areas with the user's notification areas.
 */
package app.dataset;

import app.config.Configurative;
import app.data.AreaItem;
import app.model.RescueRegion;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.ArrayList;
import java.util.List;

public abstract class UserDetailsDataset {
    public static UserDetailsDataset create(User user,
                                            Device device,
                                            List areas,
                                            RescueRegion region) {
        return new UserDetailsDatasetImpl(
                user,
                device,
                areas,
                region
        );
    }

    public abstract User getUser();
    public abstract Device getDevice();
    public abstract List getAreas();
    public abstract RescueRegion getRegion();
    public abstract UserDetailsDataset withUser(User user);
    public abstract UserDetailsDataset withDevice(Device device);
    public abstract UserDetailsDataset withAreas(List areas);
    public abstract UserDetailsDataset withRegion(RescueRegion region);

    /**
     * The default uses an empty area list together with the default user, device and region.
     */
    public static final UserDetailsDataset DEFAULT =
            UserDetailsDataset.create(User.DEFAULT,
                    Device.DEFAULT,
                    new ArrayList<Area>(),
                    RescueRegion.getDefault());

    public static TypeAdapter typeAdapter(Gson gson) {
        return new UserDetailsDatasetBase.UserDetailsDatasetAdapter(gson);
    }

    public Configurative getPolicy() {
        return getRegion().getRegionGroup();
    }

    // Pairs each area id with whether the user has notifications enabled for it.
    public List getAreaItems() {
        List result = new ArrayList();

        // The raw list is cast to List<Area>, so an element of another type fails with
        // ClassCastException when the loop reaches it.
        for (Area area : (List<Area>) getAreas()) {
            // Items keep the order of getAreas, and an empty area list yields an empty result.
            // getUser and notificationAreas are called again for every area.
            result.add(AreaItem.create(area.id(), getUser().notificationAreas().contains(area.id())));
        }

        return result;
    }
}
