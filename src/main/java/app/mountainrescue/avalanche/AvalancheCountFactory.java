/*
 * Supplies a page's count from the given AvalancheDetailArgs: get() boxes the int that the static
 * getCount reads through args.getCount(), and create is a static alias for the constructor.
 */
package app.mountainrescue.avalanche;

import i9.c_2;

public final class AvalancheCountFactory implements c_2 {

  private final AvalancheDetailSubcomponent.AvalancheDetailArgs args;

  public AvalancheCountFactory(AvalancheDetailSubcomponent.AvalancheDetailArgs args) {
    this.args = args;
  }

  @Override
  public Integer get() {
    return getCount(args);
  }

  public static int getCount(AvalancheDetailSubcomponent.AvalancheDetailArgs instance) {
    return instance.getCount();
  }

  public static AvalancheCountFactory create(AvalancheDetailSubcomponent.AvalancheDetailArgs args) {
    return new AvalancheCountFactory(args);
  }
}
