/*
 * Holds a GuardianAngelUpdate's identifier, location list and archived flag, and gives it value
 * semantics. Accessors return the stored values, and equals and hashCode both cover all three, so
 * equal objects hash alike.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.common.Location;
import java.util.List;

// Value class of GuardianAngelUpdate: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_GuardianAngelUpdate extends GuardianAngelUpdate {

  private final int identifier;
  private final List<Location> locations;
  private final boolean isArchived;

  /**
   * identifier and isArchived are primitives and can never be null. Only locations may be null,
   * and it is stored as the reference passed in.
   */
  $$AutoValue_GuardianAngelUpdate(int identifier, List<Location> locations, boolean isArchived) {
    this.identifier = identifier;
    this.locations = locations;
    this.isArchived = isArchived;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public List<Location> locations() {
    return locations;
  }

  @Override
  public boolean isArchived() {
    return isArchived;
  }

  @Override
  public String toString() {
    return "GuardianAngelUpdate{"
        + "identifier=" + identifier + ", "
        + "locations=" + locations + ", "
        + "isArchived=" + isArchived
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GuardianAngelUpdate) {
      GuardianAngelUpdate that = (GuardianAngelUpdate) o;
      // Primitives are compared with ==, and only the list needs a null-safe check, which uses
      // List.equals and is therefore order-sensitive.
      return (this.identifier == that.identifier())
          && (this.locations == null ? that.locations() == null : this.locations.equals(that.locations()))
          && (this.isArchived == that.isArchived());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int is XORed in directly. For example, identifier 5 turns 1000003 into 1000006 before
    // the next multiply.
    h ^= identifier;
    h *= 1000003;
    h ^= (locations == null) ? 0 : locations.hashCode();
    h *= 1000003;
    // These are the same constants that Boolean.hashCode uses, 1231 for true and 1237 for false.
    h ^= isArchived ? 1231 : 1237;
    return h;
  }

}
