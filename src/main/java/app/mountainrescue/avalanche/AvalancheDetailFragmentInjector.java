/*
 * Writes the presenter directly into the fragment's package-private presenter8 field.
 */
package app.mountainrescue.avalanche;

public abstract class AvalancheDetailFragmentInjector {
  public static void injectPresenter(
      AvalancheDetailFragment instance, AvalancheDetailPresenter presenter8) {
    instance.presenter8 = presenter8;
  }
}
