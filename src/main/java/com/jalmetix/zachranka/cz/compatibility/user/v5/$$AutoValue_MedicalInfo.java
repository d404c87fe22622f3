/*
 * Stores seven nullable Boolean flags and two strings as immutable fields and gives MedicalInfo
 * value semantics over all nine. toString lists them in declaration order, and equals and hashCode
 * walk the same nine fields, so the two stay consistent. The constructor takes its arguments by
 * position, so callers must pass them in exactly the declared order. Swapping two Booleans still
 * compiles.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

// Value class of MedicalInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_MedicalInfo extends MedicalInfo {

  /**
   * Boxed Booleans have three states: true, false and null. equals and hashCode treat null as its
   * own value, distinct from false.
   */
  private final Boolean blind;
  private final Boolean diabetes;
  private final Boolean deaf;
  private final Boolean heartIssues;
  private final Boolean lungsIssues;
  private final Boolean paramedic;
  private final Boolean speechIssues;
  private final String other;
  private final String zdravelData;

  /**
   * Seven of the nine parameters share one type. No null checks happen here, so a null passed in
   * is kept and returned by its accessor.
   */
  $$AutoValue_MedicalInfo(Boolean blind, Boolean diabetes, Boolean deaf, Boolean heartIssues, Boolean lungsIssues, Boolean paramedic, Boolean speechIssues, String other, String zdravelData) {
    this.blind = blind;
    this.diabetes = diabetes;
    this.deaf = deaf;
    this.heartIssues = heartIssues;
    this.lungsIssues = lungsIssues;
    this.paramedic = paramedic;
    this.speechIssues = speechIssues;
    this.other = other;
    this.zdravelData = zdravelData;
  }

  @Override
  public Boolean blind() {
    return blind;
  }

  @Override
  public Boolean diabetes() {
    return diabetes;
  }

  @Override
  public Boolean deaf() {
    return deaf;
  }

  @Override
  public Boolean heartIssues() {
    return heartIssues;
  }

  @Override
  public Boolean lungsIssues() {
    return lungsIssues;
  }

  @Override
  public Boolean paramedic() {
    return paramedic;
  }

  @Override
  public Boolean speechIssues() {
    return speechIssues;
  }

  @Override
  public String other() {
    return other;
  }

  @Override
  public String zdravelData() {
    return zdravelData;
  }

  @Override
  public String toString() {
    // Null fields print as the text null: an unset flag shows blind=null, while a false one shows
    // blind=false.
    return "MedicalInfo{"
        + "blind=" + blind + ", "
        + "diabetes=" + diabetes + ", "
        + "deaf=" + deaf + ", "
        + "heartIssues=" + heartIssues + ", "
        + "lungsIssues=" + lungsIssues + ", "
        + "paramedic=" + paramedic + ", "
        + "speechIssues=" + speechIssues + ", "
        + "other=" + other + ", "
        + "zdravelData=" + zdravelData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its accessors, so any MedicalInfo subtype with the same nine
    // values is equal. A null o fails instanceof and gives false. DEFAULT differs from an
    // otherwise identical instance whose blind is null, because null is not false.
    if (o instanceof MedicalInfo) {
      MedicalInfo that = (MedicalInfo) o;
      return (this.blind == null ? that.blind() == null : this.blind.equals(that.blind()))
          && (this.diabetes == null ? that.diabetes() == null : this.diabetes.equals(that.diabetes()))
          && (this.deaf == null ? that.deaf() == null : this.deaf.equals(that.deaf()))
          && (this.heartIssues == null ? that.heartIssues() == null : this.heartIssues.equals(that.heartIssues()))
          && (this.lungsIssues == null ? that.lungsIssues() == null : this.lungsIssues.equals(that.lungsIssues()))
          && (this.paramedic == null ? that.paramedic() == null : this.paramedic.equals(that.paramedic()))
          && (this.speechIssues == null ? that.speechIssues() == null : this.speechIssues.equals(that.speechIssues()))
          && (this.other == null ? that.other() == null : this.other.equals(that.other()))
          && (this.zdravelData == null ? that.zdravelData() == null : this.zdravelData.equals(that.zdravelData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash: Boolean true gives 1231,
    // false gives 1237 and null gives 0. Because of this, swapping the diabetes and deaf values
    // changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (blind == null) ? 0 : blind.hashCode();
    h *= 1000003;
    h ^= (diabetes == null) ? 0 : diabetes.hashCode();
    h *= 1000003;
    h ^= (deaf == null) ? 0 : deaf.hashCode();
    h *= 1000003;
    h ^= (heartIssues == null) ? 0 : heartIssues.hashCode();
    h *= 1000003;
    h ^= (lungsIssues == null) ? 0 : lungsIssues.hashCode();
    h *= 1000003;
    h ^= (paramedic == null) ? 0 : paramedic.hashCode();
    h *= 1000003;
    h ^= (speechIssues == null) ? 0 : speechIssues.hashCode();
    h *= 1000003;
    h ^= (other == null) ? 0 : other.hashCode();
    h *= 1000003;
    h ^= (zdravelData == null) ? 0 : zdravelData.hashCode();
    return h;
  }

}
