/*
 * Builds the launch intent for the next-of-kin detail screen, which reuses its parent activity's
 * behaviour. A contact is attached under the "contactPerson" extra only when one is given.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontactdetail;

import android.content.Context;
import android.content.Intent;

import app.contact2.NextOfKinActivity;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

public class NextOfKinContactDetailActivity extends NextOfKinActivity {

    public static Intent createIntent(Context context, ContactPerson contactPerson) {
        Intent intent = new Intent(context, NextOfKinContactDetailActivity.class);

        // A null contact yields an intent with no extra.
        if(contactPerson !=null) {
            intent.putExtra("contactPerson", contactPerson);
        }

        return intent;
    }
}
