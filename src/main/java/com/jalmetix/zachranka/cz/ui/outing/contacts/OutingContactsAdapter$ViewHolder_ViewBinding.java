/*
 * Looks up the three views of one outing contact row and stores them in the holder's fields when
 * constructed, then sets those fields back to null on unbind. The binding keeps its target only
 * until the first unbind.
 */
package com.jalmetix.zachranka.cz.ui.outing.contacts;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;

public class OutingContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
	private OutingContactsAdapter.ViewHolder target;

	public OutingContactsAdapter$ViewHolder_ViewBinding(OutingContactsAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws, naming the field in its message, if the id is missing from the row
		// layout or the view has a different type.
		target.contactPersonLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemoutingcontact_contactperson, "field 'contactPersonLayout'",
				ContactPersonLayout.class);
		target.buttonAddLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemoutingcontact_buttonadd, "field 'buttonAddLayout'",
				RelativeLayout.class);
		target.addButton = Utils.findRequiredViewAsType(source, R.id.button_itemoutingcontact_add, "field 'addButton'", AutoBackgroundButton.class);
	}

	@Override
	public void unbind() {
		OutingContactsAdapter.ViewHolder target = this.target;
		// The target is cleared on the first call, so a second unbind throws instead of running
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.contactPersonLayout = null;
		target.buttonAddLayout = null;
		target.addButton = null;
	}
}
