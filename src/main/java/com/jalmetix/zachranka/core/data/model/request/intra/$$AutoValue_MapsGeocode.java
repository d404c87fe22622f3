/*
 * Holds an immutable geocoding request made of an address string, a language string and an int
 * limit, all set once in the constructor and read back through accessors. Equality and hashing
 * cover all three fields, and a null string matches only another null, so two requests with the
 * same values can stand in for each other as map keys.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

// Value class of MapsGeocode: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_MapsGeocode extends MapsGeocode {

  private final String address;
  private final String language;
  private final int limit;

  $$AutoValue_MapsGeocode(String address, String language, int limit) {
    this.address = address;
    this.language = language;
    this.limit = limit;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public int limit() {
    return limit;
  }

  @Override
  public String toString() {
    return "MapsGeocode{"
        + "address=" + address + ", "
        + "language=" + language + ", "
        + "limit=" + limit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MapsGeocode, not only this class, and reads the other side through its
    // accessors, so a different subclass holding equal values still compares equal.
    if (o instanceof MapsGeocode) {
      MapsGeocode that = (MapsGeocode) o;
      return (this.address == null ? that.address() == null : this.address.equals(that.address()))
          && (this.language == null ? that.language() == null : this.language.equals(that.language()))
          && (this.limit == that.limit());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : language.hashCode();
    h *= 1000003;
    h ^= limit;
    return h;
  }

}
