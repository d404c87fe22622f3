/*
 * Wires the personal-info form's views for its activity. A touch listener on the form container
 * forwards touches to the activity, and the back and warning-alerts buttons get debounced click
 * listeners. Required field views are only checked for presence and type. The three views that
 * have listeners are kept so that unbind can detach them. A second unbind throws.
 */
package com.jalmetix.zachranka.core.ui.personalinfo;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public class PersonalInfoActivity_ViewBinding implements Unbinder {

    private PersonalInfoActivity target;

    private View formView;

    private View backView;

    private View warningAlertsView;

    /**
     * Lint's accessibility check is silenced because the touch listener does not call
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_personalinfo, "field 'formLayout' and method 'onBackgroundTouch'");
        // The cast only checks that the container is a LinearLayout. The returned value is not
        // kept.
        Utils.castView(view, R.id.layout_personalinfo, "field 'formLayout'", LinearLayout.class);
        formView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The activity's return value decides whether the touch is consumed, so returning
                // true there stops the touch from reaching the container's own handling.
                return target.onContainerTouch(v, event);
            }
        });
        // These lookups are not stored. They make binding throw if any form field layout is
        // missing or is not an EditTextLayout.
        Utils.findRequiredViewAsType(source, R.id.edittextlayout_personalinfo_birthyear, "field 'birthYearEditTextLayout'", EditTextLayout.class);
        Utils.findRequiredViewAsType(source, R.id.edittextlayout_personalinfo_weight, "field 'weightEditTextLayout'", EditTextLayout.class);
        Utils.findRequiredViewAsType(source, R.id.edittextlayout_personalinfo_height, "field 'heightEditTextLayout'", EditTextLayout.class);
        Utils.findRequiredViewAsType(source, R.id.edittextlayout_personalinfo_email, "field 'emailEditTextLayout'", EditTextLayout.class);
        Utils.findRequiredViewAsType(source, R.id.edittextlayout_personalinfo_identificationnumber, "field 'identificationNumberEditTextLayout'", EditTextLayout.class);
        Utils.findRequiredViewAsType(source, R.id.edittextlayout_personalinfo_preferredlanguage, "field 'preferredLanguageEditTextLayout'", EditTextLayout.class);
        Utils.findRequiredViewAsType(source, R.id.edittextlayout_personalinfo_permanentresidence, "field 'permanentResidenceEditTextLayout'", EditTextLayout.class);
        Utils.findRequiredViewAsType(source, R.id.textview_personalinfo_title, "field 'titleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_personalinfo_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_personalinfo_warningalerts, "method 'onWarningAlerts'");
        warningAlertsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The warning-alerts button calls onSaveClicked on the activity.
                target.onSaveClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;


        formView.setOnTouchListener(null);
        formView = null;
        backView.setOnClickListener(null);
        backView = null;
        warningAlertsView.setOnClickListener(null);
        warningAlertsView = null;
    }
}
