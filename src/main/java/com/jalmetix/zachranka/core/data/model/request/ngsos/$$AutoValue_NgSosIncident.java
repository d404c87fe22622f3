/*
 * Holds an incident report as a value: the constructor stores nine references as given and the
 * accessors return them. equals, hashCode and toString are built from all nine fields in the same
 * fixed order. Equality accepts any NgSosIncident and reads the other side through its accessors,
 * so it depends only on property values, never on the concrete class. Every field may be null, and
 * each comparison and hash step handles null explicitly.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import emergency.EmergencyServiceType;
import java.util.List;

// Value class of NgSosIncident: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_NgSosIncident extends NgSosIncident {

  private final String identifier;
  private final NgSosIncidentAppInfo appInfo;
  private final NgSosIncidentDeviceInfo deviceInfo;
  private final NgSosIncidentCaller caller;
  private final NgSosIncidentClassification classification;
  private final NgSosIncidentPosition position;
  private final List<String> phoneNumberVerificationTokens;
  private final List<EmergencyServiceType> emergencyServices;
  private final List<String> requiredPsaps;

  /**
   * No null checks or copies are made here. The lists are kept as the very objects passed in, so
   * later changes to those lists show through the accessors.
   */
  $$AutoValue_NgSosIncident(String identifier, NgSosIncidentAppInfo appInfo, NgSosIncidentDeviceInfo deviceInfo, NgSosIncidentCaller caller, NgSosIncidentClassification classification, NgSosIncidentPosition position, List<String> phoneNumberVerificationTokens, List<EmergencyServiceType> emergencyServices, List<String> requiredPsaps) {
    this.identifier = identifier;
    this.appInfo = appInfo;
    this.deviceInfo = deviceInfo;
    this.caller = caller;
    this.classification = classification;
    this.position = position;
    this.phoneNumberVerificationTokens = phoneNumberVerificationTokens;
    this.emergencyServices = emergencyServices;
    this.requiredPsaps = requiredPsaps;
  }

  @Override
  public String identifier() {
    return identifier;
  }

  @Override
  public NgSosIncidentAppInfo appInfo() {
    return appInfo;
  }

  @Override
  public NgSosIncidentDeviceInfo deviceInfo() {
    return deviceInfo;
  }

  @Override
  public NgSosIncidentCaller caller() {
    return caller;
  }

  @Override
  public NgSosIncidentClassification classification() {
    return classification;
  }

  @Override
  public NgSosIncidentPosition position() {
    return position;
  }

  @Override
  public List<String> phoneNumberVerificationTokens() {
    return phoneNumberVerificationTokens;
  }

  @Override
  public List<EmergencyServiceType> emergencyServices() {
    return emergencyServices;
  }

  @Override
  public List<String> requiredPsaps() {
    return requiredPsaps;
  }

  @Override
  public String toString() {
    // Builds the text by string concatenation, so null fields print as the word null and lists
    // print through their own toString.
    return "NgSosIncident{"
        + "identifier=" + identifier + ", "
        + "appInfo=" + appInfo + ", "
        + "deviceInfo=" + deviceInfo + ", "
        + "caller=" + caller + ", "
        + "classification=" + classification + ", "
        + "position=" + position + ", "
        + "phoneNumberVerificationTokens=" + phoneNumberVerificationTokens + ", "
        + "emergencyServices=" + emergencyServices + ", "
        + "requiredPsaps=" + requiredPsaps
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same instance returns true at once, before any field is compared.
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncident) {
      NgSosIncident that = (NgSosIncident) o;
      // Each pair is equal when both sides are null or when this side's equals accepts the other.
      // Lists compare element by element in order, so the same tokens in a different order make
      // two incidents unequal.
      return (this.identifier == null ? that.identifier() == null : this.identifier.equals(that.identifier()))
          && (this.appInfo == null ? that.appInfo() == null : this.appInfo.equals(that.appInfo()))
          && (this.deviceInfo == null ? that.deviceInfo() == null : this.deviceInfo.equals(that.deviceInfo()))
          && (this.caller == null ? that.caller() == null : this.caller.equals(that.caller()))
          && (this.classification == null ? that.classification() == null : this.classification.equals(that.classification()))
          && (this.position == null ? that.position() == null : this.position.equals(that.position()))
          && (this.phoneNumberVerificationTokens == null ? that.phoneNumberVerificationTokens() == null : this.phoneNumberVerificationTokens.equals(that.phoneNumberVerificationTokens()))
          && (this.emergencyServices == null ? that.emergencyServices() == null : this.emergencyServices.equals(that.emergencyServices()))
          && (this.requiredPsaps == null ? that.requiredPsaps() == null : this.requiredPsaps.equals(that.requiredPsaps()));
    }
    // Reached for null and for any object that is not an NgSosIncident.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // null counting as 0. int overflow wraps silently, and the field order matters, so reordering
    // the steps changes every hash. Equal objects get equal hashes because the same nine fields
    // feed both methods.
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : identifier.hashCode();
    h *= 1000003;
    h ^= (appInfo == null) ? 0 : appInfo.hashCode();
    h *= 1000003;
    h ^= (deviceInfo == null) ? 0 : deviceInfo.hashCode();
    h *= 1000003;
    h ^= (caller == null) ? 0 : caller.hashCode();
    h *= 1000003;
    h ^= (classification == null) ? 0 : classification.hashCode();
    h *= 1000003;
    h ^= (position == null) ? 0 : position.hashCode();
    h *= 1000003;
    h ^= (phoneNumberVerificationTokens == null) ? 0 : phoneNumberVerificationTokens.hashCode();
    h *= 1000003;
    h ^= (emergencyServices == null) ? 0 : emergencyServices.hashCode();
    h *= 1000003;
    h ^= (requiredPsaps == null) ? 0 : requiredPsaps.hashCode();
    return h;
  }

}
