/*
 * Gives NgSosIncidentCallerPermanentResidence copy-on-change updates: withAdressLine1 and
 * withAdressLine2 each return a new instance with one line replaced and the other carried over.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

// with-methods of NgSosIncidentCallerPermanentResidence.
final class AutoValue_NgSosIncidentCallerPermanentResidence extends $AutoValue_NgSosIncidentCallerPermanentResidence {

  /**
   * Both lines are Strings, so swapping them compiles but mixes up the address.
   */
  AutoValue_NgSosIncidentCallerPermanentResidence(String addressLine1, String addressLine2) {
    super(addressLine1, addressLine2);
  }

  @Override
  public final NgSosIncidentCallerPermanentResidence withAdressLine1(String addressLine1) {
    return new AutoValue_NgSosIncidentCallerPermanentResidence(addressLine1, this.addressLine2());
  }

  @Override
  public final NgSosIncidentCallerPermanentResidence withAdressLine2(String addressLine2) {
    return new AutoValue_NgSosIncidentCallerPermanentResidence(this.addressLine1(), addressLine2);
  }

}
