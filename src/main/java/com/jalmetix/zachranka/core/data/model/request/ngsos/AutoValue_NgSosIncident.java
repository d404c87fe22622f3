/*
 * Implements the incident request value as a final class. It holds nine values (identifier,
 * appInfo, deviceInfo, caller, classification, position, phoneNumberVerificationTokens,
 * emergencyServices, requiredPsaps) and passes them in that order to the $AutoValue_NgSosIncident
 * superclass. Every with-method reads the current values through the accessors and calls the
 * constructor again with one argument swapped. These methods therefore never modify the receiver,
 * and callers must keep the returned object. The constructor is package-private, so code outside
 * the package obtains instances through NgSosIncident.create.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.util.List;

import emergency.EmergencyServiceType;

/**
 * Declared final, so no further subclass can change how the with-methods build their copies.
 */
final class AutoValue_NgSosIncident extends $AutoValue_NgSosIncident {
  /**
   * Arguments are positional and every with-method below repeats this order.
   * phoneNumberVerificationTokens and requiredPsaps are both List<String>, so swapping them still
   * compiles but stores each list under the other's JSON key.
   */
  AutoValue_NgSosIncident(
      String identifier,
      NgSosIncidentAppInfo appInfo,
      NgSosIncidentDeviceInfo deviceInfo,
      NgSosIncidentCaller caller,
      NgSosIncidentClassification classification,
      NgSosIncidentPosition position,
      List<String> phoneNumberVerificationTokens,
      List<EmergencyServiceType> emergencyServices,
      List<String> requiredPsaps) {
    super(
        identifier,
        appInfo,
        deviceInfo,
        caller,
        classification,
        position,
        phoneNumberVerificationTokens,
        emergencyServices,
        requiredPsaps);
  }

  /**
   * Returns a copy with a new appInfo. The other eight values come from this instance's accessors,
   * in constructor order. For example, incident.withAppInfo(a) gives an object whose appInfo() is
   * a, while identifier(), caller() and the three lists are those of incident.
   */
  @Override
  public final NgSosIncident withAppInfo(NgSosIncidentAppInfo appInfo) {
    return new AutoValue_NgSosIncident(
        this.identifier(),
        appInfo,
        this.deviceInfo(),
        this.caller(),
        this.classification(),
        this.position(),
        this.phoneNumberVerificationTokens(),
        this.emergencyServices(),
        this.requiredPsaps());
  }

  @Override
  public final NgSosIncident withCaller(NgSosIncidentCaller caller) {
    return new AutoValue_NgSosIncident(
        this.identifier(),
        this.appInfo(),
        this.deviceInfo(),
        caller,
        this.classification(),
        this.position(),
        this.phoneNumberVerificationTokens(),
        this.emergencyServices(),
        this.requiredPsaps());
  }

  @Override
  public final NgSosIncident withClassification(NgSosIncidentClassification classification) {
    return new AutoValue_NgSosIncident(
        this.identifier(),
        this.appInfo(),
        this.deviceInfo(),
        this.caller(),
        classification,
        this.position(),
        this.phoneNumberVerificationTokens(),
        this.emergencyServices(),
        this.requiredPsaps());
  }

  @Override
  public final NgSosIncident withDeviceInfo(NgSosIncidentDeviceInfo deviceInfo) {
    return new AutoValue_NgSosIncident(
        this.identifier(),
        this.appInfo(),
        deviceInfo,
        this.caller(),
        this.classification(),
        this.position(),
        this.phoneNumberVerificationTokens(),
        this.emergencyServices(),
        this.requiredPsaps());
  }

  @Override
  public final NgSosIncident withEmergencyServices(List<EmergencyServiceType> emergencyServices) {
    return new AutoValue_NgSosIncident(
        this.identifier(),
        this.appInfo(),
        this.deviceInfo(),
        this.caller(),
        this.classification(),
        this.position(),
        this.phoneNumberVerificationTokens(),
        emergencyServices,
        this.requiredPsaps());
  }

  @Override
  public final NgSosIncident withIdentifier(String identifier) {
    return new AutoValue_NgSosIncident(
        identifier,
        this.appInfo(),
        this.deviceInfo(),
        this.caller(),
        this.classification(),
        this.position(),
        this.phoneNumberVerificationTokens(),
        this.emergencyServices(),
        this.requiredPsaps());
  }

  /**
   * Only the seventh argument changes here. Passing requiredPsaps by mistake would compile,
   * because both lists share the element type String.
   */
  @Override
  public final NgSosIncident withPhoneNumberVerificationTokens(
      List<String> phoneNumberVerificationTokens) {
    return new AutoValue_NgSosIncident(
        this.identifier(),
        this.appInfo(),
        this.deviceInfo(),
        this.caller(),
        this.classification(),
        this.position(),
        phoneNumberVerificationTokens,
        this.emergencyServices(),
        this.requiredPsaps());
  }

  @Override
  public final NgSosIncident withPosition(NgSosIncidentPosition position) {
    return new AutoValue_NgSosIncident(
        this.identifier(),
        this.appInfo(),
        this.deviceInfo(),
        this.caller(),
        this.classification(),
        position,
        this.phoneNumberVerificationTokens(),
        this.emergencyServices(),
        this.requiredPsaps());
  }

  /**
   * requiredPsaps is the last constructor argument; the other eight are carried over unchanged.
   */
  @Override
  public final NgSosIncident withRequiredPsaps(List<String> requiredPsaps) {
    return new AutoValue_NgSosIncident(
        this.identifier(),
        this.appInfo(),
        this.deviceInfo(),
        this.caller(),
        this.classification(),
        this.position(),
        this.phoneNumberVerificationTokens(),
        this.emergencyServices(),
        requiredPsaps);
  }
}
