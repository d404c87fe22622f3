/*
 * Builds and refreshes the home-screen widget. buildWidgetViews turns a dp size into a cell count,
 * chooses the compressed or full layout and sets a tap intent that opens the splash screen. It
 * also draws an AlarmControlView off screen into a bitmap that shows the short number for the
 * stored country. onUpdate, onAppWidgetOptionsChanged and the configuration activity all call it,
 * and requestWidgetUpdate broadcasts an update for every placed widget so onUpdate runs. A
 * repeating location alarm is scheduled in onEnabled and cancelled in onDisabled only when
 * alarmEnabled is true.
 */
package com.jalmetix.zachranka.ui.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.data.config.AppDefaults;
import app.resources.ResourceHelper;
import app.region.Country;
import com.jalmetix.zachranka.core.ui.alarm.AlarmControlView;
import com.jalmetix.zachranka.core.ui.splash.SplashActivity;

public class ZachrankaWidgetProvider extends AppWidgetProvider {

	private static final int WIDGET_NUMBER_COLUMN_MARGIN_DPI = 30;
	private static final int WIDGET_NUMBER_COLUMN_WIDTH_DPI = 70;
	
	private PendingIntent alarmIntent;
	private boolean alarmEnabled = false;
	
	// number of widget cells that fit into the given size in dp
	private static int cellCount(int minSize) {
		// Returns the largest n where n*70-30 fits, but never less than 1. For 250 dp the loop
		// tries 110, 180, 250 and 320, stops at n=5 and returns 4; anything below 110, including
		// 0, returns 1.
		int n = 2;
		int actualSize = n * WIDGET_NUMBER_COLUMN_WIDTH_DPI - WIDGET_NUMBER_COLUMN_MARGIN_DPI;
		while (actualSize <= minSize) {
			n++;
			actualSize = n * WIDGET_NUMBER_COLUMN_WIDTH_DPI - WIDGET_NUMBER_COLUMN_MARGIN_DPI;
		}
		return n-1;
	}
	
	public static RemoteViews buildWidgetViews(Context context, int minWidth, int minHeight) {
		
		int widgetRows = cellCount(minHeight);
		int widgetCols = cellCount(minWidth);
		
		// Converts the dp width of the chosen columns to pixels; for example, 4 columns give 250
		// dp, which is 500 px at density 2.0.
		int widgetWidth = (int) (context.getResources().getDisplayMetrics().density
				* (widgetCols * WIDGET_NUMBER_COLUMN_WIDTH_DPI - WIDGET_NUMBER_COLUMN_MARGIN_DPI));

		// build a bitmap twice the widget width
		int circleBitmapWidth = 2 * widgetWidth;
		// Falls back to the default country code until the location service has stored one.
		String country = PreferenceManager.getDefaultSharedPreferences(context).getString("com.jalmetix.zachranka.location.country", AppDefaults.Regions.getCountryCode());
		RemoteViews rv = null;
		// A widget two cells tall or shorter gets the compressed layout.
		if (widgetRows <= 2) {
			rv = new RemoteViews(context.getPackageName(), R.layout.layout_widgetcompressed);
		}
		else {
			rv = new RemoteViews(context.getPackageName(), R.layout.layout_widget);
		}
		
		// Create an Intent to launch main entry screen
		Intent launchIntent = new Intent(context, SplashActivity.class);
		launchIntent.setAction(Intent.ACTION_MAIN);
		launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// The new-task flag is needed because the activity is started from the widget host,
		// outside any task of this app.
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		// Register an onClickListener on the most outer frame layout
		rv.setOnClickPendingIntent(R.id.framelayout_layoutwidget_wrapper, PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT));
		
		
		// build alarm control view
		
		final AlarmControlView alarmView = new AlarmControlView(context);
		
		// measure and lay out the view so it can be rendered off screen
		alarmView.measure(circleBitmapWidth, circleBitmapWidth);
		// Lays the view out as a square twice the widget width, so it has a size to draw into
		// without being attached to a window.
		alarmView.layout(0, 0, circleBitmapWidth, circleBitmapWidth);
		
		// when not shown, make available drawing cache for later
		alarmView.setDrawingCacheEnabled(true);
		
		// set country last, after the view has been laid out
		alarmView.setPhoneNumber((Country.forCountryCode(country) != null ? Country.forCountryCode(country) : Country.CZECHIA).getShortNumber());
    	
		// The cache is read after the phone number is set, so the bitmap shows the current
		// country's number; unknown codes fall back to CZECHIA.
		rv.setImageViewBitmap(R.id.imageview_layoutwidget_alarmcontrol, alarmView.getDrawingCache());
		return rv;
	}
	
	public static void requestWidgetUpdate(Context context) {
		Intent intent = new Intent(context, ZachrankaWidgetProvider.class);
		intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		// Gets the ids of every placed instance of this provider, so the broadcast makes onUpdate
		// redraw all of them.
		int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, ZachrankaWidgetProvider.class));
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
		context.sendBroadcast(intent);
	}
	
	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		// The new options give the resized minimum width and height in dp, which are passed
		// straight into buildWidgetViews.
		RemoteViews rv = buildWidgetViews(context, newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH), newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT));
		appWidgetManager.updateAppWidget(appWidgetId, rv);
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
	}
	
	@Override
	public void onDisabled(Context context) {
		// Cancels only when the alarm feature is on and this instance holds the pending intent
		// created in onEnabled.
		if (alarmEnabled) {
			AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			if (alarmIntent != null) {
				alarmMgr.cancel(alarmIntent);
			}
		}
	}
	
	@Override
	public void onEnabled(Context context) {
		
		// With alarmEnabled false, no location alarm is scheduled.
		if (!alarmEnabled) {
			return;
		}
		
		ResourceHelper resourceHelper = new ResourceHelper(context);
		
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, com.jalmetix.zachranka.core.services.AppWidgetLocationService.class);
        if (alarmIntent == null) {
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent for the same service intent.
            alarmIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        
        // Start the location service now and repeat it periodically
        alarmMgr.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
        		resourceHelper.getInteger(R.integer.updateperiod_widget_location), alarmIntent);
        
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		ResourceHelper resourceHelper = new ResourceHelper(context);		
		for (int widgetId : appWidgetIds) {
			// Every widget is rebuilt at its current options size, falling back to the declared
			// minimum size when the host has not reported one yet.
			Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
			int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
			int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
			// A host that has not reported a size yet returns 0 here.
			if (minWidth == 0) {
				minWidth = (int)(resourceHelper.getDimension(R.dimen.width_widget_min) / context.getResources().getDisplayMetrics().density);
			}
			if (minHeight == 0) {
				minHeight = (int)(resourceHelper.getDimension(R.dimen.height_widget_min) / context.getResources().getDisplayMetrics().density);
			}
			RemoteViews rv = buildWidgetViews(context, minWidth, minHeight);
			appWidgetManager.updateAppWidget(widgetId, rv);
		}
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}	
}
