/*
 * Provider that creates an AreaSelection and fills its areaRepository field with a TextTruncator
 * from the supplied provider on each get call.
 */
package app.notification.areas2;

import format.TextTruncator;

import i9.c_2;

public final class AreaSelectionFactory implements c_2<AreaSelection> {
  private final c_2<TextTruncator> areaSelectionProvider;

  public AreaSelectionFactory(c_2<TextTruncator> areaSelectionProvider) {
    this.areaSelectionProvider = areaSelectionProvider;
  }

  @Override
  public AreaSelection get() {
    AreaSelection instance = newInstance();
    AreaSelectionInjector.injectRepository(instance, areaSelectionProvider.get());
    return instance;
  }

  public static AreaSelectionFactory create(c_2<TextTruncator> areaSelectionProvider) {
    return new AreaSelectionFactory(areaSelectionProvider);
  }

  /**
   * Leaves areaRepository null, so any name matching throws NullPointerException until
   * injectRepository runs.
   */
  public static AreaSelection newInstance() {
    return new AreaSelection();
  }
}
