/*
 * Writes the presenter and the two choice adapters into an OutingOptionsFragment's package-visible
 * fields. setupControls and onViewCreated use all three, so they must be set before the fragment's
 * view is created.
 */
package app.outing;

import app.ui.selection.SingleChoiceAdapter;

public abstract class OutingFragmentInjector {
  public static void setPresenter(OutingOptionsFragment instance, OutingOptionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setFirstOptionsAdapter(OutingOptionsFragment instance,
      SingleChoiceAdapter firstOptionsAdapter) {
    instance.firstOptionsAdapter = firstOptionsAdapter;
  }

  public static void setSecondOptionsAdapter(OutingOptionsFragment instance,
      SingleChoiceAdapter secondOptionsAdapter) {
    instance.secondOptionsAdapter = secondOptionsAdapter;
  }
}
