/*
 * Contact-detail form for a guardian angel that reuses the next-of-kin form, adding transitions
 * and its own title; createIntent builds the launching intent.
 */
package com.jalmetix.zachranka.core.ui.guardianangel.contactdetail;

import android.content.Context;
import android.content.Intent;

import app.ui.binding.RegistrationFormBinding;
import app.contact2.NextOfKinActivity;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

public class GuardianAngelContactDetailActivity extends NextOfKinActivity
{
    public static Intent createIntent(Context context, ContactPerson cp, boolean contactOnly)
    {
        Intent intent = new Intent(context, GuardianAngelContactDetailActivity.class);

        // contactOnly is always written to "contactPersonPicker". "contactPerson" is added only
        // for a non-null cp, so a null cp leaves that extra absent.
        intent.putExtra("contactPersonPicker", contactOnly);

        if (cp != null)
        {
            intent.putExtra("contactPerson", cp);
        }
        return intent;
    }

    @Override
    protected void setupForm()
    {
        super.setupForm();
        setupTransitions();

        binding.formTitle.setText(ResourceIds.guardianAngelContactDetailTitle);

    }
}
