/*
 * Immutable set of seven Boolean health flags plus a free-text note, read and written by Gson
 * through typeAdapter, with four flags under snake_case keys. DEFAULT has every flag false and an
 * empty note. update maps a numbered position to one flag, or to two for position 5, and returns a
 * changed copy built through the with-methods, leaving the receiver as it was.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import util.NullSafeEquals;

@AutoValue
public abstract class MedicalInfo {

  public static final MedicalInfo DEFAULT = MedicalInfo.create(false, false, false, false, false, false, false, "");

  public static MedicalInfo create(
      @NonNull Boolean blind,
      @NonNull Boolean deaf,
      @NonNull Boolean diabetes,
      @NonNull Boolean heartIssues,
      @NonNull Boolean lungsIssues,
      @NonNull Boolean speechIssues,
      @NonNull Boolean epilepsy,
      @NonNull String other) {
    return new AutoValue_MedicalInfo(blind, deaf, diabetes, heartIssues, lungsIssues, speechIssues, epilepsy, other);
  }

  public static TypeAdapter<MedicalInfo> typeAdapter(Gson gson) {
    return new $AutoValue_MedicalInfo.GsonTypeAdapter(gson);
  }

  @NonNull
  public abstract Boolean blind();

  @NonNull
  public abstract Boolean deaf();

  @NonNull
  public abstract Boolean diabetes();

  @SerializedName("heart_issues")
  @NonNull
  public abstract Boolean heartIssues();

  @SerializedName("lungs_issues")
  @NonNull
  public abstract Boolean lungsIssues();

  @SerializedName("speech_issues")
  @NonNull
  public abstract Boolean speechIssues();

  @SerializedName("epilepsy")
  @NonNull
  public abstract Boolean epilepsy();

  @NonNull
  public abstract String other();

  public abstract MedicalInfo withBlind(Boolean blind);

  public abstract MedicalInfo withDeaf(Boolean deaf);

  public abstract MedicalInfo withDiabetes(Boolean diabetes);

  public abstract MedicalInfo withHeartIssues(Boolean heartIssues);

  public abstract MedicalInfo withLungsIssues(Boolean lungsIssues);

  public abstract MedicalInfo withSpeechIssues(Boolean speechIssues);

  public abstract MedicalInfo withEpilepsy(Boolean epilepsy);

  public abstract MedicalInfo withOther(String other);

  /**
   * Null-safe comparison of all eight properties; the order differs from the declarations, but
   * each one is covered.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MedicalInfo that = (MedicalInfo) o;
    return NullSafeEquals.areEqual(blind(), that.blind())
        && NullSafeEquals.areEqual(diabetes(), that.diabetes())
        && NullSafeEquals.areEqual(deaf(), that.deaf())
        && NullSafeEquals.areEqual(heartIssues(), that.heartIssues())
        && NullSafeEquals.areEqual(lungsIssues(), that.lungsIssues())
        && NullSafeEquals.areEqual(speechIssues(), that.speechIssues())
        && NullSafeEquals.areEqual(epilepsy(), that.epilepsy())
        && NullSafeEquals.areEqual(other(), that.other());
  }

  /**
   * Positions: 1 blind, 2 diabetes, 3 heart, 4 lungs, 5 speech together with deaf, 6 epilepsy. Any
   * other number, such as 0 or 7, returns this unchanged, and this method never sets other or deaf
   * alone. For example, update(5, true) on DEFAULT gives speechIssues and deaf both true.
   */
  public MedicalInfo update(int position, @NonNull Boolean value) {
    switch (position) {
      case 1:
        return this.withBlind(value);
      case 2:
        return this.withDiabetes(value);
      case 3:
        return this.withHeartIssues(value);
      case 4:
        return this.withLungsIssues(value);
      case 5:
        // deaf a speach issues se meni dohromady.
        return this.withSpeechIssues(value).withDeaf(value);
      case 6:
        return this.withEpilepsy(value);
      default:
        // do nothing
        return this;
    }
  }

}
