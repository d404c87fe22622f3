/*
 * Shows the launch screen while a DataLoadTask runs in the background, then leads the user through
 * an optional rate prompt, the terms dialog and the phone-number dialog before starting the
 * tab-bar screen. onCreate starts the load, whose callback sets dataLoaded on both success and
 * failure, and then either shows the rate dialog or calls scheduleStartupCheck. That check runs on
 * a Timer, reads the terms flag and the user's registration, and moves through showTermsDialog or
 * showPhoneNumberDialog toward openTabBar. openTabBar polls dataLoaded with a second Timer and
 * launches the next activity only once loading has finished, so the timers, dataLoaded and
 * waitStarted are shared between the UI thread and timer threads.
 */
package deprecated.com.medicalit.zachranka;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.dataModel.User;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity presenting initial logo screen for the application.
 */
public class InitActivity extends ZachrankaActivity
{
    /**
     * Delay and repeat period, in milliseconds, of the startup-check timer; because the check
     * cancels its own timer on its first run, it acts once, 2 seconds after being scheduled.
     */
    private static int delayMillis = 2000;

    /** Initialize view with interface objects. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {                
        // The content view is set before super.onCreate so that the wrapping override in
        // ZachrankaActivity is in place and the parent's onCreate can find the background view it
        // hides on old devices.
        setContentView(R.layout.activity_init);
        
		// Both outcomes set dataLoaded, so a failed load still lets openTabBar go on instead of
		// polling forever.
		loadTask = new DataLoadTask(this, new LoadCallback() {
			@Override
			public void onSuccess() {
				dataLoaded = true;
			}

			@Override
			public void onFailure() {
				dataLoaded = true;
			}
		});

        // Execute data load task on background thread:
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Render view:
        super.onCreate(savedInstanceState);
        
        // The rate dialog is eligible only when a stored rate time exists and is already past;
        // with no stored key, checkRate stays false.
        SharedPreferences preferencesManger = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
		// Decide if activity should push rate dialog:
		boolean checkRate = false;		
		if (preferencesManger.contains(deprecated.com.medicalit.zachranka.common.AppConstants.RATE_DATE_KEY))
		{
			Date now = new Date();
			// Compared as epoch milliseconds with the current time; for example, a stored value
			// one hour in the past makes checkRate true, while one in the future leaves it false.
			long timestampInSets = preferencesManger.getLong(deprecated.com.medicalit.zachranka.common.AppConstants.RATE_DATE_KEY, 0);
			if (timestampInSets < now.getTime())
			{
				checkRate = true;
			}
		}

        // Extract message content:
        Intent intent = getIntent();
        String messageTitle = null;
        String messageBody = null;
        if (intent.getExtras() != null)
        {
            // Get notification message:
            if (intent.hasExtra("title"))
            {
                messageTitle = intent.getExtras().getString("title");
                // Strips one leading and one trailing single quote, e.g. 'Fire' becomes Fire. A
                // missing "body" extra is read as an empty string.
                messageTitle = messageTitle.replaceAll("^'", "");
                messageTitle = messageTitle.replaceAll("'$", "");
                messageBody = intent.getExtras().getString("body", "");
                messageBody = messageBody.replaceAll("^'", "");
                messageBody = messageBody.replaceAll("'$", "");
            }
        }

        // Decide if Activity should present rate dialog instead of start screen:
        if (intent.getExtras() != null && intent.hasExtra("rate"))
        {
            // Activity is created to show dialog to rate app:
            if (checkRate)
            {
                // The rate dialog takes the place of the startup check here; each of its exits
                // calls scheduleStartupCheck itself, so the normal flow resumes once the user
                // answers.
                showRateDialog();
            }
	        else
	        {
                // Schedule startup check:
                scheduleStartupCheck();
	        }
        }
        else
        {
            // Schedule startup check:
            scheduleStartupCheck();
        }

        // Change header font:
        TextView textView = (TextView)findViewById(R.id.headerText);
        textView.setText(getString(R.string.label_app_title).toUpperCase());
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), deprecated.com.medicalit.zachranka.common.AppConstants.HEADER_FONT);
        textView.setTypeface(font);
        
        // Change educational label font:
        TextView trainingText = (TextView)findViewById(R.id.testText);
        trainingText.setText(getString(R.string.init_label_educational));
        font = Typeface.createFromAsset(getApplicationContext().getAssets(), deprecated.com.medicalit.zachranka.common.AppConstants.HEADER_FONT);
        trainingText.setTypeface(font);
    	// The educational label gets its text and font but is then set to GONE, so it takes no
    	// space in the layout.
    	trainingText.setVisibility(View.GONE);

		// Show progress bar or user info:
		ProgressBar topProgress = (ProgressBar)findViewById(R.id.progressTop);
		ProgressBar bottomProgress = (ProgressBar)findViewById(R.id.progress);
    	RelativeLayout layout = (RelativeLayout)findViewById(R.id.userLayout);
        TextView userHeader = (TextView)findViewById(R.id.userHeader);
        TextView userName = (TextView)findViewById(R.id.userName);
        TextView userTel = (TextView)findViewById(R.id.userTel);

		// Registered users see their name and formatted phone number with the top spinner, and
		// unregistered users see the bottom spinner with no user block; INVISIBLE keeps the space
		// of the hidden views.
		if (User.sharedUser(this).registered)
		{
			layout.setVisibility(View.VISIBLE);
			userHeader.setText(getString(R.string.init_user_header));
            userName.setText(User.sharedUser(this).name);
            userTel.setText(AccessibilityUtils.formatPhoneNumber(User.sharedUser(this).tel));
			topProgress.setVisibility(View.VISIBLE);
			bottomProgress.setVisibility(View.INVISIBLE);
        }
		else
		{
			layout.setVisibility(View.INVISIBLE);
	        textView.setText(getString(R.string.label_app_title).toUpperCase());
			topProgress.setVisibility(View.INVISIBLE);
			bottomProgress.setVisibility(View.VISIBLE);
		}
    }
    
	@Override
	public void onPause() {
		// Call parent handler
		super.onPause();
	}
	
	/**
	 * Set from the load callback and read from timer threads in openTabBar.
	 */
	private Boolean dataLoaded = false;
	private Timer initTimer;
	private DataLoadTask loadTask;
    private Timer waitTimer;
	/**
	 * Set on the first openTabBar call that has to wait; it makes a registered user wait at least
	 * one poll tick even when the data is already loaded.
	 */
	private Boolean waitStarted = false;
	
