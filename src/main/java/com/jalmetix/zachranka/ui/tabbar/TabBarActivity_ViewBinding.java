/*
 * Connects the tab-bar activity's fields and click handlers to views in its layout, and undoes
 * that connection on unbind. The constructor looks up each required view and stores the five tab
 * layouts both as single fields and as an ordered list. It also attaches debouncing click
 * listeners that call the activity's tab handlers. The clicked views are kept so unbind can remove
 * those listeners after clearing the activity's fields. The constructor must run before unbind,
 * and unbind may run only once.
 */
package com.jalmetix.zachranka.ui.tabbar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity_ViewBinding;

public class TabBarActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private TabBarActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view; the next four fields serve
   * the same purpose.
   */
  private View viewFirstAid;

  private View viewLocator;

  private View viewAlarm;

  private View viewInfo;

  private View viewProfile;

  public TabBarActivity_ViewBinding(final TabBarActivity target, View source) {
    // The base binding is set up first, before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and the handler, and findRequiredView reports it if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_firstaid, "field 'firstAid' and method 'onTabSearch'");
    target.firstAid = Utils.castView(view, R.id.linearlayout_tabbar_firstaid, "field 'firstAid'", LinearLayout.class);
    viewFirstAid = view;
    // The debouncing listener forwards the click to onTabSearch, which reports the first-aid tab
    // to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_locator, "field 'locator' and method 'onTabSettings'");
    target.locator = Utils.castView(view, R.id.linearlayout_tabbar_locator, "field 'locator'", LinearLayout.class);
    viewLocator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_alarm, "field 'alarm' and method 'onTabAlarm'");
    target.alarm = Utils.castView(view, R.id.linearlayout_tabbar_alarm, "field 'alarm'", LinearLayout.class);
    viewAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_info, "field 'info' and method 'onTabInfo'");
    target.info = Utils.castView(view, R.id.linearlayout_tabbar_info, "field 'info'", LinearLayout.class);
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_profile, "field 'profile' and method 'onTabProfile'");
    target.profile = Utils.castView(view, R.id.linearlayout_tabbar_profile, "field 'profile'", LinearLayout.class);
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabProfile();
      }
    });
    target.firstAidLabel = Utils.findRequiredViewAsType(source, R.id.textview_tabbar_firstaid, "field 'firstAidLabel'", TextView.class);
    target.locatorLabel = Utils.findRequiredViewAsType(source, R.id.textview_tabbar_locator, "field 'locatorLabel'", TextView.class);
    target.alarmLabel = Utils.findRequiredViewAsType(source, R.id.textview_tabbar_alarm, "field 'alarmLabel'", TextView.class);
    target.infoLabel = Utils.findRequiredViewAsType(source, R.id.textview_tabbar_info, "field 'infoLabel'", TextView.class);
    target.profileLabel = Utils.findRequiredViewAsType(source, R.id.textview_tabbar_profile, "field 'profileLabel'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_main, "field 'tab'", LinearLayout.class);
    // The order firstaid, locator, alarm, info, profile matches positions 0 to 4 in selectTab. The
    // same five layouts are looked up again by id, and listFilteringNull drops any null entries.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_firstaid, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_locator, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_alarm, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_info, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_profile, "field 'tabs'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    TabBarActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstAid = null;
    target.locator = null;
    target.alarm = null;
    target.info = null;
    target.profile = null;
    target.firstAidLabel = null;
    target.locatorLabel = null;
    target.alarmLabel = null;
    target.infoLabel = null;
    target.profileLabel = null;
    target.tab = null;
    target.tabs = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    viewFirstAid.setOnClickListener(null);
    viewFirstAid = null;
    viewLocator.setOnClickListener(null);
    viewLocator = null;
    viewAlarm.setOnClickListener(null);
    viewAlarm = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
