/*
 * Immutable request body that updates an existing guardian-angel entry by its id, carrying its
 * locations and an archived flag under the keys id, locations and archived. init reads the id and
 * locations from the entry wrapped in a GuardianAngelUpdate2 and the flag from the wrapper itself.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;

import app.dataset.GuardianAngelUpdate2;

import java.util.List;

@AutoValue
public abstract class GuardianAngelUpdate {

  public abstract GuardianAngelUpdate withIdentifier(int identifier);

  public abstract GuardianAngelUpdate withLocations(List<Location> locations);

  public abstract GuardianAngelUpdate withIsArchived(boolean isArchived);

  @SerializedName("id")
  public abstract int identifier();

  @SerializedName("locations")
  public abstract List<Location> locations();

  @SerializedName("archived")
  public abstract boolean isArchived();

  /**
   * identifier and isArchived are primitives, so they always get a value. locations is a reference
   * and is passed on as given.
   */
  public static GuardianAngelUpdate create(int identifier, List<Location> locations, boolean isArchived) {
    return new AutoValue_GuardianAngelUpdate(identifier, locations, isArchived);
  }

  public static GuardianAngelUpdate init(GuardianAngelUpdate2 guardianAngel) {
    // The id and locations come from getGuardianAngel(), but isArchived is read from the wrapper,
    // not from the inner entry.
    return create(guardianAngel.getGuardianAngel().getId(), guardianAngel.getGuardianAngel().getLocations(), guardianAngel.isArchived());
  }

  /**
   * Returns the Gson adapter for this type, built with the Gson instance passed in.
   */
  public static TypeAdapter<GuardianAngelUpdate> typeAdapter(Gson gson) {
    return new $AutoValue_GuardianAngelUpdate.GsonTypeAdapter(gson);
  }
}