    /**
     * Replaces any pending startup timer, then hands the check to the UI thread through
     * runOnUiThread, because the timer task itself runs on the Timer's own thread.
     */
    private void scheduleStartupCheck()
    {
		if (initTimer != null) initTimer.cancel();
    	initTimer = new Timer();
    	initTimer.schedule(new TimerTask() {
			public void run() {
				// Cancelling the timer inside its own task stops the repeat period, so each
				// scheduleStartupCheck call leads to exactly one check.
				if (initTimer != null) initTimer.cancel();
				InitActivity.this.runOnUiThread(new Runnable() {
					public void run()
					{
						SharedPreferences preferencesManger = InitActivity.this.getSharedPreferences(InitActivity.this.getPackageName(), Context.MODE_PRIVATE);
						boolean enterApp = false;
						boolean openProfile = false;
						// Only the presence of the key is tested, not the boolean stored under it.
						if (preferencesManger.contains(deprecated.com.medicalit.zachranka.common.AppConstants.TERMS_ACCEPTED_KEY))
						{
							enterApp = true;

							// Ask for telephone number if user is not registered:
							if (!User.sharedUser(InitActivity.this).registered)
							{
								// Show telephone number dialog:
								showPhoneNumberDialog();
								// Returning skips openTabBar on this path; the phone dialog calls
								// openTabBar from its own buttons.
								return;
							}
							else
							{
								// Read educational activation flag:
								boolean educationalActivation = User.sharedUser(InitActivity.this).educationalActivation;

							}
						}
						else
						{
							// Without accepted terms, only the terms dialog is shown and enterApp
							// stays false; the dialog carries the flow on from there.
							showTermsDialog();
						}

						// Open app if accepted:
						if (enterApp) openTabBar(openProfile);
					}
				});
			}
		}, delayMillis, delayMillis);
    }

