/*
 * Assigns the fragment's five view fields from views found by id under a root view, and sets them
 * back to null on unbind. ButterKnife's findRequiredViewAsType fails at construction if an id is
 * missing or the view has the wrong type. The binding holds its target only until unbind, so
 * unbind can succeed once per instance.
 */
package com.jalmetix.zachranka.ui.firstaid;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.helpers.ui.AutoImageView;

import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;

public class FirstAidFragment_ViewBinding implements Unbinder
{
	private FirstAidFragment target;

	public FirstAidFragment_ViewBinding(FirstAidFragment target, View source)
	{
		this.target = target;

		target.navBarTitle = Utils.findRequiredViewAsType(source, R.id.navbar_title, "field 'navBarTitle'", TextView.class);
		target.metronomeButton = Utils.findRequiredViewAsType(source, R.id.button_metronome, "field 'metronomeButton'", AutoImageView.class);
		target.headerLabel = Utils.findRequiredViewAsType(source, R.id.label_header, "field 'headerLabel'", ZachrankaCustomTextView.class);
		target.interactiveHelp = Utils.findRequiredViewAsType(source, R.id.button_interactivehelp, "field 'interactiveHelp'", AutoBackgroundButton.class);
		target.firstAidElems = Utils.findRequiredViewAsType(source, R.id.firstaid_elems, "field 'firstAidElems'", TableLayout.class);
	}

	@Override
	public void unbind()
	{
		FirstAidFragment target = this.target;
		// The target is nulled below, so a second unbind call on the same binding throws instead
		// of silently doing nothing.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Clearing each field drops the fragment's references to the old views, so they are not
		// held after unbind.
		target.navBarTitle = null;
		target.metronomeButton = null;
		target.headerLabel = null;
		target.interactiveHelp = null;
		target.firstAidElems = null;
	}
}
