/*
 * Static setters that write injected values straight into package-visible fields of a
 * NextOfKinActivity, one field per method; setEditable stores into legacyLayout and setNavigator
 * into contactSource.
 */
package app.contact2;

import app.resources.ResourceHelper;

import app.menu3.ExtendedItemLists;

public abstract class ContactEditorBinder {
    public static void setEditable(NextOfKinActivity host, boolean value) {
        host.legacyLayout = value;
    }

    public static void setEditPresenter(NextOfKinActivity host, ContactEditPresenter value) {
        host.presenter29 = value;
    }

    public static void setRouter(NextOfKinActivity host, ResourceHelper value) {
        host.resourceHelper = value;
    }

    public static void setNavigator(NextOfKinActivity host, ExtendedItemLists value) {
        host.contactSource = value;
    }
}
