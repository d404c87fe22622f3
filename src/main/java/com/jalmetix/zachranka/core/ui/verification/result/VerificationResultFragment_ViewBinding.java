/*
 * Connects the result fragment to its inflated layout. The constructor looks up the checkbox, the
 * continue button and the headline by id, stores them on the fragment, and wires the button's
 * click to onContinue. unbind reverses this once: it nulls the fragment's fields and removes the
 * click listener.
 */
package com.jalmetix.zachranka.core.ui.verification.result;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public class VerificationResultFragment_ViewBinding implements Unbinder {
    private VerificationResultFragment target;

    private View continueButtonView;

    public VerificationResultFragment_ViewBinding(final VerificationResultFragment target, View source) {
        this.target = target;

        View view;
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.layout_verificationresult_checkbox, "field 'checkbox'", AnimatedCheckbox.class);
        // The button view is also kept in continueButtonView, so unbind can still remove its
        // listener after the fragment field has been nulled.
        view = Utils.findRequiredView(source, R.id.button_verificationresult_continue, "field 'continueButton' and method 'onContinue'");
        target.continueButton = Utils.castView(view, R.id.button_verificationresult_continue, "field 'continueButton'", AutoBackgroundButton.class);
        continueButtonView = view;
        // The debouncing listener lets a rapid double tap reach onContinue only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinue();
            }
        });
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationresult_headline, "field 'headlineTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        VerificationResultFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.continueButton = null;
        target.headlineTextView = null;

        // Removing the listener drops the button's reference to the fragment held through the
        // click handler.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
    }
}
