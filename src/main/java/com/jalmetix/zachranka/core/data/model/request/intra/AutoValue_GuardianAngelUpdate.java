/*
 * Each with-method builds a new instance that takes the given value for one property and the
 * receiver's accessor values for the other two, so the receiver is left untouched. The constructor
 * forwards all three values to the superclass unchanged.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.common.Location;
import java.util.List;

// with-methods of GuardianAngelUpdate.
final class AutoValue_GuardianAngelUpdate extends $AutoValue_GuardianAngelUpdate {

  AutoValue_GuardianAngelUpdate(int identifier, List<Location> locations, boolean isArchived) {
    super(identifier, locations, isArchived);
  }

  @Override
  public final GuardianAngelUpdate withIdentifier(int identifier) {
    return new AutoValue_GuardianAngelUpdate(identifier, this.locations(), this.isArchived());
  }

  @Override
  public final GuardianAngelUpdate withLocations(List<Location> locations) {
    return new AutoValue_GuardianAngelUpdate(this.identifier(), locations, this.isArchived());
  }

  @Override
  public final GuardianAngelUpdate withIsArchived(boolean isArchived) {
    return new AutoValue_GuardianAngelUpdate(this.identifier(), this.locations(), isArchived);
  }

}
