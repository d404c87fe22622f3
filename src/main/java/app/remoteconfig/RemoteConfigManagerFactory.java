/*
 * `instance` returns one lazily created factory, but each `get` or `create` builds a new
 * `RemoteConfigManager`, so managers are not shared.
 */
package app.remoteconfig;

import i9.c_2;

public final class RemoteConfigManagerFactory implements c_2 {
  private abstract static class SingletonHolder {
    static final RemoteConfigManagerFactory INSTANCE = new RemoteConfigManagerFactory();
  }

  public static RemoteConfigManagerFactory instance() {
    return SingletonHolder.INSTANCE;
  }

  public static RemoteConfigManager create() {
    return new RemoteConfigManager();
  }

  @Override
  public RemoteConfigManager get() {
    return create();
  }
}
