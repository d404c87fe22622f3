/*
 * Wraps a GuardianAngel2 source in an abstract provider whose region and settings come from
 * chained getters on that source at each call, with create and typeAdapter handing out the
 * concrete implementation and its Gson adapter.
 */
package app.dataset;

import app.config.Configurative;
import app.model.RescueRegion;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import guardian.angel.GuardianAngel2;

public abstract class DatasetProvider {

    public abstract GuardianAngel2 getSource();

    public static DatasetProvider create(GuardianAngel2 guardianAngel) {
        return new DatasetProviderImpl(guardianAngel);
    }

    public static TypeAdapter typeAdapter(Gson gson) {
        return new GuardianAngelDatasetAutoValue.GuardianAngelDatasetTypeAdapter(gson);
    }

    public RescueRegion getDataset() {
        return getSource().getRegion();
    }

    public Configurative getSettings() {
        return getDataset().getRegionGroup();
    }

}
