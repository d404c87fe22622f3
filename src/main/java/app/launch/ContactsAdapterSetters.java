/*
 * Static setters for a ContactsAdapter's package-visible context and image loader, used by
 * ContactsAdapterFactory.
 */
package app.launch;

import app.resources.ResourceHelper;

import android.content.Context;

public abstract class ContactsAdapterSetters {

    public static void setContext(ContactsAdapter adapter, Context context) {
        adapter.context = context;
    }

    public static void setImageLoader(ContactsAdapter adapter, ResourceHelper loader) {
        adapter.imageLoader = loader;
    }

}
