/*
 * Builds adapters for the injection graph. Each get() creates a fresh adapter through newInstance
 * and then fills in its context from contextProvider, so no two calls share an instance.
 */
package app.mountainrescue;

import android.content.Context;

import i9.c_2;

/**
 * Provider that makes a new adapter on every get() and injects the context.
 */
public final class MountainRescueWarningAdapterFactory implements c_2<MountainRescueWarningAdapter> {
  private final c_2<Context> contextProvider;

  public MountainRescueWarningAdapterFactory(c_2<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  public static MountainRescueWarningAdapterFactory create(c_2<Context> contextProvider) {
    return new MountainRescueWarningAdapterFactory(contextProvider);
  }

  /**
   * Returns a bare adapter whose context is still null until injected.
   */
  public static MountainRescueWarningAdapter newInstance() {
    return new MountainRescueWarningAdapter();
  }

  @Override
  public MountainRescueWarningAdapter get() {
    MountainRescueWarningAdapter instance = newInstance();

    // The context is fetched from contextProvider again on every get(). It is set through the
    // injector because the field is package-private.
    MountainRescueWarningAdapterInjector.injectContext(instance, contextProvider.get());

    return instance;
  }
}
