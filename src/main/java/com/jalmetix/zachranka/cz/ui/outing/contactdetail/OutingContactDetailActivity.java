/*
 * Reuses the contact person screen for an outing. A static factory builds the launching Intent
 * with a picker flag and an optional contact. View setup adds a toolbar and an outing-specific
 * title after the parent's views are set up.
 */
package com.jalmetix.zachranka.cz.ui.outing.contactdetail;

import android.content.Context;
import android.content.Intent;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonActivity;

public class OutingContactDetailActivity extends ContactPersonActivity {

	public static Intent createIntent(Context context, ContactPerson contactPerson, boolean contactPersonPicker) {
		Intent intent = new Intent(context, OutingContactDetailActivity.class);
		intent.putExtra("contactPersonPicker", contactPersonPicker);
		// A null contact leaves the extra out entirely, so the receiver finds no "contactPerson"
		// key rather than a null value.
		if (contactPerson != null) {
			intent.putExtra("contactPerson", contactPerson);
		}
		return intent;
	}

	@Override
	protected void initViews() {
		super.initViews();
		initToolbar();
		titleTextView.setText(R.string.outingcontactdetail_title);
	}
}
