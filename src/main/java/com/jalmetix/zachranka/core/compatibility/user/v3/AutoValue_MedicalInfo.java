/*
 * Gives MedicalInfo its copy-with-one-change methods. Each with-method builds a fresh instance
 * through the package-private constructor, putting its argument in one slot and the receiver's
 * current accessor values in the other eight, so the receiver itself is never altered.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

// with-methods of MedicalInfo.
final class AutoValue_MedicalInfo extends $AutoValue_MedicalInfo {

  /**
   * All nine values are handed to the superclass in this fixed order, and every with-method below
   * relies on it. Seven of the slots are Boolean, so two swapped arguments would still compile but
   * would silently move a value into the wrong field.
   */
  AutoValue_MedicalInfo(Boolean blind, Boolean deaf, Boolean diabetes, Boolean epilepsy, Boolean heartIssues, Boolean lungsIssues, Boolean speechIssues, String nextOfKin, String other) {
    super(blind, deaf, diabetes, epilepsy, heartIssues, lungsIssues, speechIssues, nextOfKin, other);
  }

  @Override
  public final MedicalInfo withBlind(Boolean blind) {
    // Boxed Boolean lets null through. For example, withBlind(null) on an instance with blind=true
    // yields a copy whose blind is null while deaf through other are kept as they were.
    return new AutoValue_MedicalInfo(blind, this.deaf(), this.diabetes(), this.epilepsy(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.nextOfKin(), this.other());
  }

  @Override
  public final MedicalInfo withDeaf(Boolean deaf) {
    return new AutoValue_MedicalInfo(this.blind(), deaf, this.diabetes(), this.epilepsy(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.nextOfKin(), this.other());
  }

  @Override
  public final MedicalInfo withDiabetes(Boolean diabetes) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), diabetes, this.epilepsy(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.nextOfKin(), this.other());
  }

  @Override
  public final MedicalInfo withEpilepsy(Boolean epilepsy) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), epilepsy, this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.nextOfKin(), this.other());
  }

  @Override
  public final MedicalInfo withHeartIssues(Boolean heartIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.epilepsy(), heartIssues, this.lungsIssues(), this.speechIssues(), this.nextOfKin(), this.other());
  }

  @Override
  public final MedicalInfo withLungsIssues(Boolean lungsIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.epilepsy(), this.heartIssues(), lungsIssues, this.speechIssues(), this.nextOfKin(), this.other());
  }

  @Override
  public final MedicalInfo withSpeechIssues(Boolean speechIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.epilepsy(), this.heartIssues(), this.lungsIssues(), speechIssues, this.nextOfKin(), this.other());
  }

  @Override
  public final MedicalInfo withNextOfKin(String nextOfKin) {
    // nextOfKin and other are the only String slots, eighth and ninth, and they are passed on
    // without any check or trimming.
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.epilepsy(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), nextOfKin, this.other());
  }

  @Override
  public final MedicalInfo withOther(String other) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.epilepsy(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.nextOfKin(), other);
  }

}
