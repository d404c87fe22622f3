/*
 * Gives NgSosIncidentClassification copy-on-change updates for its thirteen incident flags. Each
 * with-method builds a new instance through the package-private constructor with one flag replaced
 * and the other twelve read back from the receiver's accessors, leaving the receiver unchanged.
 * Several flags are set by chaining, e.g. c.withInjury(true).withTrafficAccident(true) yields a
 * third instance with both set and the rest taken from c.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

// with-methods of NgSosIncidentClassification.
final class AutoValue_NgSosIncidentClassification extends $AutoValue_NgSosIncidentClassification {

  /**
   * All thirteen parameters are Boolean, so the compiler cannot catch two swapped positions. Every
   * with-method repeats this exact order, injury first and mountainInjury last, and a new flag
   * must be added at the same position in all thirteen calls.
   */
  AutoValue_NgSosIncidentClassification(Boolean injury, Boolean trafficAccident, Boolean chestPain, Boolean heavyBleeding, Boolean allergicReaction, Boolean stuffiness, Boolean stomachAche, Boolean unconsciousness, Boolean helpingSomeone, Boolean avalanche, Boolean deadlock, Boolean lost, Boolean mountainInjury) {
    super(injury, trafficAccident, chestPain, heavyBleeding, allergicReaction, stuffiness, stomachAche, unconsciousness, helpingSomeone, avalanche, deadlock, lost, mountainInjury);
  }

  @Override
  public final NgSosIncidentClassification withInjury(Boolean injury) {
    // injury fills slot 1; slots 2 to 13 come from the receiver.
    return new AutoValue_NgSosIncidentClassification(injury, this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withTrafficAccident(Boolean trafficAccident) {
    // trafficAccident fills slot 2, right after the receiver's injury.
    return new AutoValue_NgSosIncidentClassification(this.injury(), trafficAccident, this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withChestPain(Boolean chestPain) {
    // chestPain fills slot 3; the value is passed on boxed, with no unboxing here.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), chestPain, this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withHeavyBleeding(Boolean heavyBleeding) {
    // heavyBleeding fills slot 4, between chestPain and allergicReaction.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), this.chestPain(), heavyBleeding, this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withAllergicReaction(Boolean allergicReaction) {
    // allergicReaction fills slot 5; the eight flags after it are copied unchanged.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), allergicReaction, this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withStuffiness(Boolean stuffiness) {
    // stuffiness fills slot 6, between allergicReaction and stomachAche.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), stuffiness, this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withStomachAche(Boolean stomachAche) {
    // stomachAche fills slot 7, the middle of the thirteen.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), stomachAche, this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withUnconsciousness(Boolean unconsciousness) {
    // unconsciousness fills slot 8, followed by the receiver's helpingSomeone.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), unconsciousness, this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withHelpingSomeone(Boolean helpingSomeone) {
    // helpingSomeone fills slot 9; the four mountain-related flags after it come from the
    // receiver.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), helpingSomeone, this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withAvalanche(Boolean avalanche) {
    // avalanche fills slot 10, before deadlock, lost and mountainInjury.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), avalanche, this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withDeadlock(Boolean deadlock) {
    // deadlock fills slot 11, between avalanche and lost.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), deadlock, this.lost(), this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withLost(Boolean lost) {
    // lost fills slot 12; only mountainInjury follows it.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), lost, this.mountainInjury());
  }

  @Override
  public final NgSosIncidentClassification withMountainInjury(Boolean mountainInjury) {
    // mountainInjury fills the last slot, so a flag appended to the constructor goes after it in
    // every call.
    return new AutoValue_NgSosIncidentClassification(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), mountainInjury);
  }

}
