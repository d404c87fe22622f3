package app.zalrelio;

import android.content.Context;

import i9.c_2;

/**
 * Provider that makes a new adapter on every get() and injects the context.
 */
public final class ZalreLioWarningAdapterFactory implements c_2<ZalreLioWarningAdapter> {
  private final c_2<Context> contextProvider;

  public ZalreLioWarningAdapterFactory(c_2<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  public static ZalreLioWarningAdapterFactory create(c_2<Context> contextProvider) {
    return new ZalreLioWarningAdapterFactory(contextProvider);
  }

  /**
   * Returns a bare adapter whose context is still null until injected.
   */
  public static ZalreLioWarningAdapter newInstance() {
    return new ZalreLioWarningAdapter();
  }

  @Override
  public ZalreLioWarningAdapter get() {
    ZalreLioWarningAdapter instance = newInstance();

    ZalreLioWarningAdapterInjector.injectContext(instance, contextProvider.get());

    return instance;
  }
}
