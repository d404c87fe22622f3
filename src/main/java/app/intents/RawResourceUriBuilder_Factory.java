/*
 * Supplies RawResourceUriBuilder instances. create() returns one shared factory kept in a holder
 * class, while get() and newInstance() build a new builder on every call.
 */
package app.intents;

import i9.c_2;

public final class RawResourceUriBuilder_Factory implements c_2<RawResourceUriBuilder> {
  @Override
  public RawResourceUriBuilder get() {
    return newInstance();
  }

  public static RawResourceUriBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RawResourceUriBuilder newInstance() {
    return new RawResourceUriBuilder();
  }

  /**
   * The JVM initialises this holder once, on the first access through create(), so no locking is
   * needed.
   */
  private static final class InstanceHolder {
    static final RawResourceUriBuilder_Factory INSTANCE = new RawResourceUriBuilder_Factory();
  }
}
