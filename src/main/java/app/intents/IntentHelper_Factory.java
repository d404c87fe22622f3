/*
 * Creates a new IntentHelper on each get() and injects the Context returned by the stored c_2
 * object through IntentHelper_MembersInjector. create() is the static form of the constructor.
 */
package app.intents;

import android.content.Context;

import i9.c_2;

public final class IntentHelper_Factory implements c_2<IntentHelper> {
  private final c_2<Context> contextProvider;

  public IntentHelper_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentHelper get() {
    IntentHelper instance = newInstance();
    IntentHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static IntentHelper_Factory create(c_2<Context> contextProvider) {
    return new IntentHelper_Factory(contextProvider);
  }

  /**
   * Leaves context null, which createCallIntent and the store intents need set.
   */
  public static IntentHelper newInstance() {
    return new IntentHelper();
  }
}
