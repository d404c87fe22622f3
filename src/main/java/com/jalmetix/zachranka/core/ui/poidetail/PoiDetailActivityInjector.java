/*
 * Static setters, one per dependency, write the four package-private fields of PoiDetailActivity
 * directly. Each overwrites any earlier value and none checks for null, so the caller must pass
 * ready objects.
 */
package com.jalmetix.zachranka.core.ui.poidetail;

import app.poi.detail.PoiDetailAdapter;
import app.intents.IntentHelper;
import presenter.LocationPresenter;
import app.resources.ResourceHelper;

// Nastavuje závislosti activity
public abstract class PoiDetailActivityInjector {

  public static void injectAdapter(PoiDetailActivity activity, PoiDetailAdapter adapter) {
    activity.adapter = adapter;
  }

  public static void injectNavigator(PoiDetailActivity activity, IntentHelper navigator) {
    activity.navigator = navigator;
  }

  public static void injectDetailPresenter(PoiDetailActivity activity, LocationPresenter detailPresenter) {
    activity.detailPresenter = detailPresenter;
  }

  public static void injectFontScaler(PoiDetailActivity activity, ResourceHelper fontScaler) {
    activity.fontScaler = fontScaler;
  }
}
