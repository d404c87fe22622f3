/*
 * Connects the activate-screen fragment to its inflated layout. The constructor looks up each
 * required view by id, casts it into the fragment's field, and adds click and touch listeners that
 * forward to the fragment's handlers. Views that carry listeners are kept here so unbind can
 * remove those listeners. unbind nulls every bound field and may run only once.
 */
package com.jalmetix.zachranka.core.ui.verification.activate;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public class VerificationActivateFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private VerificationActivateFragment target;

    private View activateClickView;
    private View resendClickView;
    private View formTouchView;

    /**
     * Suppresses the lint warning about setting a touch listener without performClick, raised by
     * the listener on formLayout.
     */
    @SuppressLint("ClickableViewAccessibility")
    public VerificationActivateFragment_ViewBinding(VerificationActivateFragment target, View source) {
        this.target = target;
        target.codeEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_verificationactivate_code, "field 'codeEditTextLayout'", EditTextLayout.class);

        // findRequiredView throws when the id is missing from the layout. The description string
        // names the field and method for that error message.
        View button_verificationactivate_activate = Utils.findRequiredView(source, R.id.button_verificationactivate_activate, "field 'activateButton' and method 'onActivate'");
        target.activateButton = Utils.castView(button_verificationactivate_activate, R.id.button_verificationactivate_activate, "field 'activateButton'", AutoBackgroundButton.class);
        activateClickView = button_verificationactivate_activate;
        // DebouncingOnClickListener ignores a click that comes right after another one, which
        // limits double submission of the code.
        button_verificationactivate_activate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActivate();
            }
        });

        View button_verificationactivate_resendcode = Utils.findRequiredView(source, R.id.button_verificationactivate_resendcode, "field 'resendCodeButton' and method 'onResendCode'");
        target.resendCodeButton = Utils.castView(button_verificationactivate_resendcode, R.id.button_verificationactivate_resendcode, "field 'resendCodeButton'", AutoBackgroundButton.class);
        resendClickView = button_verificationactivate_resendcode;
        button_verificationactivate_resendcode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onResendCode();
            }
        });

        View layout_verificationactivate = Utils.findRequiredView(source, R.id.layout_verificationactivate, "field 'formLayout' and method 'onBackgroundTouch'");
        target.formLayout = Utils.castView(layout_verificationactivate, R.id.layout_verificationactivate, "field 'formLayout'", LinearLayout.class);
        formTouchView = layout_verificationactivate;
        // The touch listener returns the fragment's result, so onBackgroundTouch decides whether
        // the event is consumed.
        layout_verificationactivate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return target.onBackgroundTouch(view, motionEvent);
            }
        });

        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationactivate_headline, "field 'headlineTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationactivate_info, "field 'infoTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        VerificationActivateFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.codeEditTextLayout = null;
        target.activateButton = null;
        target.resendCodeButton = null;
        target.formLayout = null;
        target.headlineTextView = null;
        target.infoTextView = null;

        // Listeners are removed so the views no longer hold references back to the fragment after
        // unbinding.
        activateClickView.setOnClickListener(null);
        activateClickView = null;
        resendClickView.setOnClickListener(null);
        resendClickView = null;
        formTouchView.setOnTouchListener(null);
        formTouchView = null;
    }
}
