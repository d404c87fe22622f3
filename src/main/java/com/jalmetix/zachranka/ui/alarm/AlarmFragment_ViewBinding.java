/*
 * Connects AlarmFragment to its inflated layout. The constructor looks up each required view by
 * id, assigns the typed ones to the fragment's fields and attaches click listeners that call the
 * fragment's handler methods. References to the clicked views are kept so that unbind can later
 * detach their listeners. Unbind clears all of this and may run only once per binding.
 */
package com.jalmetix.zachranka.ui.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class AlarmFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AlarmFragment target;

  /**
   * Kept only so that unbind can remove the listeners; of these views only the test-mode button is
   * also a fragment field.
   */
  private View testModeButtonView;
  private View helpButtonView;
  private View mountainRescueButtonView;
  private View canTalkButtonView;
  private View locationView;

  public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or has another
    // type, so a mismatched layout shows up at bind time.
    target.alarmControl = Utils.findRequiredViewAsType(source, R.id.layout_alarm_activationcontrol, "field 'alarmControl'", AlarmControlView.class);
    target.coordinatesLabel = Utils.findRequiredViewAsType(source, R.id.textview_alarm_coordinates, "field 'coordinatesLabel'", TextView.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.textview_alarm_address, "field 'addressLabel'", TextView.class);
    target.positionLoading = Utils.findRequiredViewAsType(source, R.id.layout_alarm_positionloadingindicator, "field 'positionLoading'", AVLoadingIndicatorView.class);
    target.coordinatesAddressLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_alarm_coordinatesaddress, "field 'coordinatesAddressLayout'", LinearLayout.class);
    target.testModeLabel = Utils.findRequiredViewAsType(source, R.id.textview_alarm_testmodeview, "field 'testModeLabel'", TextView.class);
    target.buttonTestModeLabel = Utils.findRequiredViewAsType(source, R.id.textview_alarm_testmode, "field 'buttonTestModeLabel'", TextView.class);
    target.headlineLabel = Utils.findRequiredViewAsType(source, R.id.textview_alarm_headline, "field 'headlineLabel'", TextView.class);

    View view;
    // The test-mode button is both a field and a click target, so it is found once as a plain
    // View, cast for the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.button_alarm_testmode, "field 'testModeButton' and method 'onTestMode'");
    target.testModeButton = Utils.castView(view, R.id.button_alarm_testmode, "field 'testModeButton'", AutoImageView.class);
    testModeButtonView = view;
    // DebouncingOnClickListener drops taps that follow a previous one too closely, then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTestMode();
      }
    });

    view = Utils.findRequiredView(source, R.id.button_alarm_help, "method 'onHelp'");
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelp();
      }
    });

    view = Utils.findRequiredView(source, R.id.button_alarm_zalrelio, "method 'onMountainRescue'");
    mountainRescueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMountainRescue();
      }
    });

    view = Utils.findRequiredView(source, R.id.button_alarm_canttalk, "method 'onDeafOptions'");
    canTalkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeafOptions();
      }
    });

    view = Utils.findRequiredView(source, R.id.relativelayout_alarm_location, "method 'onLocation'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocation();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    // A second unbind throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmControl = null;
    target.coordinatesLabel = null;
    target.addressLabel = null;
    target.positionLoading = null;
    target.coordinatesAddressLayout = null;
    target.testModeLabel = null;
    target.buttonTestModeLabel = null;
    target.headlineLabel = null;
    target.testModeButton = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the fragment.
    testModeButtonView.setOnClickListener(null);
    testModeButtonView = null;
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
    mountainRescueButtonView.setOnClickListener(null);
    mountainRescueButtonView = null;
    canTalkButtonView.setOnClickListener(null);
    canTalkButtonView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
