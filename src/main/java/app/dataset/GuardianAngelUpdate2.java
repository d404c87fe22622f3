/*
 * Describes an update for a GuardianAngel2, made up of an integer identifier and an archived flag.
 * Instances are built through create and serialized by the adapter returned from typeAdapter.
 */
package app.dataset;

import app.config.Configurative;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import guardian.angel.GuardianAngel2;

public abstract class GuardianAngelUpdate2 {

    public static GuardianAngelUpdate2 create(int identifier, boolean isArchived, GuardianAngel2 guardianAngel) {
        return new Settings(
                identifier,
                isArchived,
                guardianAngel
        );
    }

    public abstract int getIdentifier();
    public abstract boolean isArchived();
    public abstract GuardianAngel2 getGuardianAngel();

    public static TypeAdapter typeAdapter(Gson gson) {
        return new GuardianAngelUpdateAutoValue.GuardianAngelUpdateTypeAdapter(gson);
    }

    /**
     * Goes from the guardian angel to its region and then to the region group. The result is
     * computed on each call, not stored.
     */
    public Configurative getPolicy() {
        return getGuardianAngel().getRegion().getRegionGroup();
    }
}
