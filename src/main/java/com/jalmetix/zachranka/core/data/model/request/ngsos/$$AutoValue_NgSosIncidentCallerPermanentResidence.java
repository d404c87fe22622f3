/*
 * Holds a permanent residence as two address lines, each possibly null. equals, hashCode and
 * toString are based on the values of both lines, taken in order.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

// Value class of NgSosIncidentCallerPermanentResidence: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_NgSosIncidentCallerPermanentResidence extends NgSosIncidentCallerPermanentResidence {

  private final String addressLine1;
  private final String addressLine2;

  $$AutoValue_NgSosIncidentCallerPermanentResidence(String addressLine1, String addressLine2) {
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
  }

  @Override
  public String addressLine1() {
    return addressLine1;
  }

  @Override
  public String addressLine2() {
    return addressLine2;
  }

  @Override
  public String toString() {
    return "NgSosIncidentCallerPermanentResidence{"
        + "addressLine1=" + addressLine1 + ", "
        + "addressLine2=" + addressLine2
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentCallerPermanentResidence) {
      NgSosIncidentCallerPermanentResidence that = (NgSosIncidentCallerPermanentResidence) o;
      return (this.addressLine1 == null ? that.addressLine1() == null : this.addressLine1.equals(that.addressLine1()))
          && (this.addressLine2 == null ? that.addressLine2() == null : this.addressLine2.equals(that.addressLine2()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case with both lines null: h goes from 1 to 1000003, XOR 0 keeps it, and 1000003
    // times 1000003 is 1000006000009, which wraps in int to -721379959. The final XOR with 0
    // leaves that value.
    int h = 1;
    h *= 1000003;
    h ^= (addressLine1 == null) ? 0 : addressLine1.hashCode();
    h *= 1000003;
    h ^= (addressLine2 == null) ? 0 : addressLine2.hashCode();
    return h;
  }

}
