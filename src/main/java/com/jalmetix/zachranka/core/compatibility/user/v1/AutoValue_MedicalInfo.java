/*
 * Completes MedicalInfo as a concrete final class. Each with-method returns a new instance that
 * differs in exactly one property and copies the other six from this instance's accessors; no
 * method here modifies this instance.
 */
package com.jalmetix.zachranka.core.compatibility.user.v1;

// with-methods of MedicalInfo.
final class AutoValue_MedicalInfo extends $AutoValue_MedicalInfo {

  /**
   * Forwards all seven values up the superclass chain; the Gson adapter's read and every
   * with-method call this constructor.
   */
  AutoValue_MedicalInfo(Boolean blind, Boolean deaf, Boolean diabetes, Boolean heartIssues, Boolean lungsIssues, Boolean speechIssues, String other) {
    super(blind, deaf, diabetes, heartIssues, lungsIssues, speechIssues, other);
  }

  @Override
  public final MedicalInfo withBlind(Boolean blind) {
    // For example, withBlind(true) on an instance whose deaf() is false returns one with blind()
    // true and deaf() still false.
    return new AutoValue_MedicalInfo(blind, this.deaf(), this.diabetes(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.other());
  }

  @Override
  public final MedicalInfo withDeaf(Boolean deaf) {
    return new AutoValue_MedicalInfo(this.blind(), deaf, this.diabetes(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.other());
  }

  @Override
  public final MedicalInfo withDiabetes(Boolean diabetes) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), diabetes, this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.other());
  }

  @Override
  public final MedicalInfo withHeartIssues(Boolean heartIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), heartIssues, this.lungsIssues(), this.speechIssues(), this.other());
  }

  @Override
  public final MedicalInfo withLungsIssues(Boolean lungsIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.heartIssues(), lungsIssues, this.speechIssues(), this.other());
  }

  @Override
  public final MedicalInfo withSpeechIssues(Boolean speechIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.heartIssues(), this.lungsIssues(), speechIssues, this.other());
  }

  @Override
  public final MedicalInfo withOther(String other) {
    // Argument order must match the constructor's, with other always last.
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), other);
  }

}
