/*
 * Gives DeafOptions its copy-with-one-change methods over thirteen primitive boolean flags. Each
 * with-method calls the package-private constructor with its argument in its own slot and the
 * receiver's current values in the rest, so an instance never changes after it is built. Changing
 * several flags means chaining calls, and each call in the chain makes one new object.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

// with-methods of DeafOptions.
final class AutoValue_DeafOptions extends $AutoValue_DeafOptions {

  /**
   * The thirteen flags go to the superclass in this order, and every with-method repeats it. All
   * slots share the boolean type, so a reordered call would compile and quietly set the wrong
   * flag. Being primitives, the flags can never be null.
   */
  AutoValue_DeafOptions(boolean injury, boolean trafficAccident, boolean chestPain, boolean heavyBleeding, boolean allergicReaction, boolean stuffiness, boolean stomachAche, boolean unconsciousness, boolean helpingSomeone, boolean avalanche, boolean deadlock, boolean lost, boolean mountainInjury) {
    super(injury, trafficAccident, chestPain, heavyBleeding, allergicReaction, stuffiness, stomachAche, unconsciousness, helpingSomeone, avalanche, deadlock, lost, mountainInjury);
  }

  @Override
  public final DeafOptions withInjury(boolean injury) {
    // injury is the first slot. Calling withInjury(true) on an instance that already has
    // injury=true still allocates an equal but distinct copy.
    return new AutoValue_DeafOptions(injury, this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withTrafficAccident(boolean trafficAccident) {
    // A chain such as opts.withTrafficAccident(true).withInjury(true) builds two objects: the
    // first has only trafficAccident changed, and the second copies that result with injury
    // changed as well. opts keeps its old values.
    return new AutoValue_DeafOptions(this.injury(), trafficAccident, this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withChestPain(boolean chestPain) {
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), chestPain, this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withHeavyBleeding(boolean heavyBleeding) {
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), this.chestPain(), heavyBleeding, this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withAllergicReaction(boolean allergicReaction) {
    // allergicReaction is the fifth slot. Flags before it are read from the receiver's accessors
    // in the same order the constructor takes them.
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), allergicReaction, this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withStuffiness(boolean stuffiness) {
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), stuffiness, this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withStomachAche(boolean stomachAche) {
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), stomachAche, this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withUnconsciousness(boolean unconsciousness) {
    // unconsciousness is the eighth slot. The other twelve flags come from the receiver, so they
    // stay exactly as they were.
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), unconsciousness, this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withHelpingSomeone(boolean helpingSomeone) {
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), helpingSomeone, this.avalanche(), this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withAvalanche(boolean avalanche) {
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), avalanche, this.deadlock(), this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withDeadlock(boolean deadlock) {
    // deadlock is the eleventh slot, between avalanche and lost.
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), deadlock, this.lost(), this.mountainInjury());
  }

  @Override
  public final DeafOptions withLost(boolean lost) {
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), lost, this.mountainInjury());
  }

  @Override
  public final DeafOptions withMountainInjury(boolean mountainInjury) {
    // mountainInjury is the thirteenth and last slot. The twelve values before it are copied from
    // the receiver.
    return new AutoValue_DeafOptions(this.injury(), this.trafficAccident(), this.chestPain(), this.heavyBleeding(), this.allergicReaction(), this.stuffiness(), this.stomachAche(), this.unconsciousness(), this.helpingSomeone(), this.avalanche(), this.deadlock(), this.lost(), mountainInjury);
  }

}
