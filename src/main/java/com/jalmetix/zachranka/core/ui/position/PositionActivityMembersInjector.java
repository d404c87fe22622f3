/*
 * Static setters fill the package-private dependency fields of a BasePositionActivity, one setter
 * per field. The class sits in the same package so it can reach those fields. Each setter
 * overwrites any earlier value and does no null check.
 */
package com.jalmetix.zachranka.core.ui.position;

import app.intents.IntentHelper;
import app.position2.ContactsAdapter;
import app.position2.PositionPresenter;
import app.resources.ResourceHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class PositionActivityMembersInjector {
  public static void injectPresenter(BasePositionActivity instance, PositionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourceProvider(BasePositionActivity instance,
      ResourceHelper resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectIntentHelper(BasePositionActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectAdapter(BasePositionActivity instance, ContactsAdapter adapter) {
    instance.adapter = adapter;
  }
}
