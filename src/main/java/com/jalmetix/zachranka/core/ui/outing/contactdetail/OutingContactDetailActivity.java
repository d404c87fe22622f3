/*
 * Contact form for outings built on the next-of-kin form, with its own intent factory, transitions
 * and title.
 */
package com.jalmetix.zachranka.core.ui.outing.contactdetail;

import android.content.Context;
import android.content.Intent;

import app.contact2.NextOfKinActivity;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

public class OutingContactDetailActivity extends NextOfKinActivity {


    public static Intent createIntent(Context context, ContactPerson contactPerson, boolean isPicker) {
        Intent intent = new Intent(context, OutingContactDetailActivity.class);
        intent.putExtra("contactPersonPicker", isPicker);
        // With no contact the extra is left out entirely, so readers see it as absent rather than
        // holding null.
        if (contactPerson != null)
            intent.putExtra("contactPerson", contactPerson);

        return intent;
    }

    @Override
    protected void setupForm() {
        super.setupForm();
        // Transitions and the outing-specific title are set after the base form setup so they
        // replace its defaults.
        setupTransitions();
        binding.formTitle.setText(ResourceIds.outing_contact_title);
    }
}
