/*
 * Implements the caller's medical record as a final class. It holds seven Boolean flags, two
 * free-text strings and an updated value of type g_2, passed in a fixed order to the
 * $AutoValue_NgSosIncidentCallerMedicalInfo superclass. Each with-method builds a fresh instance
 * by reading the other nine values through the accessors and substituting one argument. The
 * receiver is left as it was, so the result must be used. Because the constructor is
 * package-private, outside code builds instances through NgSosIncidentCallerMedicalInfo.create.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import yb.g_2;

final class AutoValue_NgSosIncidentCallerMedicalInfo extends $AutoValue_NgSosIncidentCallerMedicalInfo {
  /**
   * The seven Boolean parameters sit next to each other, so a misordered argument compiles
   * silently. Every with-method below repeats the order deaf, blind, diabetes, speechIssues,
   * heartIssues, lungsIssues, mentalIssues and must stay in step with it.
   */
  AutoValue_NgSosIncidentCallerMedicalInfo(
      Boolean deaf,
      Boolean blind,
      Boolean diabetes,
      Boolean speechIssues,
      Boolean heartIssues,
      Boolean lungsIssues,
      Boolean mentalIssues,
      String regularPrescription,
      String other,
      g_2 updated) {
    super(
        deaf,
        blind,
        diabetes,
        speechIssues,
        heartIssues,
        lungsIssues,
        mentalIssues,
        regularPrescription,
        other,
        updated);
  }

  /**
   * Replaces only blind. For example, with deaf() true and blind() false, withBlind(true) yields a
   * new object in which both are true, and this call leaves the original untouched.
   */
  @Override
  public final NgSosIncidentCallerMedicalInfo withBlind(Boolean blind) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(
        this.deaf(),
        blind,
        this.diabetes(),
        this.speechIssues(),
        this.heartIssues(),
        this.lungsIssues(),
        this.mentalIssues(),
        this.regularPrescription(),
        this.other(),
        this.updated());
  }

  /**
   * deaf is the first argument; the remaining nine are copied from the accessors in constructor
   * order.
   */
  @Override
  public final NgSosIncidentCallerMedicalInfo withDeaf(Boolean deaf) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(
        deaf,
        this.blind(),
        this.diabetes(),
        this.speechIssues(),
        this.heartIssues(),
        this.lungsIssues(),
        this.mentalIssues(),
        this.regularPrescription(),
        this.other(),
        this.updated());
  }

  @Override
  public final NgSosIncidentCallerMedicalInfo withDiabetes(Boolean diabetes) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(
        this.deaf(),
        this.blind(),
        diabetes,
        this.speechIssues(),
        this.heartIssues(),
        this.lungsIssues(),
        this.mentalIssues(),
        this.regularPrescription(),
        this.other(),
        this.updated());
  }

  @Override
  public final NgSosIncidentCallerMedicalInfo withHeartIssues(Boolean heartIssues) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(
        this.deaf(),
        this.blind(),
        this.diabetes(),
        this.speechIssues(),
        heartIssues,
        this.lungsIssues(),
        this.mentalIssues(),
        this.regularPrescription(),
        this.other(),
        this.updated());
  }

  @Override
  public final NgSosIncidentCallerMedicalInfo withLungsIssues(Boolean lungsIssues) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(
        this.deaf(),
        this.blind(),
        this.diabetes(),
        this.speechIssues(),
        this.heartIssues(),
        lungsIssues,
        this.mentalIssues(),
        this.regularPrescription(),
        this.other(),
        this.updated());
  }

  @Override
  public final NgSosIncidentCallerMedicalInfo withMentalIssues(Boolean mentalIssues) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(
        this.deaf(),
        this.blind(),
        this.diabetes(),
        this.speechIssues(),
        this.heartIssues(),
        this.lungsIssues(),
        mentalIssues,
        this.regularPrescription(),
        this.other(),
        this.updated());
  }

  /**
   * regularPrescription is the eighth argument and other the ninth, so the new text goes in the
   * ninth slot here.
   */
  @Override
  public final NgSosIncidentCallerMedicalInfo withOther(String other) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(
        this.deaf(),
        this.blind(),
        this.diabetes(),
        this.speechIssues(),
        this.heartIssues(),
        this.lungsIssues(),
        this.mentalIssues(),
        this.regularPrescription(),
        other,
        this.updated());
  }

  /**
   * The two String parameters are adjacent; regularPrescription precedes other, so swapping them
   * would compile.
   */
  @Override
  public final NgSosIncidentCallerMedicalInfo withRegularPrescription(String regularPrescription) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(
        this.deaf(),
        this.blind(),
        this.diabetes(),
        this.speechIssues(),
        this.heartIssues(),
        this.lungsIssues(),
        this.mentalIssues(),
        regularPrescription,
        this.other(),
        this.updated());
  }

  @Override
  public final NgSosIncidentCallerMedicalInfo withSpeechIssues(Boolean speechIssues) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(
        this.deaf(),
        this.blind(),
        this.diabetes(),
        speechIssues,
        this.heartIssues(),
        this.lungsIssues(),
        this.mentalIssues(),
        this.regularPrescription(),
        this.other(),
        this.updated());
  }

  /**
   * Takes the g_2 value exactly as given. Unlike NgSosIncidentCallerMedicalInfo.init, nothing here
   * reads the current time.
   */
  @Override
  public final NgSosIncidentCallerMedicalInfo withUpdated(g_2 updated) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(
        this.deaf(),
        this.blind(),
        this.diabetes(),
        this.speechIssues(),
        this.heartIssues(),
        this.lungsIssues(),
        this.mentalIssues(),
        this.regularPrescription(),
        this.other(),
        updated);
  }
}
