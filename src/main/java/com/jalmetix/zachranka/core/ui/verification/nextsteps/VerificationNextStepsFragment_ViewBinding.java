/*
 * Connects the next-steps fragment to its layout. The skip button is stored in its field and
 * forwards debounced clicks to onSkip, and the headline is stored. The profile button only gets a
 * debounced listener that calls onFillProfile. unbind may run once: it nulls both fields and
 * removes both click listeners.
 */
package com.jalmetix.zachranka.core.ui.verification.nextsteps;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public class VerificationNextStepsFragment_ViewBinding implements Unbinder {
    private VerificationNextStepsFragment target;

    private View skipClickView;
    private View profileClickView;

    public VerificationNextStepsFragment_ViewBinding(VerificationNextStepsFragment target, View source) {
        this.target = target;
        View skipButton = Utils.findRequiredView(source, R.id.button_verificationnextsteps_skip, "field 'skipButton' and method 'onSkip'");
        target.skipButton = Utils.castView(skipButton, R.id.button_verificationnextsteps_skip, "field 'skipButton'", AutoBackgroundButton.class);
        skipClickView = skipButton;
        skipButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkip();
            }
        });

        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationnextsteps_headline, "field 'headlineTextView'", TextView.class);
        // The profile button has no field, so it is looked up only to attach the listener, and its
        // description names just the method.
        View button_verificationnextsteps_profile = Utils.findRequiredView(source, R.id.button_verificationnextsteps_profile, "method 'onFillProfile'");
        profileClickView = button_verificationnextsteps_profile;
        button_verificationnextsteps_profile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFillProfile();
            }
        });
    }

    @Override
    public void unbind() {
        VerificationNextStepsFragment target = this.target;
        // A repeated unbind is caught here because target was set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.skipButton = null;
        target.headlineTextView = null;

        // Removing the listeners drops the references from the buttons back to the fragment.
        skipClickView.setOnClickListener(null);
        skipClickView = null;
        profileClickView.setOnClickListener(null);
        profileClickView = null;
    }
}
