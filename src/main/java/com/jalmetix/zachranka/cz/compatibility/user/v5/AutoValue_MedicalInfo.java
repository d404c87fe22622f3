/*
 * Concrete MedicalInfo: seven Boolean flags, a free-text other field and a zdravelData string, all
 * held by the superclass. Every with-method rebuilds the object through the constructor, copying
 * the eight unchanged values from the accessors and putting the new value in its own slot, so the
 * original instance never changes.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

final class AutoValue_MedicalInfo extends $AutoValue_MedicalInfo {
  /**
   * Parameter order is fixed, and the first seven are all Boolean, so each with-method must put
   * its value in the matching position; a wrong slot would compile and quietly move one flag's
   * value to another.
   */
  AutoValue_MedicalInfo(
      Boolean blind,
      Boolean diabetes,
      Boolean deaf,
      Boolean heartIssues,
      Boolean lungsIssues,
      Boolean paramedic,
      Boolean speechIssues,
      String other,
      String zdravelData) {
    super(
        blind,
        diabetes,
        deaf,
        heartIssues,
        lungsIssues,
        paramedic,
        speechIssues,
        other,
        zdravelData);
  }

  /**
   * zdravelData is the ninth and last argument; the other eight are copied through unchanged.
   */
  @Override public final MedicalInfo withZdravelData(String value) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues(),
        other(),
        value);
  }

  @Override public final MedicalInfo withBlind(Boolean value) {
    return new AutoValue_MedicalInfo(
        value,
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues(),
        other(),
        zdravelData());
  }

  /**
   * deaf is the third argument, after diabetes, even though withDeaf is declared before
   * withDiabetes.
   */
  @Override public final MedicalInfo withDeaf(Boolean value) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        value,
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues(),
        other(),
        zdravelData());
  }

  @Override public final MedicalInfo withDiabetes(Boolean value) {
    return new AutoValue_MedicalInfo(
        blind(),
        value,
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues(),
        other(),
        zdravelData());
  }

  @Override public final MedicalInfo withHeartIssues(Boolean value) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        value,
        lungsIssues(),
        paramedic(),
        speechIssues(),
        other(),
        zdravelData());
  }

  @Override public final MedicalInfo withLungsIssues(Boolean value) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        value,
        paramedic(),
        speechIssues(),
        other(),
        zdravelData());
  }

  /**
   * other sits eighth, just before zdravelData; both are Strings, so the compiler would not catch
   * them being swapped.
   */
  @Override public final MedicalInfo withOther(String value) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues(),
        value,
        zdravelData());
  }

  /**
   * paramedic is the sixth argument, between lungsIssues and speechIssues.
   */
  @Override public final MedicalInfo withParamedic(Boolean value) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        value,
        speechIssues(),
        other(),
        zdravelData());
  }

  @Override public final MedicalInfo withSpeechIssues(Boolean value) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic(),
        value,
        other(),
        zdravelData());
  }
}
