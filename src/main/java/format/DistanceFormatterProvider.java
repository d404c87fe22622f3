/*
 * Shares one provider through a lazily loaded holder; every get() returns a new DistanceFormatter.
 */
package format;

import i9.c_2;

public final class DistanceFormatterProvider implements c_2 {
  public static DistanceFormatterProvider instance() {
    return Holder.instance;
  }

  @Override
  public DistanceFormatter get() {
    return newDistanceFormatter();
  }

  public static DistanceFormatter newDistanceFormatter() {
    return new DistanceFormatter();
  }

  /**
   * Loaded, and the instance created, on the first call to instance().
   */
  private abstract static class Holder {
    static final DistanceFormatterProvider instance = new DistanceFormatterProvider();
  }
}
