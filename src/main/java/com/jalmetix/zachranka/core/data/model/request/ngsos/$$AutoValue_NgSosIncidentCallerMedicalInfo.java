/*
 * Holds a caller's medical flags, a free-text prescription, other notes and an updated value of
 * type g_2. The seven Boolean flags have three states: TRUE, FALSE, or null when not stated. The
 * constructor stores all ten fields as given, and equals, hashCode and toString use all of them,
 * so two records that differ only in updated are not equal.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import yb.g_2;

// Value class of NgSosIncidentCallerMedicalInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_NgSosIncidentCallerMedicalInfo extends NgSosIncidentCallerMedicalInfo {

  /**
   * Boxed Boolean keeps null distinct from FALSE. equals treats the two as different, so an
   * unanswered flag never matches a denied one.
   */
  private final Boolean deaf;
  private final Boolean blind;
  private final Boolean diabetes;
  private final Boolean speechIssues;
  private final Boolean heartIssues;
  private final Boolean lungsIssues;
  private final Boolean mentalIssues;
  private final String regularPrescription;
  private final String other;
  /**
   * Compared and hashed through g_2's own equals and hashCode.
   */
  private final g_2 updated;

  $$AutoValue_NgSosIncidentCallerMedicalInfo(Boolean deaf, Boolean blind, Boolean diabetes, Boolean speechIssues, Boolean heartIssues, Boolean lungsIssues, Boolean mentalIssues, String regularPrescription, String other, g_2 updated) {
    this.deaf = deaf;
    this.blind = blind;
    this.diabetes = diabetes;
    this.speechIssues = speechIssues;
    this.heartIssues = heartIssues;
    this.lungsIssues = lungsIssues;
    this.mentalIssues = mentalIssues;
    this.regularPrescription = regularPrescription;
    this.other = other;
    this.updated = updated;
  }

  @Override
  public Boolean deaf() {
    return deaf;
  }

  @Override
  public Boolean blind() {
    return blind;
  }

  @Override
  public Boolean diabetes() {
    return diabetes;
  }

  @Override
  public Boolean speechIssues() {
    return speechIssues;
  }

  @Override
  public Boolean heartIssues() {
    return heartIssues;
  }

  @Override
  public Boolean lungsIssues() {
    return lungsIssues;
  }

  @Override
  public Boolean mentalIssues() {
    return mentalIssues;
  }

  @Override
  public String regularPrescription() {
    return regularPrescription;
  }

  @Override
  public String other() {
    return other;
  }

  @Override
  public g_2 updated() {
    return updated;
  }

  @Override
  public String toString() {
    // Prints null for unstated flags and calls toString on updated, so that part of the text is
    // whatever g_2 produces.
    return "NgSosIncidentCallerMedicalInfo{"
        + "deaf=" + deaf + ", "
        + "blind=" + blind + ", "
        + "diabetes=" + diabetes + ", "
        + "speechIssues=" + speechIssues + ", "
        + "heartIssues=" + heartIssues + ", "
        + "lungsIssues=" + lungsIssues + ", "
        + "mentalIssues=" + mentalIssues + ", "
        + "regularPrescription=" + regularPrescription + ", "
        + "other=" + other + ", "
        + "updated=" + updated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentCallerMedicalInfo) {
      NgSosIncidentCallerMedicalInfo that = (NgSosIncidentCallerMedicalInfo) o;
      // Each flag matches only the same state on the other side: TRUE with TRUE, FALSE with FALSE,
      // null with null. The two strings must match exactly, including case and whitespace.
      return (this.deaf == null ? that.deaf() == null : this.deaf.equals(that.deaf()))
          && (this.blind == null ? that.blind() == null : this.blind.equals(that.blind()))
          && (this.diabetes == null ? that.diabetes() == null : this.diabetes.equals(that.diabetes()))
          && (this.speechIssues == null ? that.speechIssues() == null : this.speechIssues.equals(that.speechIssues()))
          && (this.heartIssues == null ? that.heartIssues() == null : this.heartIssues.equals(that.heartIssues()))
          && (this.lungsIssues == null ? that.lungsIssues() == null : this.lungsIssues.equals(that.lungsIssues()))
          && (this.mentalIssues == null ? that.mentalIssues() == null : this.mentalIssues.equals(that.mentalIssues()))
          && (this.regularPrescription == null ? that.regularPrescription() == null : this.regularPrescription.equals(that.regularPrescription()))
          && (this.other == null ? that.other() == null : this.other.equals(that.other()))
          && (this.updated == null ? that.updated() == null : this.updated.equals(that.updated()));
    }
    // Also the result for null input and for objects of other types.
    return false;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and null adds 0, so each flag's
    // three states feed distinct values into the multiply-by-1000003-then-XOR chain. Overflow
    // wraps within int.
    int h = 1;
    h *= 1000003;
    h ^= (deaf == null) ? 0 : deaf.hashCode();
    h *= 1000003;
    h ^= (blind == null) ? 0 : blind.hashCode();
    h *= 1000003;
    h ^= (diabetes == null) ? 0 : diabetes.hashCode();
    h *= 1000003;
    h ^= (speechIssues == null) ? 0 : speechIssues.hashCode();
    h *= 1000003;
    h ^= (heartIssues == null) ? 0 : heartIssues.hashCode();
    h *= 1000003;
    h ^= (lungsIssues == null) ? 0 : lungsIssues.hashCode();
    h *= 1000003;
    h ^= (mentalIssues == null) ? 0 : mentalIssues.hashCode();
    h *= 1000003;
    h ^= (regularPrescription == null) ? 0 : regularPrescription.hashCode();
    h *= 1000003;
    h ^= (other == null) ? 0 : other.hashCode();
    h *= 1000003;
    // Last step: a null updated leaves the product unchanged, since XOR with 0 has no effect.
    h ^= (updated == null) ? 0 : updated.hashCode();
    return h;
  }

}
