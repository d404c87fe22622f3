/*
 * Finds the five views of the alarm activation screen in its layout by id and stores them in the
 * activity's fields, after the base binding has run. unbind clears those fields and may be called
 * only once.
 */
package com.jalmetix.zachranka.ui.alarm.activation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity_ViewBinding;

public class AlarmActivationActivity_ViewBinding extends BaseActivity_ViewBinding {
	private AlarmActivationActivity target;

	public AlarmActivationActivity_ViewBinding(AlarmActivationActivity target, View source) {
		super(target, source);

		this.target = target;

		// Throws if a view is missing or has the wrong type. The quoted field name is used in the
		// error message.
		target.alarmActivationControl = Utils.findRequiredViewAsType(source, R.id.layout_alarmactivation_progress, "field 'alarmActivationControl'", AlarmActivationControlView.class);
		target.headlineLabel = Utils.findRequiredViewAsType(source, R.id.textview_alarmactivation_headline, "field 'headlineLabel'", TextView.class);
		target.statusLabel = Utils.findRequiredViewAsType(source, R.id.textview_alarmactivation_status, "field 'statusLabel'", TextView.class);
        target.infoLabel = Utils.findRequiredViewAsType(source, R.id.textview_alarmactivation_info, "field 'infoLabel'", TextView.class);
        target.mountainRescueImage = Utils.findRequiredViewAsType(source, R.id.imageview_alarmactivation_zalrelio, "field 'mountainRescueImage'", ImageView.class);
	}

    @Override
	public void unbind() {
		AlarmActivationActivity target = this.target;
		// A second unbind throws, because the target was already set to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.alarmActivationControl = null;
		target.headlineLabel = null;
		target.statusLabel = null;
        target.infoLabel = null;
        target.mountainRescueImage = null;

		// The base bindings are cleared after this class's own fields.
		super.unbind();
	}
}
