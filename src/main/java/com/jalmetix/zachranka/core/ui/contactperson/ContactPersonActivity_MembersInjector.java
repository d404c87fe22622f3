// Sets the injected fields of the V2.5 contact person screen (what Dagger generates for its @Inject fields).
package com.jalmetix.zachranka.core.ui.contactperson;

import app.resources.ResourceHelper;

import contactperson.ContactPersonPresenter;

import validators.VerificationValidators;

/**
 * Holds only static setters, and the private constructor keeps it from being instantiated.
 */
public final class ContactPersonActivity_MembersInjector {
    private ContactPersonActivity_MembersInjector() {
    }

    /**
     * Assigns the argument as given, with no null check, and replaces any earlier value. The two
     * setters below behave the same way.
     */
    public static void injectResourceHelper(ContactPersonActivity instance, ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }

    public static void injectFieldRules(ContactPersonActivity instance, VerificationValidators fieldRules) {
        instance.fieldRules = fieldRules;
    }

    /**
     * ContactPersonModule.component calls this last, after the resource helper and the field rules
     * are set.
     */
    public static void injectPresenter(ContactPersonActivity instance, ContactPersonPresenter presenter) {
        instance.presenter = presenter;
    }
}
