/*
 * Describes an Outing2 together with its RescueRegion and an updating flag. Instances are built
 * through create and serialized by the adapter returned from typeAdapter.
 */
package app.dataset;

import app.config.Configurative;
import app.model.RescueRegion;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import outing2.Outing2;

public abstract class OutingDataset {
    public static OutingDataset create(Outing2 outing, RescueRegion region, boolean isUpdating) {
        return new OutingDatasetValueImpl(
                outing,
                region,
                isUpdating
        );
    }

    public abstract Outing2 getOuting();
    public abstract RescueRegion getRegion();
    public abstract boolean isUpdating();

    public static TypeAdapter typeAdapter(Gson gson) {
        return new OutingDatasetBase.OutingDatasetAdapter(gson);
    }

    /**
     * Derived from the region on each call rather than stored.
     */
    public Configurative getPolicy() {
        return getRegion().getRegionGroup();
    }
}
