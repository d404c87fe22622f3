/*
 * Connects the permissions fragment to its layout: it looks up the headline and the recycler by
 * id, stores them on the fragment, and routes clicks on the continue button to onContinue. unbind
 * reverses all of it and may run only once.
 */
package com.jalmetix.zachranka.core.ui.verification.permissions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;

public class VerificationPermissionsFragment_ViewBinding implements Unbinder {
    private VerificationPermissionsFragment target;
    /**
     * Kept so unbind can remove the click listener from this view.
     */
    private View            continueButtonView;

    public VerificationPermissionsFragment_ViewBinding(final VerificationPermissionsFragment target, View source) {
        this.target = target;

        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationpermissions_headline, "field 'headlineTextView'", TextView.class);
        target.permissionsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_verificationpermissions, "field 'permissionsRecycler'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button_verificationpermissions_continue, "method 'onContinue'");
        continueButtonView = view;
        // The debouncing listener drops a repeated click that arrives before it re-enables, so one
        // burst of taps runs onContinue once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_clickedView) {
                target.onContinue();
            }
        });
    }

    /**
     * The target is cleared first, so a second call throws IllegalStateException; then the
     * fragment's view fields are nulled and the listener is removed.
     */
    @Override
    public void unbind() {
        VerificationPermissionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headlineTextView = null;
        target.permissionsRecycler = null;

        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
    }
}
