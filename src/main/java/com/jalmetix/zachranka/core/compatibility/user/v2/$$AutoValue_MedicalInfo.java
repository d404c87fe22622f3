/*
 * Holds eight required health fields, seven Boolean flags and the text other, none of which may be
 * null. The constructor checks each argument in declaration order and throws NullPointerException
 * naming the first null one, so every instance has all fields set. hashCode and toString then read
 * them without null guards.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

// Value class of MedicalInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_MedicalInfo extends MedicalInfo {

  private final Boolean blind;
  private final Boolean deaf;
  private final Boolean diabetes;
  private final Boolean heartIssues;
  private final Boolean lungsIssues;
  private final Boolean speechIssues;
  private final Boolean epilepsy;
  private final String other;

  /**
   * Example: with blind true and deaf null, blind is stored, then the call fails with "Null deaf",
   * so no partly built instance escapes.
   */
  $$AutoValue_MedicalInfo(Boolean blind, Boolean deaf, Boolean diabetes, Boolean heartIssues, Boolean lungsIssues, Boolean speechIssues, Boolean epilepsy, String other) {
    if (blind == null) {
      throw new NullPointerException("Null blind");
    }
    this.blind = blind;
    if (deaf == null) {
      throw new NullPointerException("Null deaf");
    }
    this.deaf = deaf;
    if (diabetes == null) {
      throw new NullPointerException("Null diabetes");
    }
    this.diabetes = diabetes;
    if (heartIssues == null) {
      throw new NullPointerException("Null heartIssues");
    }
    this.heartIssues = heartIssues;
    if (lungsIssues == null) {
      throw new NullPointerException("Null lungsIssues");
    }
    this.lungsIssues = lungsIssues;
    if (speechIssues == null) {
      throw new NullPointerException("Null speechIssues");
    }
    this.speechIssues = speechIssues;
    if (epilepsy == null) {
      throw new NullPointerException("Null epilepsy");
    }
    this.epilepsy = epilepsy;
    // other is required too, so callers must pass some String even when there is nothing to
    // record.
    if (other == null) {
      throw new NullPointerException("Null other");
    }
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
  public Boolean epilepsy() {
    return epilepsy;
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
        + "heartIssues=" + heartIssues + ", "
        + "lungsIssues=" + lungsIssues + ", "
        + "speechIssues=" + speechIssues + ", "
        + "epilepsy=" + epilepsy + ", "
        + "other=" + other
        + "}";
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, wrapping on int overflow, then XORs in one field's hash.
    // Booleans hash to 1231 for true and 1237 for false, so the first step gives 1000003 ^ 1231
    // when blind is true.
    int h = 1;
    h *= 1000003;
    h ^= blind.hashCode();
    h *= 1000003;
    h ^= deaf.hashCode();
    h *= 1000003;
    h ^= diabetes.hashCode();
    h *= 1000003;
    h ^= heartIssues.hashCode();
    h *= 1000003;
    h ^= lungsIssues.hashCode();
    h *= 1000003;
    h ^= speechIssues.hashCode();
    h *= 1000003;
    h ^= epilepsy.hashCode();
    h *= 1000003;
    h ^= other.hashCode();
    return h;
  }

}
