/*
 * Shares one provider through a lazily loaded holder; every get() returns a new TextTruncator.
 */
package format;

import i9.c_2;

public final class TextTruncatorProvider implements c_2 {
  public static TextTruncatorProvider instance() {
    return Holder.instance;
  }

  @Override
  public TextTruncator get() {
    return newTextTruncator();
  }

  public static TextTruncator newTextTruncator() {
    return new TextTruncator();
  }

  /**
   * Loaded, and the instance created, on the first call to instance().
   */
  private abstract static class Holder {
    static final TextTruncatorProvider instance = new TextTruncatorProvider();
  }
}
