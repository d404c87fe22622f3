/*
 * Hosts five tabbed child screens in a TabActivity, with a separate alarm button, and handles
 * runtime permission requests for those screens. onCreate builds the tabs, picks the start tab
 * from the "index" extra, registers this activity on the shared ZachrankaApp object and gets the
 * AlarmController. requestPermission keeps one pending callback and maps the permission to a
 * request code; onRequestPermissionsResult reports the outcome to that callback and then clears
 * it. onPause starts the app's background timer and onResume cancels it, restarts location after a
 * return from the background, and relabels the tabs when the language has changed.
 */
package deprecated.com.medicalit.zachranka;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import com.jalmetix.zachranka.helpers.locale.LocaleHelper;

import deprecated.com.medicalit.zachranka.alarm.AlarmActivity;
import deprecated.com.medicalit.zachranka.firstAid.FirstAidActivity;
import deprecated.com.medicalit.zachranka.info.InfoActivity;
import deprecated.com.medicalit.zachranka.location.AlarmController;
import deprecated.com.medicalit.zachranka.locator.LocatorActivity;
import deprecated.com.medicalit.zachranka.settings.SettingsActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class TabBarActivity extends TabActivity implements View.OnClickListener {
	    
    /**
     * Starts as "cs" and is overwritten from LocaleHelper at the end of onCreate; onResume
     * compares it with the current language to set languageChanged.
     */
    public String languageCode = "cs";
    public boolean languageChanged = false;
    /**
     * Only cleared in this class, 500 ms after the profile tab is selected while the flag is true.
     */
    public boolean settingsBusy = false;
    
    Button alarmButton;
    TabHost tabHost;
    /**
     * Only one request can be pending at a time; a second requestPermission call before the result
     * arrives replaces the first callback.
     */
    private PermissionCallback permissionCallback;
    
    /**
     * Unlisted permissions fall back to 1001, the location code, so their results go through the
     * location branch. Codes 1003 and 1004 share the branch of code 1002 in
     * onRequestPermissionsResult.
     */
    private int permissionRequestCode(String permission)
    {
    	switch(permission)
        {
    		case android.Manifest.permission.CALL_PHONE:
    			return 1000;
    		case android.Manifest.permission.ACCESS_FINE_LOCATION:
    			return 1001;
    		case android.Manifest.permission.SEND_SMS:
    			return 1002;
    		case android.Manifest.permission.READ_CONTACTS:
				return 1003;
    		case android.Manifest.permission.WRITE_CONTACTS:
				return 1004;
    	}
    	return 1001;
    }
	
	/**
	 * Method for adding tab with the given initial parameters.
	 */
    private void addTab(String labelId, int drawableId, Class<?> c)
    {
        // The label text also serves as the tab tag, which is what onTabChanged receives and
        // compares with R.string.label_alarm. The tab font is loaded from assets again on every
        // call.
        Intent intent = new Intent(this, c);
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(labelId);
        
	    // Get font:
    	Typeface font = Typeface.createFromAsset(this.getApplicationContext().getAssets(), deprecated.com.medicalit.zachranka.common.AppConstants.TAB_FONT);

        // Load tab view:
    	View tabView = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);

        // Set tab label:
    	TextView textView = (TextView)tabView.findViewById(com.jalmetix.zachranka.R.id.title);
        textView.setText(labelId);
    	textView.setTextColor(getResources().getColor(R.color.text_normal));
        // The size is in scaled pixels, the default unit of TextView.setTextSize.
        textView.setTextSize(9);
        textView.setTypeface(font);

        // Set tab drawable:
    	ImageView imageView = (ImageView)tabView.findViewById(com.jalmetix.zachranka.R.id.icon);
        imageView.setImageResource(drawableId);
        
        // Add tab to tabbar:
        tabSpec.setIndicator(tabView);
        tabSpec.setContent(intent);
        tabHost.addTab(tabSpec);
    }

    /**
     * Reads tab parameters and adds tabs into TabBar.
     */
    private void addTabs()
    {
        // The order of these calls sets tab indices 0 to 4, which onResume uses when it relabels
        // the tabs.
        addTab(getResources().getString(R.string.label_firstaid), R.drawable.tab_firstaid, FirstAidActivity.class);
        addTab(getResources().getString(R.string.label_locator), R.drawable.tab_locator, LocatorActivity.class);
        addTab(getResources().getString(R.string.label_alarm), R.drawable.tab_alarm, AlarmActivity.class);
        addTab(getResources().getString(R.string.label_information), R.drawable.tab_info, InfoActivity.class);
        addTab(getResources().getString(R.string.label_my_profile), R.drawable.tab_myprofile, SettingsActivity.class);
    }
        
    /**
     * If the alarm screen is already showing, this resets its alarm state instead of switching
     * tabs; otherwise it selects the alarm tab, which fires onTabChanged.
     */
    public void onAlarmButtonClick()
	{
        // Check if alarm tab is current and current activity is AlarmActivity:
        if (tabHost.getCurrentTab() == deprecated.com.medicalit.zachranka.common.AppConstants.ALARM_TAB_INDEX && getLocalActivityManager().getCurrentActivity().getClass().equals(AlarmActivity.class)) {
        	// Clear alarm state:
	        ((AlarmActivity)getLocalActivityManager().getCurrentActivity()).resetAlarmState();
        	return;        	
        }

        // Select alarm tab:
    	tabHost.setCurrentTab(deprecated.com.medicalit.zachranka.common.AppConstants.ALARM_TAB_INDEX);
	}
    
    /**
     * If the permission is already granted, the callback runs at once and nothing is stored;
     * otherwise the callback waits in permissionCallback for onRequestPermissionsResult.
     */
    public void requestPermission(String permission, PermissionCallback callback)
    {
		if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
        {
			permissionCallback = callback;
			ActivityCompat.requestPermissions(this, new String[]{permission}, permissionRequestCode(permission));
        }
        else
        {
        	callback.onGranted();
        }
    }
    
    /** Initialize tabbar with tab objects. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabbar_deprecated);
        
        // Initialize tabHost:
        tabHost = getTabHost();
        addTabs();
        
        // Set alarm button listener:
        alarmButton = (Button)findViewById(R.id.alarm_button);
        Typeface font = Typeface.createFromAsset(this.getApplicationContext().getAssets(), deprecated.com.medicalit.zachranka.common.AppConstants.ALARM_BUTTON_FONT);
        alarmButton.setTypeface(font);
        alarmButton.setOnClickListener(this);
        
        // Select alarm screen by default:
        int index = deprecated.com.medicalit.zachranka.common.AppConstants.ALARM_TAB_INDEX;

        // Use tab index from intent if given:
        Intent intent = getIntent();
        // getIntExtra falls back to ALARM_TAB_INDEX, so an "index" extra that is not an int also
        // opens the alarm tab.
        if (intent.hasExtra("index"))
        {        	
        	// Get tab order
        	index = (Integer)intent.getIntExtra("index", deprecated.com.medicalit.zachranka.common.AppConstants.ALARM_TAB_INDEX);
        }
        
        // Prepare change listeners:
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
		{
            @Override
            public void onTabChanged(String title)
            {
            	// Every tab label is first reset to the normal colour; afterward only a selected
            	// tab other than the alarm tab is highlighted, while the alarm tab is shown
            	// through the alarm button's background.
            	for (int firstIndex = 0; firstIndex < tabHost.getTabWidget().getChildCount(); firstIndex++) {
                    TextView textView = (TextView) tabHost.getTabWidget().getChildAt(firstIndex).findViewById(com.jalmetix.zachranka.R.id.title);
                    textView.setTextColor(getResources().getColor(R.color.text_normal));
                    // Selecting any tab other than the alarm tab puts back the plain alarm button
                    // background.
                    if (firstIndex == deprecated.com.medicalit.zachranka.common.AppConstants.ALARM_TAB_INDEX)
                    {
                        if (!title.equals(getResources().getString(R.string.label_alarm)))
                        {
                            alarmButton.setBackgroundResource(R.drawable.button_alarm);
                        }
                    }
                }
            	
            	if (title.equals(getResources().getString(R.string.label_alarm)))
            	{
            		// Change Alarm button to highlighted:
            		alarmButton.setBackgroundResource(R.drawable.button_alarm_highlighted);
            		setTitle(R.string.label_alarm);
            	}
            	else
            	{
            		// The window title is taken from the selected tab's label text, so it follows
            		// the language the labels are shown in.
            		TextView tv = (TextView)tabHost.getCurrentTabView().findViewById(com.jalmetix.zachranka.R.id.title); //for Selected Tab
            		tv.setTextColor(getResources().getColor(R.color.text_highlight));
            		setTitle(tv.getText());
            	}
            	
            	// Check if settings are in process:
            	if (settingsBusy && title.equals(getResources().getString(R.string.label_my_profile)))
            	{
            		SettingsActivity activity = (SettingsActivity)getLocalActivityManager().getCurrentActivity();
            		
            		// Reset flag:
    		        Executors.newSingleThreadScheduledExecutor().schedule(new Runnable() {
            			// Runs on a newly created single-thread scheduler thread, not on the UI
            			// thread.
            			public void run() {
            				settingsBusy = false;
    		        	}
    		        }, 500, TimeUnit.MILLISECONDS);
            	}
            }
        });
        
        // Select tab from intent or alarm tab by default:
        tabHost.setCurrentTab(index);
        
		// Register this activity with the application:
        ZachrankaApp app = ((App)getApplication()).getZachrankaApp();
        // unusedFlag is set here and cleared only at the end of onResume, so the first resume
        // after creation skips the location restart.
        app.tabBarActivity = this;
        app.unusedFlag = true;
        AlarmController.getInstance(this);

        // Check if location is disabled on device:
        if (AlarmController.isLocationDisabled(this))
		{
            // Display alert for user:
            AlertDialogBuilder.create(this)
                    .a(R.string.alert_location_title)
                    .d(R.string.alert_location_content)
                    .g(R.string.alert_location_button_settings)
                    .a((dialog, which) -> {
                        // Open setting screen:
                        Intent tmpIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(tmpIntent);
                    })
                    .c();
		}

        // Remember current language:
        languageCode = LocaleHelper.getLanguage(this);
    }
    
    @Override
    public void onClick(View v)
	{
    	// The alarm button is the only view given this listener in onCreate.
    	if (v == alarmButton) { onAlarmButtonClick(); }
	}
    
    @Override
	protected void onPause() {
		// Call parent handler
		super.onPause();
		
		// Start background timer:
		((App)getApplication()).getZachrankaApp().startBackgroundTimer();
	}
    
	/**
	 * Results are routed by the code from permissionRequestCode. Only the location code acts on
	 * its own when no callback is pending: it starts AlarmController on grant and shows an alert
	 * on denial. An empty grantResults array, which Android delivers when a request is
	 * interrupted, counts as a denial.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
	{
		// Call parent handler:
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	    switch (requestCode)
		{
			case 1001:
			{
				// Check if the request was granted
	            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
	            	// Permission granted -> start AlarmController
	                if (permissionCallback != null)
					{
		            	permissionCallback.onGranted();
	                }
	                else
					{
	                	AlarmController.getInstance(this).start();
	                }
	            }
				else
				{
	            	// Permission denied:
	                if (permissionCallback != null)
					{
		            	permissionCallback.onDenied();
	                }
					else
					{	    				
	                	// Show alert about denied location authorization:
                        AlertDialogBuilder.create(this)
                            .a(R.string.alert_permission_location)
                            .d(R.string.alert_permission_location_message)
                            .g(R.string.alert_ok)
                            .c();
	                }
	            }
		        break;
			}
			case 1003:
			case 1004:
			case 1002:
			{
	            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
	            	// Callback to continue with user request:
	                if (permissionCallback != null) permissionCallback.onGranted();
	            } else
				{
	                if (permissionCallback != null) permissionCallback.onDenied();
	            }
	            break;
			}
			case 1000:
			{
	            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
	            	// Callback to continue with user request:
	                if (permissionCallback != null) permissionCallback.onGranted();		}
	            else
				{
	                if (permissionCallback != null) permissionCallback.onDenied();
	            }
		        break;
			}
	    }
	    // The callback is cleared after every result, including unmatched codes, so a stored
	    // callback fires at most once.
	    permissionCallback = null;
	}
	
	@Override
	protected void onResume()
	{
		// Call parent handler:
		super.onResume();

		// Restart location updates when returning from background:
        ZachrankaApp app = ((App)getApplication()).getZachrankaApp();
		// Location restarts only when the app was in the background and this is not the first
		// resume after onCreate. A missing permission is requested with code 1001, whose handler
		// starts AlarmController if no callback is pending.
		if (app.inBackground && !app.unusedFlag)
        {
    		// Request fine location permissions:
			if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
			{
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
			}
    		else
    		{
    			AlarmController.getInstance(this).start();
	        }
            app.markForeground();
        }
		// Cleared after the check, so that later resumes can restart location.
		app.unusedFlag = false;
        
        // Stop background timer:
        app.cancelBackgroundTimer();
        
        // Check if language changed:
        languageChanged = !languageCode.equals(LocaleHelper.getLanguage(this));
        languageCode = LocaleHelper.getLanguage(this);
        
    	// Refresh tab names on translations:
        if (languageChanged) {
        	RelativeLayout layout;
	        // Each tab view is cast to RelativeLayout and its child at position 1 is taken as the
	        // label, which depends on the structure of R.layout.tab_indicator.
	        layout = (RelativeLayout)tabHost.getTabWidget().getChildTabViewAt(0); TextView label0 = (TextView)layout.getChildAt(1); label0.setText(R.string.label_firstaid);
	        layout = (RelativeLayout)tabHost.getTabWidget().getChildTabViewAt(1); TextView label1 = (TextView)layout.getChildAt(1); label1.setText(R.string.label_locator);
	        layout = (RelativeLayout)tabHost.getTabWidget().getChildTabViewAt(2); TextView label2 = (TextView)layout.getChildAt(1); label2.setText(R.string.label_alarm);
	        layout = (RelativeLayout)tabHost.getTabWidget().getChildTabViewAt(3); TextView label3 = (TextView)layout.getChildAt(1); label3.setText(R.string.label_information);
	        layout = (RelativeLayout)tabHost.getTabWidget().getChildTabViewAt(4); TextView label4 = (TextView)layout.getChildAt(1); label4.setText(R.string.label_my_profile);
        }
	}
}
