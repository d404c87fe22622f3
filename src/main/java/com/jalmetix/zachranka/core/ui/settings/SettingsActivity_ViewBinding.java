/*
 * Extends the settings binding for SettingsActivity. The superclass binds the shared views first,
 * then this class adds the root layout with its touch listener and the emergency phone views. It
 * keeps its own target typed as SettingsActivity. Unbind clears the subclass fields and listener,
 * then delegates to the superclass for the shared ones.
 */
package com.jalmetix.zachranka.core.ui.settings;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public class SettingsActivity_ViewBinding extends BaseSettingsActivity_ViewBinding {
  private SettingsActivity target;

  private View rootLayoutView;

  @SuppressLint("ClickableViewAccessibility")
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    // The superclass constructor binds the base views and the back listener before the subclass
    // views are looked up.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_settings, "field 'rootLayout' and method 'onBackgroundTouch'");
    target.rootLayout = Utils.castView(view, R.id.layout_settings, "field 'rootLayout'", LinearLayout.class);
    rootLayoutView = view;
    // Touches on the root layout go to target.onBackgroundTouch, and its result decides whether
    // the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() { @Override public boolean onTouch(View v, MotionEvent p1) { return target.onBackgroundTouch(v, p1); } });
    target.emergencyPhoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_settings_emergencyphone, "field 'emergencyPhoneLayout'", LinearLayout.class);
    target.emergencyPhoneEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_settings_emergencyphone, "field 'emergencyPhoneEditTextLayout'", EditTextLayout.class);
  }

  @Override
  public void unbind() {
    final SettingsActivity target = this.target;
    // This check catches a second unbind before the superclass's own check is reached.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rootLayout = null;
    target.emergencyPhoneLayout = null;
    target.emergencyPhoneEditTextLayout = null;

    rootLayoutView.setOnTouchListener(null);
    rootLayoutView = null;

    // The superclass unbind runs last; its own target field is still set, so its guard passes.
    super.unbind();
  }
}
