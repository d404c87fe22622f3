/*
 * Immutable set of medical flags and notes with a Gson type adapter; update maps numbered
 * positions onto single-flag with methods and returns a new instance.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MedicalInfo {
  /**
   * DEFAULT sets all seven flags to false and both strings to empty.
   */
  public static final MedicalInfo DEFAULT =
      MedicalInfo.create(
          false, false, false, false, false, false, false,
          "", "");

  public static MedicalInfo create(
      Boolean blind,
      Boolean diabetes,
      Boolean deaf,
      Boolean heartIssues,
      Boolean lungsIssues,
      Boolean paramedic,
      Boolean speechIssues,
      String zdravelData,
      String other) {
    return new AutoValue_MedicalInfo(
        blind, diabetes, deaf, heartIssues, lungsIssues, paramedic, speechIssues, zdravelData,
        other);
  }

  public static TypeAdapter<MedicalInfo> typeAdapter(Gson gson) {
    return new $AutoValue_MedicalInfo.GsonTypeAdapter(gson);
  }

  public abstract Boolean blind();

  public abstract Boolean diabetes();

  public abstract Boolean deaf();

  public abstract Boolean heartIssues();

  public abstract Boolean lungsIssues();

  public abstract Boolean paramedic();

  public abstract Boolean speechIssues();

  public abstract String zdravelData();

  public abstract String other();

  public abstract MedicalInfo withBlind(Boolean blind);

  public abstract MedicalInfo withDiabetes(Boolean diabetes);

  public abstract MedicalInfo withDeaf(Boolean deaf);

  public abstract MedicalInfo withHeartIssues(Boolean heartIssues);

  public abstract MedicalInfo withLungsIssues(Boolean lungsIssues);

  public abstract MedicalInfo withParamedic(Boolean paramedic);

  public abstract MedicalInfo withSpeechIssues(Boolean speechIssues);

  public abstract MedicalInfo withZdravelData(String zdravelData);

  public abstract MedicalInfo withOther(String other);

  /**
   * Positions 1 to 5 select blind, diabetes, heartIssues, lungsIssues, and speechIssues with deaf;
   * any other value, including 0 and 6, returns this unchanged, and paramedic, zdravelData and
   * other are never touched.
   */
  public MedicalInfo update(final int position, Boolean value) {
    switch (position) {
      case 1:
        return withBlind(value);
      case 2:
        return withDiabetes(value);
      case 3:
        return withHeartIssues(value);
      case 4:
        return withLungsIssues(value);
      case 5:
        // Position 5 sets speechIssues and deaf together through two chained copies:
        // DEFAULT.update(5, true) yields both true and the other five flags false.
        return withSpeechIssues(value).withDeaf(value);
      default:
        return this;
    }
  }
}
