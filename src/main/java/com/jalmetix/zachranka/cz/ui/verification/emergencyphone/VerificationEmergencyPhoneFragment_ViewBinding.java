/*
 * Connects the emergency phone fragment's fields and handlers to its root view and removes them on
 * unbind. The constructor looks up each required view, casts and assigns it, sends button clicks
 * to onSetup through a debouncing listener and sends form layout touches to onBackgroundTouch. The
 * button and layout views are kept so unbind can clear their listeners, and unbind throws if it is
 * called twice.
 */
package com.jalmetix.zachranka.cz.ui.verification.emergencyphone;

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

public class VerificationEmergencyPhoneFragment_ViewBinding implements Unbinder {
  private VerificationEmergencyPhoneFragment target;

  private View setupButtonView;

  private View formLayoutView;

  /**
   * The touch listener never calls performClick, so the related lint warning is suppressed.
   */
  @SuppressLint("ClickableViewAccessibility")
  public VerificationEmergencyPhoneFragment_ViewBinding(
      final VerificationEmergencyPhoneFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, with the quoted field text in the error.
    target.phoneEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_verificationemergencyphone_phone, "field 'phoneEditTextLayout'", EditTextLayout.class);
    view = Utils.findRequiredView(source, R.id.button_verificationemergencyphone_setup, "field 'setupButton' and method 'onSetup'");
    target.setupButton = Utils.castView(view, R.id.button_verificationemergencyphone_setup, "field 'setupButton'", AutoBackgroundButton.class);
    setupButtonView = view;
    // Debouncing drops quick repeated taps, so one double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetup();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_verificationemergencyphone, "field 'formLayout' and method 'onBackgroundTouch'");
    target.formLayout = Utils.castView(view, R.id.layout_verificationemergencyphone, "field 'formLayout'", LinearLayout.class);
    formLayoutView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onBackgroundTouch(v, event);
      }
    });
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationemergencyphone_headline, "field 'headlineTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling the target before anything else makes a second unbind throw at the check.
    VerificationEmergencyPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEditTextLayout = null;
    target.setupButton = null;
    target.formLayout = null;
    target.headlineTextView = null;

    // Clearing the listeners releases their references to the fragment.
    setupButtonView.setOnClickListener(null);
    setupButtonView = null;
    formLayoutView.setOnTouchListener(null);
    formLayoutView = null;
  }
}
