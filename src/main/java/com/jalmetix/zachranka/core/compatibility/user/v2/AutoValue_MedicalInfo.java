/*
 * Supplies the copy-with-one-change methods of the v2 medical record. Each with-method builds a
 * new instance through the constructor, passing the given value in its own slot and the receiver's
 * current accessor values in all other slots. The receiver is never modified, so a chain such as
 * withBlind(true).withDeaf(false) yields a fresh object at each step.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

// with-methods of MedicalInfo.
final class AutoValue_MedicalInfo extends $AutoValue_MedicalInfo {

  /**
   * Argument order is blind, deaf, diabetes, heartIssues, lungsIssues, speechIssues, epilepsy,
   * other. Every with-method below relies on this order, so reordering parameters here would
   * silently swap fields in the copies.
   */
  AutoValue_MedicalInfo(Boolean blind, Boolean deaf, Boolean diabetes, Boolean heartIssues, Boolean lungsIssues, Boolean speechIssues, Boolean epilepsy, String other) {
    super(blind, deaf, diabetes, heartIssues, lungsIssues, speechIssues, epilepsy, other);
  }

  @Override
  public final MedicalInfo withBlind(Boolean blind) {
    return new AutoValue_MedicalInfo(blind, this.deaf(), this.diabetes(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.epilepsy(), this.other());
  }

  @Override
  public final MedicalInfo withDeaf(Boolean deaf) {
    return new AutoValue_MedicalInfo(this.blind(), deaf, this.diabetes(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.epilepsy(), this.other());
  }

  @Override
  public final MedicalInfo withDiabetes(Boolean diabetes) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), diabetes, this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.epilepsy(), this.other());
  }

  @Override
  public final MedicalInfo withHeartIssues(Boolean heartIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), heartIssues, this.lungsIssues(), this.speechIssues(), this.epilepsy(), this.other());
  }

  @Override
  public final MedicalInfo withLungsIssues(Boolean lungsIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.heartIssues(), lungsIssues, this.speechIssues(), this.epilepsy(), this.other());
  }

  @Override
  public final MedicalInfo withSpeechIssues(Boolean speechIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.heartIssues(), this.lungsIssues(), speechIssues, this.epilepsy(), this.other());
  }

  @Override
  public final MedicalInfo withEpilepsy(Boolean epilepsy) {
    // epilepsy goes in the seventh slot, after speechIssues, to match this constructor's order.
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), epilepsy, this.other());
  }

  @Override
  public final MedicalInfo withOther(String other) {
    return new AutoValue_MedicalInfo(this.blind(), this.deaf(), this.diabetes(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.epilepsy(), other);
  }

}
