/*
 * Binds the views of AlarmActivationActivity's layout to its fields and wires the confirm and
 * cancel buttons to onConfirm and onCancel. The constructor looks up each view in source and
 * assigns it to the target's fields, and unbind later reverses every assignment and listener. The
 * constructor must run once per target, and unbind may be called only once after it.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlarmActivationActivity_ViewBinding implements Unbinder {
    private AlarmActivationActivity target;
    /**
     * The confirm and cancel views are kept here so unbind can remove their listeners; the cancel
     * button has no field on the target to reach it through.
     */
    private View confirmView;
    private View cancelView;

    public AlarmActivationActivity_ViewBinding(final AlarmActivationActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change fails at bind time; the quoted string only names the field in that error.
        target.alarmActivationControl = Utils.findRequiredViewAsType(source, R.id.layout_alarmactivation_progress, "field 'alarmActivationControl'", AlarmActivationControlView.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarmactivation_headlineactivation, "field 'headlineTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarmactivation_status, "field 'statusTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarmactivation_info, "field 'infoTextView'", TextView.class);
        target.mountainRescueImage = Utils.findRequiredViewAsType(source, R.id.imageview_alarmactivation_zalrelio, "field 'mountainRescueImage'", ImageView.class);
        target.confirmationLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmactivation_confirmation, "field 'confirmationLayout'", LinearLayout.class);
        target.activationLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmactivation_activation, "field 'activationLayout'", LinearLayout.class);
        // The confirm view is looked up once and serves both the confirmButton field and the click
        // listener, with castView checking its type separately.
        View view = Utils.findRequiredView(source, R.id.button_alarmactivation_confirm, "field 'confirmButton' and method 'onConfirm'");
        target.confirmButton = Utils.castView(view, R.id.button_alarmactivation_confirm, "field 'confirmButton'", AutoBackgroundButton.class);
        this.confirmView = view;
        // A debouncing listener drops a second tap that arrives before the first one has been
        // handled, so one double tap does not run onConfirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirm();
            }
        });
        // The cancel button gets only a listener and no field, which is why the error text names
        // just the method.
        View cancelButton = Utils.findRequiredView(source, R.id.button_alarmactivation_cancel, "method 'onCancel'");
        this.cancelView = cancelButton;
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        AlarmActivationActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.alarmActivationControl = null;
        target.headlineTextView = null;
        target.statusTextView = null;
        target.infoTextView = null;
        target.mountainRescueImage = null;
        target.confirmationLayout = null;
        target.activationLayout = null;
        target.confirmButton = null;
        // Removing the listeners stops the views from holding the anonymous listeners, which still
        // reference the activity.
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
