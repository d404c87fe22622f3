/*
 * Assigns the package-private resources field that ContactsAdapter rows use to build content
 * descriptions.
 */
package app.position2;

import app.resources.ResourceHelper;

public abstract class ContactsAdapterInjector {

    public static void setResources(ContactsAdapter contactsAdapter, ResourceHelper resources) {
        contactsAdapter.resources = resources;
    }

}
