/*
 * Binds views from the alarm screen's layout into fields of AlarmDeafActivity and wires the
 * activate, chat and cancel buttons to that activity's handler methods. The constructor does all
 * lookups and listener wiring once, against the inflated layout passed as source. unbind reverses
 * it by clearing every bound field and removing the three click listeners. The target field
 * doubles as the bound/unbound state, so unbind works once and a second call throws. The option
 * controls and their row containers are collected into arrays in the order they are listed, which
 * is the order the activity sees them.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class AlarmDeafActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; null after unbind, which is how a repeated unbind is detected.
   */
  private AlarmDeafActivity target;

  /**
   * The three click-target views are kept only so unbind can detach their listeners later.
   */
  private View activateView;

  private View chatView;

  private View cancelView;

  public AlarmDeafActivity_ViewBinding(final AlarmDeafActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view has a different type, so a layout mismatch shows up here rather than as a later
    // null.
    target.deafOptionsLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_options, "field 'deafOptionsLayout'", LinearLayout.class);
    target.deafOptionsMountainRescueLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionsmountainrescue, "field 'deafOptionsMountainRescueLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the description string names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.button_alarmdeaf_activate, "field 'activateButton' and method 'onActivate'");
    target.activateButton = Utils.castView(view, R.id.button_alarmdeaf_activate, "field 'activateButton'", AutoBackgroundButton.class);
    activateView = view;
    // Butter Knife's debouncing listener drops further clicks until the main looper re-enables it,
    // so a quick double tap calls onActivate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_alarmdeaf_chat, "field 'chatButton' and method 'onChat'");
    target.chatButton = Utils.castView(view, R.id.button_alarmdeaf_chat, "field 'chatButton'", AutoBackgroundButton.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChat();
      }
    });
    target.chatButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_chat, "field 'chatButtonLayout'", RelativeLayout.class);
    target.chatLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_chatloadingindicator, "field 'chatLoadingIndicator'", AVLoadingIndicatorView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarmdeaf_headline, "field 'headlineTextView'", TextView.class);
    // The cancel button gets only a click handler; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.button_alarmdeaf_cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    // Every element is a required lookup, so all nine controls are present and the array keeps the
    // listed order: index 0 is the injury option and index 8 the unconsciousness option.
    target.deafOptionControls = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optioninjury, "field 'deafOptionControls'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionheavybleeding, "field 'deafOptionControls'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionstuffiness, "field 'deafOptionControls'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optiontrafficaccident, "field 'deafOptionControls'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionhelpingsomeone, "field 'deafOptionControls'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionchestpain, "field 'deafOptionControls'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionallergicreaction, "field 'deafOptionControls'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionstomachache, "field 'deafOptionControls'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionunconsciousness, "field 'deafOptionControls'", OptionControlLayout.class));
    // Same pattern for the four mountain rescue options, avalanche at index 0 through mountain
    // injury at index 3.
    target.deafOptionControlsMountainRescue = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionavalanche, "field 'deafOptionControlsMountainRescue'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionlost, "field 'deafOptionControlsMountainRescue'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optiondeadlock, "field 'deafOptionControlsMountainRescue'", OptionControlLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionmountaininjury, "field 'deafOptionControlsMountainRescue'", OptionControlLayout.class));
    // Three row containers for the general options, first to third.
    target.deafOptionControlsRows = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_rowfirst, "field 'deafOptionControlsRows'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_rowsecond, "field 'deafOptionControlsRows'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_rowthird, "field 'deafOptionControlsRows'", LinearLayout.class));
    // Two row containers for the mountain rescue options.
    target.deafOptionControlsMountainRescueRows = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_rowmountainrescuefirst, "field 'deafOptionControlsMountainRescueRows'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_rowmountainrescuesecond, "field 'deafOptionControlsMountainRescueRows'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    // Copy to a local and clear the field first, so the activity is no longer referenced and any
    // second call hits the exception.
    AlarmDeafActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deafOptionsLayout = null;
    target.deafOptionsMountainRescueLayout = null;
    target.activateButton = null;
    target.chatButton = null;
    target.chatButtonLayout = null;
    target.chatLoadingIndicator = null;
    target.headlineTextView = null;
    target.deafOptionControls = null;
    target.deafOptionControlsMountainRescue = null;
    target.deafOptionControlsRows = null;
    target.deafOptionControlsMountainRescueRows = null;

    // Removing the listeners stops the anonymous classes, which capture the activity, from keeping
    // it reachable through the views.
    activateView.setOnClickListener(null);
    activateView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
