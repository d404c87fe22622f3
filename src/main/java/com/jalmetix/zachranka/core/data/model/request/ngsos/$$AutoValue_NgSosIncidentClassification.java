/*
 * Holds the incident type as thirteen independent Boolean flags, from injury and traffic accident
 * to avalanche, lost and mountain injury. Several flags can be TRUE at once, and each may also be
 * null. The constructor stores them as given and the accessors return them. equals, hashCode and
 * toString all walk the flags in declared order, which is also the constructor's parameter order.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

// Value class of NgSosIncidentClassification: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_NgSosIncidentClassification extends NgSosIncidentClassification {

  /**
   * Each flag has three states: TRUE, FALSE, or null when it was not set.
   */
  private final Boolean injury;
  private final Boolean trafficAccident;
  private final Boolean chestPain;
  private final Boolean heavyBleeding;
  private final Boolean allergicReaction;
  private final Boolean stuffiness;
  private final Boolean stomachAche;
  private final Boolean unconsciousness;
  private final Boolean helpingSomeone;
  private final Boolean avalanche;
  private final Boolean deadlock;
  private final Boolean lost;
  private final Boolean mountainInjury;

  /**
   * Thirteen Boolean parameters in a row give the compiler no way to catch two swapped arguments,
   * so callers must keep to this exact order.
   */
  $$AutoValue_NgSosIncidentClassification(Boolean injury, Boolean trafficAccident, Boolean chestPain, Boolean heavyBleeding, Boolean allergicReaction, Boolean stuffiness, Boolean stomachAche, Boolean unconsciousness, Boolean helpingSomeone, Boolean avalanche, Boolean deadlock, Boolean lost, Boolean mountainInjury) {
    this.injury = injury;
    this.trafficAccident = trafficAccident;
    this.chestPain = chestPain;
    this.heavyBleeding = heavyBleeding;
    this.allergicReaction = allergicReaction;
    this.stuffiness = stuffiness;
    this.stomachAche = stomachAche;
    this.unconsciousness = unconsciousness;
    this.helpingSomeone = helpingSomeone;
    this.avalanche = avalanche;
    this.deadlock = deadlock;
    this.lost = lost;
    this.mountainInjury = mountainInjury;
  }

  @Override
  public Boolean injury() {
    return injury;
  }

  @Override
  public Boolean trafficAccident() {
    return trafficAccident;
  }

  @Override
  public Boolean chestPain() {
    return chestPain;
  }

  @Override
  public Boolean heavyBleeding() {
    return heavyBleeding;
  }

  @Override
  public Boolean allergicReaction() {
    return allergicReaction;
  }

  @Override
  public Boolean stuffiness() {
    return stuffiness;
  }

  @Override
  public Boolean stomachAche() {
    return stomachAche;
  }

  @Override
  public Boolean unconsciousness() {
    return unconsciousness;
  }

  @Override
  public Boolean helpingSomeone() {
    return helpingSomeone;
  }

  @Override
  public Boolean avalanche() {
    return avalanche;
  }

  @Override
  public Boolean deadlock() {
    return deadlock;
  }

  @Override
  public Boolean lost() {
    return lost;
  }

  @Override
  public Boolean mountainInjury() {
    return mountainInjury;
  }

  @Override
  public String toString() {
    // Lists all thirteen flags and prints null for unset ones, so the string shows which flags
    // were given as well as their values.
    return "NgSosIncidentClassification{"
        + "injury=" + injury + ", "
        + "trafficAccident=" + trafficAccident + ", "
        + "chestPain=" + chestPain + ", "
        + "heavyBleeding=" + heavyBleeding + ", "
        + "allergicReaction=" + allergicReaction + ", "
        + "stuffiness=" + stuffiness + ", "
        + "stomachAche=" + stomachAche + ", "
        + "unconsciousness=" + unconsciousness + ", "
        + "helpingSomeone=" + helpingSomeone + ", "
        + "avalanche=" + avalanche + ", "
        + "deadlock=" + deadlock + ", "
        + "lost=" + lost + ", "
        + "mountainInjury=" + mountainInjury
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips all thirteen comparisons when an object is compared with itself.
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentClassification) {
      NgSosIncidentClassification that = (NgSosIncidentClassification) o;
      // All thirteen flags must match for equality. A single flag that is null on one side and
      // FALSE on the other makes the objects unequal, even if every other flag agrees.
      return (this.injury == null ? that.injury() == null : this.injury.equals(that.injury()))
          && (this.trafficAccident == null ? that.trafficAccident() == null : this.trafficAccident.equals(that.trafficAccident()))
          && (this.chestPain == null ? that.chestPain() == null : this.chestPain.equals(that.chestPain()))
          && (this.heavyBleeding == null ? that.heavyBleeding() == null : this.heavyBleeding.equals(that.heavyBleeding()))
          && (this.allergicReaction == null ? that.allergicReaction() == null : this.allergicReaction.equals(that.allergicReaction()))
          && (this.stuffiness == null ? that.stuffiness() == null : this.stuffiness.equals(that.stuffiness()))
          && (this.stomachAche == null ? that.stomachAche() == null : this.stomachAche.equals(that.stomachAche()))
          && (this.unconsciousness == null ? that.unconsciousness() == null : this.unconsciousness.equals(that.unconsciousness()))
          && (this.helpingSomeone == null ? that.helpingSomeone() == null : this.helpingSomeone.equals(that.helpingSomeone()))
          && (this.avalanche == null ? that.avalanche() == null : this.avalanche.equals(that.avalanche()))
          && (this.deadlock == null ? that.deadlock() == null : this.deadlock.equals(that.deadlock()))
          && (this.lost == null ? that.lost() == null : this.lost.equals(that.lost()))
          && (this.mountainInjury == null ? that.mountainInjury() == null : this.mountainInjury.equals(that.mountainInjury()));
    }
    // Returned for null and for anything that is not an NgSosIncidentClassification.
    return false;
  }

  @Override
  public int hashCode() {
    // Runs thirteen rounds that multiply by 1000003 and XOR in the flag's hash: 1231 for TRUE,
    // 1237 for FALSE, 0 for null. After the first round, h is 1001100 with injury TRUE, 1001110
    // with FALSE and 1000003 with null, so the three states already diverge.
    int h = 1;
    h *= 1000003;
    h ^= (injury == null) ? 0 : injury.hashCode();
    h *= 1000003;
    h ^= (trafficAccident == null) ? 0 : trafficAccident.hashCode();
    h *= 1000003;
    h ^= (chestPain == null) ? 0 : chestPain.hashCode();
    h *= 1000003;
    h ^= (heavyBleeding == null) ? 0 : heavyBleeding.hashCode();
    h *= 1000003;
    h ^= (allergicReaction == null) ? 0 : allergicReaction.hashCode();
    h *= 1000003;
    h ^= (stuffiness == null) ? 0 : stuffiness.hashCode();
    h *= 1000003;
    h ^= (stomachAche == null) ? 0 : stomachAche.hashCode();
    h *= 1000003;
    h ^= (unconsciousness == null) ? 0 : unconsciousness.hashCode();
    h *= 1000003;
    h ^= (helpingSomeone == null) ? 0 : helpingSomeone.hashCode();
    h *= 1000003;
    h ^= (avalanche == null) ? 0 : avalanche.hashCode();
    h *= 1000003;
    h ^= (deadlock == null) ? 0 : deadlock.hashCode();
    h *= 1000003;
    h ^= (lost == null) ? 0 : lost.hashCode();
    h *= 1000003;
    // In the final round mountainInjury is XORed in with no multiplication after it, so it changes
    // only the low-order bits of the last product.
    h ^= (mountainInjury == null) ? 0 : mountainInjury.hashCode();
    return h;
  }

}
