/*
 * Builds and refreshes the home-screen widget. buildRemoteViews picks a one- or two-row layout
 * from the widget height, renders an AlarmControlView showing the stored emergency number into a
 * bitmap, and makes a tap on the logo open the launcher activity. onUpdate,
 * onAppWidgetOptionsChanged and the configuration activity all rebuild through that one static
 * method, using the sizes the widget manager reports. sendUpdateBroadcast asks for an update of
 * every placed widget. onEnabled and onDisabled start and stop a repeating AlarmManager trigger of
 * AppWidgetLocationService.
 */
package com.jalmetix.zachranka.core.ui.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.RemoteViews;


import com.jalmetix.zachranka.core.services.AppWidgetLocationService;
import com.jalmetix.zachranka.core.ui.alarm.AlarmControlView;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;

import app.launch2.LaunchActivity;

import res.Dimens;
import res.Ids;
import res.Integers2;
import res.Layouts;

import storage.HawkStore;

import app.resources.ResourceHelper;

import views.ViewBitmaps;

public abstract class BaseAppWidgetProvider extends app.base2.BaseAppWidgetProvider {

  // number of widget cells that fit into the given size in dp
  private static int spanCountForWidth(int width) {
    int columns = 2;
    while (columns * 70 - 30 <= width) {
      columns += 1;
    }
    return columns - 1;
  }

  /**
   * Assigned only by onEnabled and read by onDisabled, so it is null on any instance where
   * onEnabled has not run.
   */
  private PendingIntent alarmIntent;
  private final boolean autoUpdate = true;

  /**
   * Store that the emergency number is read from. It is package-private so
   * AppWidgetProviderAccessor can assign it, and it must be non-null before any rebuild, because
   * buildRemoteViews calls it without a check.
   */
  HawkStore component;

  /**
   * Static, so the configuration activity can build views without a provider instance; width and
   * height are in dp, as the widget options report them.
   */
  public static RemoteViews buildRemoteViews(Context context, HawkStore store,
      int width, int height) {
    // A missing size option reads as 0, so a width of zero or below falls back to the screen
    // width in dp, and a height of zero or below to a dimension resource.
    if (width <= 0) {
      width = ((int) (context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density));
    }
    if (height <= 0) {
      height = ((int) context.getResources().getDimension(Dimens.appwidget_height));
    }
    Configurative config = ConfigurativeDefaults.defaultConfigurative;
    // A stored value wins over the configured default; the cast throws ClassCastException for a
    // non-String value, and a stored null falls back to the default below.
    String number = (String) store.readTextOrDefault(
        "com.jalmetix.zachranka.cz.alarm.emergencyPhoneDisplayNumber",
        config.alarm().phoneNumber());
    if (number == null) {
      number = config.alarm().phoneNumber();
    }

    // The span count is taken from the height, not the width: 179 dp gives 2 and the one-row
    // layout, while 180 dp gives 3 and the two-row layout.
    final int spanCount = spanCountForWidth(height);
    // Bitmap edge in pixels: the dp width scaled by density, capped at the screen width, less one
    // margin_xl on each side. For example, 300 dp at density 2 on a 1080 px screen gives 600
    // before the margins.
    final int maxWidth = Math.min((int) (width * context.getResources().getDisplayMetrics().density), context.getResources().getDisplayMetrics().widthPixels)
            - context.getResources().getDimensionPixelSize(Dimens.margin_xl) * 2;
    RemoteViews remoteViews;
    if (spanCount <= 2) { // H1
      remoteViews = new RemoteViews(context.getPackageName(), Layouts.widget_h1_row);
    } else { // H2
      remoteViews = new RemoteViews(context.getPackageName(), Layouts.widget_h2_row);
    }
    // LaunchActivity actions
    Intent intentLaunchActivity = LaunchActivity.createLauncherIntent(context);
    // Request code 0 with FLAG_UPDATE_CURRENT makes every rebuild reuse one PendingIntent and
    // refresh its extras instead of creating another.
    PendingIntent pendingIntentLaunchActivity = PendingIntent.getActivity(context, 0,
        intentLaunchActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    remoteViews.setOnClickPendingIntent(Ids.alarm_logo_wrapper, pendingIntentLaunchActivity);

    AlarmControlView alarmControlView = ZachrankaAppWidgetProvider.createAlarmView(context, number);

    // widgets requires bitmaps for images
    Bitmap alarmControlViewBitmap = ViewBitmaps.toBitmap(alarmControlView, maxWidth, maxWidth);

    // prerendered alarm button
    remoteViews.setImageViewBitmap(Ids.widget_alarm_button, alarmControlViewBitmap);
    return remoteViews;
  }

  /**
   * Sends ACTION_APPWIDGET_UPDATE explicitly to ZachrankaAppWidgetProvider with every widget id
   * currently placed for it; with none placed the id array is empty.
   */
  public static void sendUpdateBroadcast(Context context) {
    Intent intent = new Intent(context, ZachrankaAppWidgetProvider.class);
    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    final int[] ids = appWidgetManager.getAppWidgetIds(
        new ComponentName(context, ZachrankaAppWidgetProvider.class));
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
    context.sendBroadcast(intent);
  }

  @Override
  public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int
      appWidgetId, Bundle newOptions) {
    // A missing option reads as 0, which buildRemoteViews replaces with its fallbacks; the new
    // views are pushed before the superclass is notified.
    int minHeight = newOptions.getInt(
        AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
    int maxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
    appWidgetManager.updateAppWidget(appWidgetId, buildRemoteViews(context, component, maxWidth, minHeight));
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
  }

  @Override
  public void onDisabled(Context context) {
    // Disable widget location updates
    AlarmManager initService = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    // alarmIntent is set only by onEnabled on this same instance; otherwise the matching
    // PendingIntent is looked up without creating one.
    PendingIntent pending = alarmIntent != null ? alarmIntent : PendingIntent.getService(context, 0,
        new Intent(context, AppWidgetLocationService.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    // With no matching PendingIntent there is nothing to cancel, so the call is skipped.
    if (initService != null && pending != null) {
      initService.cancel(pending);
    }
  }

  @Override
  public void onEnabled(Context context) {
    final ResourceHelper resources = new ResourceHelper(context);
    // Start location updates at intervals specified in resources
    AlarmManager initService = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (initService != null) {
      // Same component and request code 0 as the lookup in onDisabled, so that lookup can find
      // this PendingIntent even from another provider instance.
      Intent alarmIntentNew = new Intent(context, AppWidgetLocationService.class);
      if (alarmIntent == null) {
        // FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent before creating the new
        // one.
        alarmIntent = PendingIntent.getService(context, 0, alarmIntentNew, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      }

      // ELAPSED_REALTIME does not wake the device; the first run is due at once and then repeats
      // every location_update_interval milliseconds.
      initService.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
          resources.getInteger2(Integers2.location_update_interval), alarmIntent);
    }
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // Each widget is rebuilt from its own size options, so widgets of different heights can get
    // different layouts.
    for (int appWidgetId : appWidgetIds) {
      Bundle opts = appWidgetManager.getAppWidgetOptions(appWidgetId);
      int minHeight = opts.getInt(
          AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
      int maxWidth = opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
      appWidgetManager.updateAppWidget(appWidgetId,
          buildRemoteViews(context, component, maxWidth, minHeight));
    }
    super.onUpdate(context, appWidgetManager, appWidgetIds);
  }
}
