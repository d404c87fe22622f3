/*
 * Widget configuration activity that finishes setup at once. It reads the widget id from the
 * launching intent, pushes freshly built views for that widget, and finishes with RESULT_OK and
 * the id, or with a cancelled result when no id arrives.
 */
package com.jalmetix.zachranka.core.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import application.App2;

import app.base2.BaseActivity;

import storage.HawkStore;

public class ZachrankaAppWidgetActivity extends BaseActivity {

  HawkStore component;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Result 0 is RESULT_CANCELED, set first so that any exit without a valid id tells the host
    // the widget was not configured.
    this.setResult(0);
    Bundle intentExtras = this.getIntent().getExtras();
    int appWidgetId = 0;
    if (intentExtras != null) {
      appWidgetId = intentExtras.getInt("appWidgetId", 0);
    }

    // 0 equals AppWidgetManager.INVALID_APPWIDGET_ID, so an intent without the extra goes straight
    // to finish; buildRemoteViews below also needs component to be assigned by now.
    if (appWidgetId != 0) {
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
      Bundle opts = appWidgetManager.getAppWidgetOptions(appWidgetId);
      int minHeight = opts.getInt(
          AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
      int maxWidth = opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
      appWidgetManager
          .updateAppWidget(appWidgetId,
              BaseAppWidgetProvider.buildRemoteViews(this, component, maxWidth, minHeight));
      Intent resultValue = new Intent();
      resultValue.putExtra("appWidgetId", appWidgetId);
      setResult(RESULT_OK, resultValue);
    }

    finish();
  }

  @Override
  public void setupViews() {
    App2.getInstance().getAppComponent()
        .widgetActivityComponent(new WidgetActivityComponent.WidgetActivityModule(this))
        .accept(this);
  }
}
