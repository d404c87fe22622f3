// V2.5 contact person screen: the contact being edited, the picker flag, and the component that injects the screen.
package com.jalmetix.zachranka.core.ui.contactperson.di;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonActivity;
import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonActivity_MembersInjector;

import component.ChatComponent;

import contactperson.ContactPersonPresenter;

import validators.VerificationValidators;

/**
 * Captures the activity, the contact and the picker flag once and passes them to every presenter
 * and injector it builds.
 */
public class ContactPersonModule {
    private final ContactPersonActivity activity;
    private final ContactPerson contactPerson;
    private final boolean isFromNextOfKinPicker;

    public ContactPersonModule(ContactPersonActivity activity, ContactPerson contactPerson, boolean isFromNextOfKinPicker) {
        this.activity = activity;
        this.contactPerson = contactPerson;
        this.isFromNextOfKinPicker = isFromNextOfKinPicker;
    }

    /**
     * Builds a new presenter on every call, so each injection through component() gets its own
     * instance.
     */
    ContactPersonPresenter providePresenter() {
        return new ContactPersonPresenter(activity, contactPerson, isFromNextOfKinPicker);
    }

    /**
     * Returns a new lambda on every call. Each accept builds, in order, a new ResourceHelper on
     * the module's activity, new validators and a new presenter.
     */
    public ChatComponent<ContactPersonActivity> component() {
        return target -> {
            // Uses the activity held by the module rather than target, so any target injected here
            // gets a helper bound to that activity.
            ContactPersonActivity_MembersInjector.injectResourceHelper(target, new ResourceHelper(activity));
            ContactPersonActivity_MembersInjector.injectFieldRules(target, new VerificationValidators());
            ContactPersonActivity_MembersInjector.injectPresenter(target, providePresenter());
        };
    }
}
