/*
 * Shares one provider through a lazily loaded holder; every get() returns a new UrlFormatter.
 */
package format;

import i9.c_2;

public final class UrlFormatterProvider implements c_2 {
  public static UrlFormatterProvider instance() {
    return Holder.instance;
  }

  @Override
  public UrlFormatter get() {
    return newUrlFormatter();
  }

  public static UrlFormatter newUrlFormatter() {
    return new UrlFormatter();
  }

  /**
   * Loaded, and the instance created, on the first call to instance().
   */
  private abstract static class Holder {
    static final UrlFormatterProvider instance = new UrlFormatterProvider();
  }
}
