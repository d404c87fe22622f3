/*
 * Looks up each view by id under the source view and assigns it to the activity's fields, then
 * wires the two taps. Binding fails at once if a required view is missing or has the wrong type.
 * unbind undoes all of this and may run only once.
 */
package com.jalmetix.zachranka.ui.alarm.mountainrescue;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import butterknife.Unbinder;

/**
 * Binds the activity's views and its two click handlers.
 */
public class AlarmMountainRescueActivity_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind, which marks this binding as cleared.
	 */
	private AlarmMountainRescueActivity target;

	/**
	 * The view whose listener calls onActivate, kept so that unbind can remove the listener.
	 */
	private View activateView;

	private View cancelView;

	public AlarmMountainRescueActivity_ViewBinding(final AlarmMountainRescueActivity target, View source)
	{
		this.target = target;

		// The clickable views are kept so unbind can detach their listeners.
		View view;
		// Each lookup throws with the quoted description when the id is absent or the view has
		// another type.
		target.infoLabel = Utils.findRequiredViewAsType(source, R.id.textview_alarmmountainrescue_info, "field 'infoLabel'", TextView.class);
		target.infoRegionLabel = Utils.findRequiredViewAsType(source, R.id.textview_alarmmountainrescue_inforegion, "field 'infoRegionLabel'", TextView.class);
		target.regionLoading = Utils.findRequiredViewAsType(source, R.id.layout_alarmmountainrescue_regionloadingindicator, "field 'regionLoading'", com.wang.avi.AVLoadingIndicatorView.class);
		// This one view serves as both a field and a click source, so it is looked up once and
		// then cast for the field.
		view = Utils.findRequiredView(source, R.id.button_alarmmountainrescue_activatebackground, "field 'activateButton' and method 'onActivate'");
		target.activateButton = Utils.castView(view, R.id.button_alarmmountainrescue_activatebackground, "field 'activateButton'", com.jalmetix.zachranka.core.helpers.ui.AutoImageView.class);
		activateView = view;
		// A debouncing listener ignores a repeat tap that comes before the first is handled, so a
		// double tap calls onActivate once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onActivate();
			}
		});
		// Only bound as a field. It gets no listener, and only the view above calls onActivate.
		target.activateBackgroundButton = Utils.findRequiredViewAsType(source, R.id.button_alarmmountainrescue_activate, "field 'activateBackgroundButton'", com.jalmetix.zachranka.core.helpers.ui.AutoImageView.class);
		// Looked up only for its click handler, and no activity field holds it.
		view = Utils.findRequiredView(source, R.id.button_alarmmountainrescue_cancel, "method 'onCancel'");
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onCancel();
			}
		});
	}

	@Override
	public void unbind()
	{
		AlarmMountainRescueActivity target = this.target;
		// A second unbind throws instead of doing nothing.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Every field the constructor set is nulled, so activity code that touches these views
		// after unbind gets a NullPointerException.
		target.infoLabel = null;
		target.infoRegionLabel = null;
		target.regionLoading = null;
		target.activateButton = null;
		target.activateBackgroundButton = null;

		// Listeners are removed so the views no longer reach the activity through their handlers.
		activateView.setOnClickListener(null);
		activateView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;

	}
}
