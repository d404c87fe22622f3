/*
 * Assigns the four dependencies of PoiCategoryPsychosocialSupportActivity through static setters
 * that write its package-private fields directly, one field per method. Each call overwrites the
 * field it sets, and none of them checks for null.
 */
package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

import app.intents.IntentHelper;
import app.location2.LocationListPresenter;
import app.poicategory.ui.PoiCategoryAdapter;
import app.resources.ResourceHelper;

// Nastavuje závislosti activity
public abstract class PoiCategoryActivityInjector {

  public static void injectAdapter(PoiCategoryPsychosocialSupportActivity activity, PoiCategoryAdapter adapter) {
    activity.adapter = adapter;
  }

  public static void injectNavigator(PoiCategoryPsychosocialSupportActivity activity, IntentHelper navigator) {
    activity.navigator = navigator;
  }

  public static void injectCategoryPresenter(PoiCategoryPsychosocialSupportActivity activity, LocationListPresenter categoryPresenter) {
    activity.categoryPresenter = categoryPresenter;
  }

  public static void injectFontScaler(PoiCategoryPsychosocialSupportActivity activity, ResourceHelper fontScaler) {
    activity.fontScaler = fontScaler;
  }
}
