/*
 * Immutable set of health flags plus two free-text fields, serialized by a Gson adapter; update
 * maps a numeric position to a with-method so callers can set flags by index.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MedicalInfo {
  /**
   * Every flag starts false and both texts start as empty strings rather than null.
   */
  public static final MedicalInfo DEFAULT = create(false, false, false, false, false, false, false, "", "");

  public abstract Boolean blind();
  public abstract Boolean deaf();
  public abstract Boolean diabetes();
  public abstract Boolean heartIssues();
  public abstract Boolean lungsIssues();
  public abstract Boolean paramedic();
  public abstract Boolean speechIssues();
  public abstract String other();
  public abstract String zdravelData();

  public abstract MedicalInfo withBlind(Boolean blind);
  public abstract MedicalInfo withDeaf(Boolean deaf);
  public abstract MedicalInfo withDiabetes(Boolean diabetes);
  public abstract MedicalInfo withHeartIssues(Boolean heartIssues);
  public abstract MedicalInfo withLungsIssues(Boolean lungsIssues);
  public abstract MedicalInfo withParamedic(Boolean paramedic);
  public abstract MedicalInfo withSpeechIssues(Boolean speechIssues);
  public abstract MedicalInfo withOther(String other);
  public abstract MedicalInfo withZdravelData(String zdravelData);

  public static MedicalInfo create(
    Boolean blind,
    Boolean deaf,
    Boolean diabetes,
    Boolean heartIssues,
    Boolean lungsIssues,
    Boolean paramedic,
    Boolean speechIssues,
    String other,
    String zdravelData){
    return new AutoValue_MedicalInfo(blind, deaf, diabetes, heartIssues, lungsIssues, paramedic, speechIssues, other, zdravelData);
  }

  public static TypeAdapter<MedicalInfo> typeAdapter(Gson gson) {
    return new $AutoValue_MedicalInfo.GsonTypeAdapter(gson);
  }

  /**
   * Positions 1 to 5 map to blind, diabetes, heartIssues, lungsIssues and then speechIssues
   * together with deaf; diabetes is 2 here, unlike the declaration order. Any other position, such
   * as 0 or 6, returns this unchanged, and paramedic, other and zdravelData cannot be set through
   * this method. Example: DEFAULT.update(5, true) yields speechIssues and deaf true with the rest
   * false.
   */
  public MedicalInfo update(int position, Boolean value) {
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
        return withSpeechIssues(value).withDeaf(value); // speech issues and deafness share the same value
      default:
        return this;
    }
  }
}
