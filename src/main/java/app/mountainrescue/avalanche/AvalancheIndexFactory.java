/*
 * Supplies a page's index from the given AvalancheDetailArgs: get() boxes the int returned by the
 * static getIndex, and create is a static alias for the constructor.
 */
package app.mountainrescue.avalanche;

import i9.c_2;

public final class AvalancheIndexFactory implements c_2 {
  private final AvalancheDetailSubcomponent.AvalancheDetailArgs args;

  public AvalancheIndexFactory(AvalancheDetailSubcomponent.AvalancheDetailArgs args) {
    this.args = args;
  }

  @Override
  public Integer get() {
    return getIndex(args);
  }

  public static int getIndex(AvalancheDetailSubcomponent.AvalancheDetailArgs instance) {
    return instance.getIndex();
  }

  public static AvalancheIndexFactory create(AvalancheDetailSubcomponent.AvalancheDetailArgs args) {
    return new AvalancheIndexFactory(args);
  }
}
