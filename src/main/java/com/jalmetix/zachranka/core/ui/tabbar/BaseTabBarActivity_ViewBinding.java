/*
 * Connects the tab bar's four tab layouts to the activity's presenter. Each tap goes through a
 * debounced click listener to openLocator, openAlarm, openInfo or openProfile on target.presenter.
 * The constructor also checks that the info badge and view container exist with the expected types
 * and throws if either does not. unbind removes all four listeners and may run only once.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.BadgeView;

public class BaseTabBarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; null after unbind marks the binding as cleared.
   */
  private BaseTabBarActivity target;

  private View locatorTabView;

  private View alarmTabView;

  private View infoTabView;

  private View profileTabView;

  public BaseTabBarActivity_ViewBinding(final BaseTabBarActivity target, View source) {
    this.target = target;

    View view;
    Utils.findRequiredViewAsType(source, R.id.badgeview_tabbar_info, "field 'infoBadge'", BadgeView.class);
    Utils.findRequiredViewAsType(source, R.id.framelayout_tabbar_container, "field 'viewContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_locator, "method 'onTabLocator'");
    locatorTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The presenter is read at tap time, not at bind time, so it may be assigned after binding
        // but must be non-null before the first tap.
        target.presenter.openLocator();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_alarm, "method 'onTabAlarm'");
    alarmTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.openAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_info, "method 'onTabInfo'");
    infoTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.openInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_profile, "method 'onTabProfile'");
    profileTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.openProfile();
      }
    });
  }

  @Override
  public void unbind() {
    BaseTabBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws above instead of touching views already
    // set to null.
    this.target = null;


    // Each listener captures target, so detaching all four stops the tab views from keeping the
    // activity and its presenter reachable.
    locatorTabView.setOnClickListener(null);
    locatorTabView = null;
    alarmTabView.setOnClickListener(null);
    alarmTabView = null;
    infoTabView.setOnClickListener(null);
    infoTabView = null;
    profileTabView.setOnClickListener(null);
    profileTabView = null;
  }
}
