/*
 * Concrete immutable MedicalInfo with nine properties: seven Boolean flags followed by two
 * Strings. Every with-method calls the constructor again with all nine current values and swaps in
 * the new value at one position, so the receiver stays unchanged. Callers chain calls to change
 * several fields: m.withBlind(true).withDeaf(false) builds two new objects, and m itself still
 * holds its old flags.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

final class AutoValue_MedicalInfo extends $AutoValue_MedicalInfo {
  /**
   * The order is blind, diabetes, deaf, heartIssues, lungsIssues, paramedic, speechIssues,
   * zdravelData, other. Diabetes comes before deaf, unlike the alphabetical order of the
   * with-methods below, so a new argument must be placed by position, not by name.
   */
  AutoValue_MedicalInfo(final Boolean blind, final Boolean diabetes, final Boolean deaf,
                         final Boolean heartIssues, final Boolean lungsIssues,
                         final Boolean paramedic, final Boolean speechIssues,
                         final String zdravelData, final String other) {
    super(
                              blind,
                              diabetes,
                              deaf,
                              heartIssues,
                              lungsIssues,
                              paramedic,
                              speechIssues,
                              zdravelData,
                              other
                            );
  }
  /**
   * Replaces the first argument, blind; the other eight come from the current accessors.
   */
  @Override
  public final MedicalInfo withBlind(final Boolean newValue) {
    return
        new AutoValue_MedicalInfo(
                                           newValue,
                                           diabetes(),
                                           deaf(),
                                           heartIssues(),
                                           lungsIssues(),
                                           paramedic(),
                                           speechIssues(),
                                           zdravelData(),
                                           other()
                                         );
  }

  /**
   * Deaf is the third constructor argument, so the new value goes after diabetes(), not second.
   */
  @Override
  public final MedicalInfo withDeaf(final Boolean newValue) {
    return
        new AutoValue_MedicalInfo(
                                           blind(),
                                           diabetes(),
                                           newValue,
                                           heartIssues(),
                                           lungsIssues(),
                                           paramedic(),
                                           speechIssues(),
                                           zdravelData(),
                                           other()
                                         );
  }

  /**
   * Diabetes is the second argument. Placing the new value anywhere else would silently set a
   * different flag, because all seven flags share the Boolean type and the compiler cannot tell
   * them apart.
   */
  @Override
  public final MedicalInfo withDiabetes(final Boolean newValue) {
    return
        new AutoValue_MedicalInfo(
                                           blind(),
                                           newValue,
                                           deaf(),
                                           heartIssues(),
                                           lungsIssues(),
                                           paramedic(),
                                           speechIssues(),
                                           zdravelData(),
                                           other()
                                         );
  }

  /**
   * Replaces heartIssues, the fourth argument, and keeps the other eight values as they are.
   */
  @Override
  public final MedicalInfo withHeartIssues(final Boolean newValue) {
    return
        new AutoValue_MedicalInfo(
                                           blind(),
                                           diabetes(),
                                           deaf(),
                                           newValue,
                                           lungsIssues(),
                                           paramedic(),
                                           speechIssues(),
                                           zdravelData(),
                                           other()
                                         );
  }

  /**
   * Replaces lungsIssues at the fifth position, between heartIssues and paramedic.
   */
  @Override
  public final MedicalInfo withLungsIssues(final Boolean newValue) {
    return
        new AutoValue_MedicalInfo(
                                           blind(),
                                           diabetes(),
                                           deaf(),
                                           heartIssues(),
                                           newValue,
                                           paramedic(),
                                           speechIssues(),
                                           zdravelData(),
                                           other()
                                         );
  }

  /**
   * Replaces other, the last argument. zdravelData, the other String, stays at the eighth
   * position; because both are Strings, mixing up their order would go unnoticed by the compiler.
   */
  @Override
  public final MedicalInfo withOther(final String newValue) {
    return
        new AutoValue_MedicalInfo(
                                           blind(),
                                           diabetes(),
                                           deaf(),
                                           heartIssues(),
                                           lungsIssues(),
                                           paramedic(),
                                           speechIssues(),
                                           zdravelData(),
                                           newValue
                                         );
  }

  /**
   * Replaces paramedic, the sixth argument, directly after lungsIssues.
   */
  @Override
  public final MedicalInfo withParamedic(final Boolean newValue) {
    return
        new AutoValue_MedicalInfo(
                                           blind(),
                                           diabetes(),
                                           deaf(),
                                           heartIssues(),
                                           lungsIssues(),
                                           newValue,
                                           speechIssues(),
                                           zdravelData(),
                                           other()
                                         );
  }

  /**
   * Replaces speechIssues, the seventh and last Boolean argument, ahead of the two Strings.
   */
  @Override
  public final MedicalInfo withSpeechIssues(final Boolean newValue) {
    return
        new AutoValue_MedicalInfo(
                                           blind(),
                                           diabetes(),
                                           deaf(),
                                           heartIssues(),
                                           lungsIssues(),
                                           paramedic(),
                                           newValue,
                                           zdravelData(),
                                           other()
                                         );
  }

  /**
   * Replaces zdravelData at the eighth position and copies other unchanged from the receiver.
   */
  @Override
  public final MedicalInfo withZdravelData(final String newValue) {
    return
        new AutoValue_MedicalInfo(
                                           blind(),
                                           diabetes(),
                                           deaf(),
                                           heartIssues(),
                                           lungsIssues(),
                                           paramedic(),
                                           speechIssues(),
                                           newValue,
                                           other()
                                         );
  }

}
