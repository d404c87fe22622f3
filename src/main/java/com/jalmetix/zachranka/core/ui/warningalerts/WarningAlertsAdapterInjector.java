/*
 * Static setter that writes the adapter's package-private context field from the same package.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import android.content.Context;

public abstract class WarningAlertsAdapterInjector {

  public static void setContext(WarningAlertsAdapter adapter, Context context) {
    adapter.context = context;
  }
}
