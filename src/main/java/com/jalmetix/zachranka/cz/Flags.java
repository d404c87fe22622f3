// Remote feature flags as App reads them: the live remote value and the one held since the last fetch.
package com.jalmetix.zachranka.cz;

import app.remoteconfig.RemoteConfigManager;

public final class Flags {

  /**
   * Null until bind runs; isSet and get dereference it, so calling either one first throws
   * NullPointerException.
   */
  private static RemoteConfigManager remoteConfig;

  private Flags() {
  }

  /** Called once at start-up with the app's remote config. */
  public static void bind(RemoteConfigManager config) {
    remoteConfig = config;
  }

  /** The flag's current remote value. */
  static boolean isSet(String key) {
    return remoteConfig.getBoolean(key);
  }

  /** The value read when the last fetch began; before the first fetch, the default (off). */
  static Object get(String key) {
    Object value = remoteConfig.getValue(key);
    // Null becomes Boolean.FALSE so callers never receive null; any other value passes through
    // with its own type.
    return value != null ? value : Boolean.FALSE;
  }
}
