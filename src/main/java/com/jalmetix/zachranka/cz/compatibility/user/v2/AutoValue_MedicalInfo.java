/*
 * Immutable MedicalInfo holding seven Boolean flags and two strings. Each with method builds a
 * fresh instance from the receiver's accessors and swaps in only its one argument, so the receiver
 * is never changed and updates chain, as in update(5, v) in MedicalInfo calling withSpeechIssues
 * and then withDeaf. Arguments are positional, so the nine-slot order in every call here must
 * match the constructor.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

final class AutoValue_MedicalInfo extends $AutoValue_MedicalInfo {
  /**
   * Parameter order is blind, diabetes, deaf, heartIssues, lungsIssues, paramedic, speechIssues,
   * zdravelData, other; seven slots share the Boolean type, so a swapped pair compiles without
   * error.
   */
  AutoValue_MedicalInfo(
      Boolean blind,
      Boolean diabetes,
      Boolean deaf,
      Boolean heartIssues,
      Boolean lungsIssues,
      Boolean paramedic,
      Boolean speechIssues,
      String zdravelData,
      String other) {
    super(blind, diabetes, deaf, heartIssues, lungsIssues, paramedic, speechIssues, zdravelData,
        other);
  }

  @Override
  public final MedicalInfo withBlind(Boolean blind) {
    return new AutoValue_MedicalInfo(
        blind,
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues(),
        zdravelData(),
        other());
  }

  @Override
  public final MedicalInfo withDeaf(Boolean deaf) {
    // deaf is the third slot, between diabetes and heartIssues, not beside speechIssues; update(5,
    // v) in MedicalInfo relies on this method to set it.
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf,
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues(),
        zdravelData(),
        other());
  }

  @Override
  public final MedicalInfo withDiabetes(Boolean diabetes) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes,
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues(),
        zdravelData(),
        other());
  }

  @Override
  public final MedicalInfo withHeartIssues(Boolean heartIssues) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues,
        lungsIssues(),
        paramedic(),
        speechIssues(),
        zdravelData(),
        other());
  }

  @Override
  public final MedicalInfo withLungsIssues(Boolean lungsIssues) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues,
        paramedic(),
        speechIssues(),
        zdravelData(),
        other());
  }

  @Override
  public final MedicalInfo withOther(String other) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues(),
        zdravelData(),
        other);
  }

  @Override
  public final MedicalInfo withParamedic(Boolean paramedic) {
    // paramedic has no position in MedicalInfo.update, so this method is the only shown way to
    // change it after creation.
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic,
        speechIssues(),
        zdravelData(),
        other());
  }

  @Override
  public final MedicalInfo withSpeechIssues(Boolean speechIssues) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues,
        zdravelData(),
        other());
  }

  @Override
  public final MedicalInfo withZdravelData(String zdravelData) {
    // zdravelData is the eighth slot and other the ninth; both are Strings, so their order is easy
    // to swap by accident.
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        paramedic(),
        speechIssues(),
        zdravelData,
        other());
  }
}
