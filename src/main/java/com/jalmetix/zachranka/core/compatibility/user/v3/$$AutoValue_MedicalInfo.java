/*
 * Stores the v3 medical profile as immutable fields, with accessors, a text form and a hash. The
 * profile is seven nullable Boolean condition flags plus the free-text nextOfKin and other. No
 * value is checked, so any field may be null, and a null flag hashes differently from false. The
 * constructor, toString and hashCode all follow the field order blind, deaf, diabetes, epilepsy,
 * heartIssues, lungsIssues, speechIssues, nextOfKin, other.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

// Value class of MedicalInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_MedicalInfo extends MedicalInfo {

  private final Boolean blind;
  private final Boolean deaf;
  private final Boolean diabetes;
  private final Boolean epilepsy;
  private final Boolean heartIssues;
  private final Boolean lungsIssues;
  private final Boolean speechIssues;
  private final String nextOfKin;
  private final String other;

  /**
   * Unlike the v2 record, epilepsy is the fourth argument, before heartIssues. Callers passing
   * flags positionally must use this order.
   */
  $$AutoValue_MedicalInfo(Boolean blind, Boolean deaf, Boolean diabetes, Boolean epilepsy, Boolean heartIssues, Boolean lungsIssues, Boolean speechIssues, String nextOfKin, String other) {
    this.blind = blind;
    this.deaf = deaf;
    this.diabetes = diabetes;
    this.epilepsy = epilepsy;
    this.heartIssues = heartIssues;
    this.lungsIssues = lungsIssues;
    this.speechIssues = speechIssues;
    this.nextOfKin = nextOfKin;
    this.other = other;
  }

  @Override
  public Boolean blind() {
    return blind;
  }

  @Override
  public Boolean deaf() {
    return deaf;
  }

  @Override
  public Boolean diabetes() {
    return diabetes;
  }

  @Override
  public Boolean epilepsy() {
    return epilepsy;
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
  public Boolean speechIssues() {
    return speechIssues;
  }

  @Override
  public String nextOfKin() {
    return nextOfKin;
  }

  @Override
  public String other() {
    return other;
  }

  @Override
  public String toString() {
    return "MedicalInfo{"
        + "blind=" + blind + ", "
        + "deaf=" + deaf + ", "
        + "diabetes=" + diabetes + ", "
        + "epilepsy=" + epilepsy + ", "
        + "heartIssues=" + heartIssues + ", "
        + "lungsIssues=" + lungsIssues + ", "
        + "speechIssues=" + speechIssues + ", "
        + "nextOfKin=" + nextOfKin + ", "
        + "other=" + other
        + "}";
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order. Each step multiplies by 1000003 and XORs in the
    // field's hash, using 0 for null, so the same value moved to a different field usually changes
    // the result.
    int h = 1;
    h *= 1000003;
    h ^= (blind == null) ? 0 : blind.hashCode();
    h *= 1000003;
    h ^= (deaf == null) ? 0 : deaf.hashCode();
    h *= 1000003;
    h ^= (diabetes == null) ? 0 : diabetes.hashCode();
    h *= 1000003;
    h ^= (epilepsy == null) ? 0 : epilepsy.hashCode();
    h *= 1000003;
    h ^= (heartIssues == null) ? 0 : heartIssues.hashCode();
    h *= 1000003;
    h ^= (lungsIssues == null) ? 0 : lungsIssues.hashCode();
    h *= 1000003;
    h ^= (speechIssues == null) ? 0 : speechIssues.hashCode();
    h *= 1000003;
    h ^= (nextOfKin == null) ? 0 : nextOfKin.hashCode();
    h *= 1000003;
    h ^= (other == null) ? 0 : other.hashCode();
    return h;
  }

}
