/*
 * Binds the temporary info form screen. The form, message field, validity row and title are
 * resolved by id, and three handlers are attached: a touch listener on the whole form, a click on
 * the set-validity button and a click on the back row. Each handler forwards to the activity
 * captured at construction. unbind detaches all three handlers and nulls their views, and calling
 * it twice throws.
 */
package com.jalmetix.zachranka.core.ui.temporaryinfo;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public class TemporaryInfoActivity_ViewBinding implements Unbinder {
  private TemporaryInfoActivity target;

  private View formLayoutView;

  private View setValidityView;

  private View backView;

  /**
   * Suppresses Lint's ClickableViewAccessibility warning, which is raised when an OnTouchListener
   * is set on a view.
   */
  @SuppressLint("ClickableViewAccessibility")
  public TemporaryInfoActivity_ViewBinding(final TemporaryInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_temporaryinfo, "field 'formLayout' and method 'onBackgroundTouch'");
    Utils.castView(view, R.id.layout_temporaryinfo, "field 'formLayout'", LinearLayout.class);
    formLayoutView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The activity's return value decides whether the touch is consumed. Returning true stops
        // the event from reaching the form's own handling.
        return target.onInputTouched(p0, p1);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_temporaryinfo_message, "field 'messageEditTextLayout'", EditTextLayout.class);
    view = Utils.findRequiredView(source, R.id.button_temporaryinfo_setvalidity, "field 'setValidityButton' and method 'onSetValidity'");
    Utils.castView(view, R.id.button_temporaryinfo_setvalidity, "field 'setValidityButton'", AutoBackgroundButton.class);
    setValidityView = view;
    // Repeat taps inside the debounce window are ignored, so the continue action runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.layout_temporaryinfo_validitytime, "field 'validityTimeLayout'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.textview_temporaryinfo_validitytime, "field 'validityTimeTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_temporaryinfo_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_temporaryinfo_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routing through the OnBackPressedDispatcher lets any registered back callbacks run, just
        // as a system back press would. If no callback is enabled, the activity's default back
        // handling applies.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    // Each listener is removed before its field is nulled, because every anonymous listener holds
    // a reference to the activity.
    formLayoutView.setOnTouchListener(null);
    formLayoutView = null;
    setValidityView.setOnClickListener(null);
    setValidityView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
