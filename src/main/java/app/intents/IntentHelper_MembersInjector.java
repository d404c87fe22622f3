/*
 * Sets the package-visible context field that IntentHelper reads for package queries.
 */
package app.intents;

import android.content.Context;

public abstract class IntentHelper_MembersInjector {
  public static void injectContext(IntentHelper instance, Context context) {
    instance.context = context;
  }
}