    /**
     * Example for a registered user whose data is already loaded: the first call starts the poll
     * and returns; one second later the poll sees dataLoaded and calls again, and with waitStarted
     * now true it gets through. The activity then starts 1.5 s later, about 2.5 s in total. An
     * unregistered user whose data is loaded skips the poll.
     */
    public void openTabBar(boolean openProfile)
    {
        // Check if data are loaded and close timer if run:
		if (dataLoaded == false || (waitStarted == false && User.sharedUser(this).registered == true))
		{
	        // Start timer if it is not already started:
			waitStarted = true;
			// Any earlier poll timer is cancelled first, so only one poll runs at a time.
			if (waitTimer != null) waitTimer.cancel();
			waitTimer = new Timer();
			// Polls every second on a Timer thread; once dataLoaded is true it cancels itself and
			// calls openTabBar again from that thread, which is why the launch below goes through
			// runOnUiThread.
			waitTimer.schedule(new TimerTask() {
				public void run() {
					// Check if data are loaded:
					if (dataLoaded == true)
					{
						// Stop timer:
						if (waitTimer != null) waitTimer.cancel();
						// Instantiate open app
						openTabBar(openProfile);
					}
				}
			}, 1000, 1000);
			return;
		}

		// Stop timer (if it was running):
		if (waitTimer != null) waitTimer.cancel();

		// Start TabBarActivity on UI thread:
		this.runOnUiThread(new Runnable() {
			public void run()
			{
		        // Start handler:
		        Handler handler = new android.os.Handler();
		        // The no-argument Handler binds to the looper of the current thread, which is the
		        // main thread because this runs inside runOnUiThread.
		        handler.postDelayed(new Runnable() {
		            public void run()
		            {
		            	// Run main screen:
		            	Intent intent = new Intent(InitActivity.this, com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity.class);
                        // The "tab" extra is 4 when openProfile is true and 2 otherwise; this
                        // activity does not call finish here.
                        intent.putExtra("tab", openProfile ? 4 : 2);
                        startActivity(intent);
		            }
		        }, 1500);
			}
		});
    }
    
    /**
     * Every exit (positive button, negative button or back key) stores the current version name
     * under RATED_VERSION_KEY, cancels the rate notification and schedules the startup check
     * again; only the positive button also opens the store listing.
     */
    public void showRateDialog()
    {
		// Ask user to rate the app:
    	AlertDialogBuilder.create(this)
			.title(R.string.alert_rate_title)
			.content(R.string.alert_rate_content)
			.positiveText(R.string.alert_rate)
            .negativeText(R.string.alert_later)
			.onPositive((dialog, which) ->
			{
				// Read application version:
				PackageInfo info;
				// version stays null if the package lookup fails, and that null is what gets
				// written below.
				String version = null;
				try {
				    info = getPackageManager().getPackageInfo(getPackageName(), 0);
				    version = info.versionName;
				} catch (PackageManager.NameNotFoundException e) {
				}

				// Open preferences editor:
				SharedPreferences preferencesManger;
				SharedPreferences.Editor preferencesEditor;
				preferencesManger = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
				preferencesEditor = preferencesManger.edit();
				
				// Save preferences file: 
                preferencesEditor.putString(deprecated.com.medicalit.zachranka.common.AppConstants.RATED_VERSION_KEY, version);
			    // commit writes synchronously on the UI thread before the store listing is opened.
			    preferencesEditor.commit();  
			    
			    // Cancel notification:
				ZachrankaApp app = ZachrankaApp.get(this);
				app.cancelRateNotification(this);
				
				// Open store listing:
				app.openStoreListing();

                scheduleStartupCheck();
			})
			.onNegative((dialog, which) -> {
				// Read application version:
				PackageInfo info;
				String version = null;
				try {
				    info = getPackageManager().getPackageInfo(getPackageName(), 0);
				    version = info.versionName;
				} catch (PackageManager.NameNotFoundException e) {
				}

				// Open preferences editor:
				SharedPreferences preferencesManger;
				SharedPreferences.Editor preferencesEditor;
                preferencesManger = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
				preferencesEditor = preferencesManger.edit();
				
				// Save preferences file: 
                preferencesEditor.putString(deprecated.com.medicalit.zachranka.common.AppConstants.RATED_VERSION_KEY, version);
			    preferencesEditor.commit();  
			    
			    // Cancel notification:
				ZachrankaApp app = ZachrankaApp.get(this);
				app.cancelRateNotification(this);

                scheduleStartupCheck();
			})
			.keyListener((dialog, keyCode, event) -> {
				// Returns true for every key, so each key event is reported as handled, but only
				// BACK runs the bookkeeping and the restart of the startup check.
				if (keyCode == KeyEvent.KEYCODE_BACK)
				{
					// Read application version:
					PackageInfo info;
					String version = null;
					try {
						info = getPackageManager().getPackageInfo(getPackageName(), 0);
						version = info.versionName;
					} catch (PackageManager.NameNotFoundException e) {
					}

					// Open preferences editor:
					SharedPreferences preferencesManger;
					SharedPreferences.Editor preferencesEditor;
                    preferencesManger = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
					preferencesEditor = preferencesManger.edit();

					// Save preferences file:
                    preferencesEditor.putString(deprecated.com.medicalit.zachranka.common.AppConstants.RATED_VERSION_KEY, version);
					preferencesEditor.commit();

					// Cancel notification:
					ZachrankaApp app = ZachrankaApp.get(this);
					app.cancelRateNotification(this);

                    scheduleStartupCheck();
				}
				return true;
			})
    		.show();
    }
    
