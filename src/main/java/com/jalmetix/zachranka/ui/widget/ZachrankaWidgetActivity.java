/*
 * Configuration screen run when a widget is placed. It reads the widget id from the launching
 * intent, draws the widget once at the declared minimum size and returns that id with an OK
 * result. Without a valid id it finishes with a cancelled result.
 */
package com.jalmetix.zachranka.ui.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.jalmetix.zachranka.R;
import app.resources.ResourceHelper;

public class ZachrankaWidgetActivity extends Activity {

	private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cancelled is set first, so an early finish or a missing id leaves the widget
		// unconfirmed.
		setResult(RESULT_CANCELED);
		appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	
		Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
		
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {

        	ResourceHelper resourceHelper = new ResourceHelper(this);
    		AppWidgetManager manager = AppWidgetManager.getInstance(this);
    		// The minimum dimensions are divided by display density to get dp, the unit cellCount
    		// works in.
    		RemoteViews updateViews = 
    				ZachrankaWidgetProvider.buildWidgetViews(this,
    						(int)(resourceHelper.getDimension(R.dimen.width_widget_min) / this.getResources().getDisplayMetrics().density),
    						(int)(resourceHelper.getDimension(R.dimen.height_widget_min) / this.getResources().getDisplayMetrics().density));
    		manager.updateAppWidget(appWidgetId, updateViews);
    		
        	Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The OK result has to carry the same widget id for the host to accept the
            // configuration.
            setResult(RESULT_OK, resultValue);
        }
        finish();
        
	}
	
}
