/*
 * Implements a final two-value holder of text and a DateTime validUntil, passed in that order to
 * the $AutoValue_NgSosIncidentCallerTemporaryInfo superclass. withText and withValidUntil each
 * build a new instance, copying the other value from its accessor.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import datetime.DateTime;

final class AutoValue_NgSosIncidentCallerTemporaryInfo extends $AutoValue_NgSosIncidentCallerTemporaryInfo {
  AutoValue_NgSosIncidentCallerTemporaryInfo(
      String text,
      DateTime validUntil) {
    super(
        text,
        validUntil);
  }

  @Override
  public final NgSosIncidentCallerTemporaryInfo withText(String text) {
    return new AutoValue_NgSosIncidentCallerTemporaryInfo(
        text,
        this.validUntil());
  }

  @Override
  public final NgSosIncidentCallerTemporaryInfo withValidUntil(DateTime validUntil) {
    return new AutoValue_NgSosIncidentCallerTemporaryInfo(
        this.text(),
        validUntil);
  }
}
