/*
 * Holds the six geocode properties in final fields and gives them value semantics: equality and
 * hashing depend on every property, and toString prints all six. Only name must be non-null;
 * label, type and location may be null.
 */
package app.maps;

/**
 * Value implementation of {@link GeocodeResult}.
 */
abstract class BaseGeocodeResult extends GeocodeResult {
  private final String name;

  private final String label;

  private final String type;

  private final double latitude;

  private final double longitude;

  private final String location;

  BaseGeocodeResult(
      String name,
      String label,
      String type,
      double latitude,
      double longitude,
      String location) {
    // The null check is the reason equals and hashCode can call name's methods without guarding
    // against null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.label = label;
    this.type = type;
    this.latitude = latitude;
    this.longitude = longitude;
    this.location = location;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

  @Override
  public String getLocation() {
    return location;
  }

  @Override
  public String toString() {
    return "MapsGeocodeResult{"
        + "name=" + name + ", "
        + "label=" + label + ", "
        + "type=" + type + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodeResult) {
      GeocodeResult that = (GeocodeResult) o;
      // Equals any GeocodeResult, not only this class, when all six values match. Doubles are
      // compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
      return (this.name.equals(that.getName()))
           && ((this.label == null) ? (that.getLabel() == null) : this.label.equals(that.getLabel()))
           && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()))
           && ((this.location == null) ? (that.getLocation() == null) : this.location.equals(that.getLocation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
    // field's hash. Null strings contribute 0. Each double folds its 64 bits into 32 by XOR-ing
    // the high half onto the low half, so hashing agrees with the bit-pattern comparison in
    // equals.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (this.label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    h ^= (this.type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
    h *= 1000003;
    h ^= (this.location == null) ? 0 : this.location.hashCode();
    return h;
  }
}
