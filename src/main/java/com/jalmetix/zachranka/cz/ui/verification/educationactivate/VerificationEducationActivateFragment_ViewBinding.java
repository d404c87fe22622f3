/*
 * Connects the education activation fragment's fields and handlers to a root view, and removes
 * those connections again. The constructor finds each required view by id, casts it and assigns it
 * to the fragment; clicks on the button go to onActivate and touches on the form layout go to
 * onBackgroundTouch. It keeps the button and layout views so unbind can remove their listeners.
 * unbind works once: it clears the target first, so a second call throws IllegalStateException.
 */
package com.jalmetix.zachranka.cz.ui.verification.educationactivate;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class VerificationEducationActivateFragment_ViewBinding implements Unbinder {
  private VerificationEducationActivateFragment target;

  private View activateButtonView;

  private View formLayoutView;

  /**
   * Suppresses the lint warning about a touch listener that never calls performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public VerificationEducationActivateFragment_ViewBinding(
      final VerificationEducationActivateFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error that includes the quoted field text when the id is
    // missing or the view has a different type.
    target.codeEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_verificationeducationactivate_code, "field 'codeEditTextLayout'", EditTextLayout.class);
    view = Utils.findRequiredView(source, R.id.button_verificationeducationactivate_activate, "field 'activateButton' and method 'onActivate'");
    target.activateButton = Utils.castView(view, R.id.button_verificationeducationactivate_activate, "field 'activateButton'", AutoBackgroundButton.class);
    activateButtonView = view;
    // The debouncing listener collapses rapid repeated taps, so onActivate is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_verificationeducationactivate, "field 'formLayout' and method 'onBackgroundTouch'");
    target.formLayout = Utils.castView(view, R.id.layout_verificationeducationactivate, "field 'formLayout'", LinearLayout.class);
    formLayoutView = view;
    // The fragment's return value is passed back as the touch-consumed result.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onBackgroundTouch(v, event);
      }
    });
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationeducationactivate_headline, "field 'headlineTextView'", TextView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_verificationeducationactivate_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared first, so any later call hits the null check and throws.
    VerificationEducationActivateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditTextLayout = null;
    target.activateButton = null;
    target.formLayout = null;
    target.headlineTextView = null;
    target.loadingIndicator = null;

    // Removing the listeners drops their references to the fragment, which could otherwise outlive
    // its views.
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
    formLayoutView.setOnTouchListener(null);
    formLayoutView = null;
  }
}
