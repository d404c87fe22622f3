/*
 * Static setters write the picker activity's presenter, adapter and resource-helper fields
 * directly. The activity's fields must therefore stay package-visible, and this class must stay in
 * the same package. Each setter overwrites whatever value was there and does no null check.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontactpicker;

import contactpicker.NextOfKinContactPresenter;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsAdapter;

public abstract class NextOfKinContactPickerInjector {

    public static void setContactsAdapter(NextOfKinContactPickerActivity instance,
                                           NextOfKinContactsAdapter contactsAdapter) {
        instance.contactsAdapter = contactsAdapter;
    }

    public static void setPresenter(NextOfKinContactPickerActivity instance,
                                    NextOfKinContactPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setResourceProvider(NextOfKinContactPickerActivity instance,
                                           ResourceHelper resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
