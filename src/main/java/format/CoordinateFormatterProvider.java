/*
 * Hands out one shared provider through a lazily loaded holder; each get() still builds a new
 * CoordinateFormatter.
 */
package format;

import i9.c_2;

public final class CoordinateFormatterProvider implements c_2 {
  public static CoordinateFormatterProvider instance() {
    return Holder.instance;
  }

  @Override
  public CoordinateFormatter get() {
    return newCoordinateFormatter();
  }

  public static CoordinateFormatter newCoordinateFormatter() {
    return new CoordinateFormatter();
  }

  /**
   * The JVM initializes this holder, and so the instance, on the first call to instance().
   */
  private abstract static class Holder {
    static final CoordinateFormatterProvider instance = new CoordinateFormatterProvider();
  }
}
