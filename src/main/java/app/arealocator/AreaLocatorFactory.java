/*
 * Builds AreaLocator instances: get creates a fresh one on each call and sets its context from
 * contextProvider, while newInstance alone leaves context null, though AreaLocator needs it to
 * resolve area resource ids.
 */
package app.arealocator;

import android.content.Context;

import i9.c_2;

public final class AreaLocatorFactory implements c_2 {
  private final c_2 contextProvider;

  public AreaLocatorFactory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AreaLocatorFactory create(c_2 contextProvider) {
    return new AreaLocatorFactory(contextProvider);
  }

  public static AreaLocator newInstance() {
    return new AreaLocator();
  }

  @Override
  public AreaLocator get() {
    AreaLocator instance = newInstance();
    AreaLocatorMembersInjector.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }
}
