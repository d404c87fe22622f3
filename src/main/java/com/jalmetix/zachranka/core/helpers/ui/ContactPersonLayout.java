/*
 * Builds three stacked text views in code and fills them from a ContactPerson. reset runs in the
 * constructor and at the start of every bind, so a reused row never shows the previous contact's
 * e-mail or description.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

/**
 * One contact person row: the name above the phone number (and the e-mail, when there is one).
 */
public class ContactPersonLayout extends LinearLayout {

    private final TextView nameTextView;
    private final TextView phoneTextView;
    private final TextView emailTextView;

    public ContactPersonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameTextView = new TextView(context);
        phoneTextView = new TextView(context);
        emailTextView = new TextView(context);
        addView(nameTextView);
        addView(phoneTextView);
        addView(emailTextView);
        reset();
    }

    /** Clears the row, for a recycled holder. */
    public void reset() {
        nameTextView.setText(null);
        phoneTextView.setText(null);
        emailTextView.setText(null);
        emailTextView.setVisibility(GONE);
        setContentDescription(null);
    }

    public void setContactPerson(ContactPerson contactPerson) {
        reset();
        // A null contact leaves the row empty.
        if (contactPerson == null) return;
        nameTextView.setText(contactPerson.name());
        phoneTextView.setText(contactPerson.phone());
        // isEmpty covers both a null and an empty e-mail, and either one keeps the e-mail line
        // gone.
        if (!TextUtils.isEmpty(contactPerson.email())) {
            emailTextView.setText(contactPerson.email());
            emailTextView.setVisibility(VISIBLE);
        }
        // The spoken description joins the name and phone only; the e-mail is not read out.
        setContentDescription(contactPerson.name() + ", " + contactPerson.phone());
    }
}
