/*
 * Shares one provider through a lazily loaded holder; every get() returns a new TextShortener.
 */
package format;

import i9.c_2;

public final class TextShortenerProvider implements c_2 {
  public static TextShortenerProvider instance() {
    return Holder.instance;
  }

  @Override
  public TextShortener get() {
    return newTextShortener();
  }

  public static TextShortener newTextShortener() {
    return new TextShortener();
  }

  /**
   * Loaded, and the instance created, on the first call to instance().
   */
  private abstract static class Holder {
    static final TextShortenerProvider instance = new TextShortenerProvider();
  }
}
