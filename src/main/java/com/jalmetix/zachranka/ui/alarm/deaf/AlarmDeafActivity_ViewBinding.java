/*
 * Wires AlarmDeafActivity to its layout. It looks up the activate button, the cancel button and
 * the nine option controls, assigns the activity's fields and attaches click handlers that call
 * onActivate and onCancel. a() undoes this once, clearing fields and listeners before the base
 * class clears its own.
 */
package com.jalmetix.zachranka.ui.alarm.deaf;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity_ViewBinding;
import com.jalmetix.zachranka.helpers.ui.AutoBackgroundButton;

public class AlarmDeafActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by a(), so a second a() throws.
   */
  private AlarmDeafActivity target;

  /**
   * Kept so a() can remove the click listeners; the cancel button has no field in the activity.
   */
  private View activateButtonView;
  private View cancelButtonView;

  public AlarmDeafActivity_ViewBinding(final AlarmDeafActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.button_alarmdeaf_activate, "field 'activateButton' and method 'onActivate'");
    target.activateButton = Utils.castView(view, R.id.button_alarmdeaf_activate, "field 'activateButton'", AutoBackgroundButton.class);
    activateButtonView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so one tap burst
    // reaches onActivate once.
    view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View p0) { target.onActivate(); } });
    view = Utils.findRequiredView(source, R.id.button_alarmdeaf_cancel, "method 'onCancel'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View p0) { target.onCancel(); } });
    // The list keeps this declared order, which is the order the activity walks when it sets
    // listeners.
    target.deafOptionControls = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optioninjury, "field 'deafOptionControls'", AlarmDeafOptionControlView.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionheavybleeding, "field 'deafOptionControls'", AlarmDeafOptionControlView.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionstuffiness, "field 'deafOptionControls'", AlarmDeafOptionControlView.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optiontrafficaccident, "field 'deafOptionControls'", AlarmDeafOptionControlView.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionhelpingsomeone, "field 'deafOptionControls'", AlarmDeafOptionControlView.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionchestpain, "field 'deafOptionControls'", AlarmDeafOptionControlView.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionallergicreaction, "field 'deafOptionControls'", AlarmDeafOptionControlView.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionstomachache, "field 'deafOptionControls'", AlarmDeafOptionControlView.class),
        Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionunconscious, "field 'deafOptionControls'", AlarmDeafOptionControlView.class));
  }

  @Override
  public void a() {
    AlarmDeafActivity target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activateButton = null;
    target.deafOptionControls = null;

    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    super.a();
  }
}
