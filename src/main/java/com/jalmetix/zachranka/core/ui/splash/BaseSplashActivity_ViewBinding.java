/*
 * Binds the splash layout's views into BaseSplashActivity's fields and connects the alarm and
 * start-app buttons to onAlarm and onStartApp through debounced click listeners. Every lookup is
 * required: a missing view or a wrong type throws, and the message names the field. unbind nulls
 * the same fields, removes both listeners and works only once. SplashActivity_ViewBinding extends
 * this class to add a field of its own.
 */
package com.jalmetix.zachranka.core.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

public class BaseSplashActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound and is null after unbind; the null value serves as the
   * already-unbound flag.
   */
  private BaseSplashActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View alarmView;

  private View startAppView;

  public BaseSplashActivity_ViewBinding(final BaseSplashActivity target, View source) {
    this.target = target;

    View view;
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_splash_headline, "field 'headlineTextView'", TextView.class);
    target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_splash_appname, "field 'appNameTextView'", TextView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_splash_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_splash_userinfo, "field 'userInfoLayout'", RelativeLayout.class);
    target.userInfoNameLabel = Utils.findRequiredViewAsType(source, R.id.textview_splash_userinfoname, "field 'userInfoNameLabel'", TextView.class);
    target.userInfoPhoneLabel = Utils.findRequiredViewAsType(source, R.id.textview_splash_userinfophone, "field 'userInfoPhoneLabel'", TextView.class);
    target.appIconImage = Utils.findRequiredViewAsType(source, R.id.imageview_splash_appicon, "field 'appIconImage'", ImageView.class);
    target.appNameBottomSpace = Utils.findRequiredViewAsType(source, R.id.space_splash_appnamebottom, "field 'appNameBottomSpace'", Space.class);
    target.appIconBottomSpace = Utils.findRequiredViewAsType(source, R.id.space_splash_appiconbottom, "field 'appIconBottomSpace'", Space.class);
    target.headlineTopSpace = Utils.findRequiredViewAsType(source, R.id.space_splash_headlinetop, "field 'headlineTopSpace'", Space.class);
    target.loadingIndicatorBottomSpace = Utils.findRequiredViewAsType(source, R.id.space_splash_loadingindicatorbottom, "field 'loadingIndicatorBottomSpace'", Space.class);
    target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.layout_splash_buttons, "field 'buttonsLayout'", RelativeLayout.class);
    // The alarm button is looked up once as a plain View for the listener and then cast for the
    // field, so one lookup serves both uses; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.button_splash_alarm, "field 'alarmButton' and method 'onAlarm'");
    target.alarmButton = Utils.castView(view, R.id.button_splash_alarm, "field 'alarmButton'", AutoBackgroundButton.class);
    alarmView = view;
    // Rapid repeated taps are debounced, so one burst of taps does not run onAlarm several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_splash_startapp, "method 'onStartApp'");
    startAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartApp();
      }
    });
  }

  @Override
  public void unbind() {
    BaseSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of nulling twice.
    this.target = null;

    target.headlineTextView = null;
    target.appNameTextView = null;
    target.loadingIndicator = null;
    target.userInfoLayout = null;
    target.userInfoNameLabel = null;
    target.userInfoPhoneLabel = null;
    target.appIconImage = null;
    target.appNameBottomSpace = null;
    target.appIconBottomSpace = null;
    target.headlineTopSpace = null;
    target.loadingIndicatorBottomSpace = null;
    target.buttonsLayout = null;
    target.alarmButton = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    alarmView.setOnClickListener(null);
    alarmView = null;
    startAppView.setOnClickListener(null);
    startAppView = null;
  }
}
