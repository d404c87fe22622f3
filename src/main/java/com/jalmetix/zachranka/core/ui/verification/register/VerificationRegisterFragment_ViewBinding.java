/*
 * Connects the registration fragment to its layout: it looks up six views by id, assigns them to
 * the fragment's fields, and routes one touch listener and three click listeners to fragment
 * methods. findRequiredView fails when an id is missing from the inflated layout. unbind undoes
 * all of it and may be called only once, after which the fragment's view fields are null.
 */
package com.jalmetix.zachranka.core.ui.verification.register;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class VerificationRegisterFragment_ViewBinding implements Unbinder {
    private VerificationRegisterFragment target;
    /**
     * These views are kept only so unbind can remove the listeners set on them.
     */
    private View            formLayoutView;
    private View verifyButtonView;
    private View   termsOfUseLayoutView;
    private View               termsOfUseButtonView;

    /**
     * The form layout handles raw touches without calling performClick, which this lint
     * suppression covers.
     */
    @SuppressLint("ClickableViewAccessibility")
    public VerificationRegisterFragment_ViewBinding(final VerificationRegisterFragment target,
                                                    View source) {
        this.target = target;

        target.nameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_verificationregister_name, "field 'nameEditTextLayout'", EditTextLayout.class);
        target.phoneEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_verificationregister_phone, "field 'phoneEditTextLayout'", EditTextLayout.class);
        View view;
        // One lookup serves both as the formLayout field and as the touch target.
        view = Utils.findRequiredView(source, R.id.layout_verificationregister, "field 'formLayout' and method 'onBackgroundTouch'");
        target.formLayout = Utils.castView(view, R.id.layout_verificationregister, "field 'formLayout'", LinearLayout.class);
        formLayoutView = view;
        // The touch result comes straight from onBackgroundTouch, so the event is consumed only
        // when that call hid the keyboard.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p_touchedView, MotionEvent p_event) {
                return target.onBackgroundTouch(p_touchedView, p_event);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_verificationregister_verify, "field 'verifyButton' and method 'onSubmit'");
        target.verifyButton = Utils.castView(view, R.id.button_verificationregister_verify, "field 'verifyButton'", AutoBackgroundButton.class);
        verifyButtonView = view;
        // The debouncing listener drops a second click that arrives before it re-enables, so one
        // burst of taps submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_clickedView) {
                target.onSubmit();
            }
        });
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_verificationregister_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        target.termsOfUseCheckbox = Utils.findRequiredViewAsType(source, R.id.layout_verificationregister_checkboxtermsofuse, "field 'termsOfUseCheckbox'", AnimatedCheckbox.class);
        // The terms row toggles acceptance, while the separate terms button only shows the terms
        // dialog.
        view = Utils.findRequiredView(source, R.id.layout_verificationregister_termsofuse, "method 'onTermsOfUseLayout'");
        termsOfUseLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_clickedView) {
                target.onTermsOfUseLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_verificationregister_termsofuse, "method 'onTermsOfUseButton'");
        termsOfUseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_clickedView) {
                target.onTermsOfUseButton();
            }
        });
    }

    /**
     * The target is nulled before anything else, so a repeated call hits the
     * IllegalStateException. Then the fragment's view fields are cleared, and each stored view
     * loses its listener and is released.
     */
    @Override
    public void unbind() {
        VerificationRegisterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEditTextLayout = null;
        target.phoneEditTextLayout = null;
        target.formLayout = null;
        target.verifyButton = null;
        target.loadingIndicator = null;
        target.termsOfUseCheckbox = null;

        formLayoutView.setOnTouchListener(null);
        formLayoutView = null;
        verifyButtonView.setOnClickListener(null);
        verifyButtonView = null;
        termsOfUseLayoutView.setOnClickListener(null);
        termsOfUseLayoutView = null;
        termsOfUseButtonView.setOnClickListener(null);
        termsOfUseButtonView = null;
    }
}