	/**
	 * Skipped while the activity is finishing. Accepting stores the terms flag that
	 * scheduleStartupCheck tests and moves on to the phone dialog; cancelling the dialog finishes
	 * the activity.
	 */
	public void showTermsDialog()
	{
		// Show terms of use:
		if (!this.isFinishing())
		{
			AlertDialogBuilder.create(this)
					.title(R.string.alert_terms_title)
					.content(R.string.alert_terms_content)
					.positiveText(R.string.alert_terms_button_accept)
					.onPositive((dialog, which) ->
					{
						// Open preferences editor:
						SharedPreferences preferencesManger;
						SharedPreferences.Editor preferencesEditor;
                        preferencesManger = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
						preferencesEditor = preferencesManger.edit();

						// Save preferences file:
                        preferencesEditor.putBoolean(deprecated.com.medicalit.zachranka.common.AppConstants.TERMS_ACCEPTED_KEY, true);
						preferencesEditor.commit();

						// Run telephone number entry dialog:
						showPhoneNumberDialog();
					})
					.cancelListener(dialog -> finish())
					.show();
		}
	}

    /**
     * The dialog is built with cancelable(false), and each of its buttons ends in openTabBar; only
     * the "now" choice passes true. If the activity is already finishing, the dialog is skipped
     * and openTabBar(false) is called directly.
     */
    public void showPhoneNumberDialog()
    {
		// Ask for telephone number on UI thread:
		InitActivity.this.runOnUiThread(new Runnable() {
			public void run() {

		if (!InitActivity.this.isFinishing())
		{
				AlertDialogBuilder.create(InitActivity.this)
                        .title(R.string.alert_telnum_title)
                        .content(R.string.alert_telnum_content)
                        .positiveText(R.string.alert_telnum_button_now)
                        .cancelable(false)
                        .onPositive((dialog, which) ->
						{
                            openTabBar(true);

							dialog.dismiss();
						})
                        .negativeText(R.string.alert_telnum_button_later)
                        .onNegative((dialog, which) ->
						{
							openTabBar(false);

							dialog.dismiss();
						})
						.cancelListener(dialog ->
						{
								openTabBar(false);

							dialog.dismiss();
						})
						.show();
		}
		else
		{
            openTabBar(false);
		}

		}});
    }

	@Override
	public void onBackPressed()
	{
		// Back asks the user to confirm; on yes, both timers are cancelled before finish, so no
		// pending startup check or data poll fires afterward.
		AlertDialogBuilder.create(this)
                .title(R.string.general_appname)
                .content(R.string.database_loading_warning)
                .positiveText(R.string.alert_yes)
                .onPositive((dialog, which) ->
{
    if (initTimer != null) initTimer.cancel();
    if (waitTimer != null) waitTimer.cancel();
    finish();
})
                .negativeText(R.string.alert_no)
                .show();
	}
}
