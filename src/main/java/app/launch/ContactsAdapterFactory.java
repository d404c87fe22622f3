/*
 * Provider that builds a new ContactsAdapter on each get call and fills its context and image
 * loader from two other providers.
 */
package app.launch;

import app.resources.ResourceHelper;

import android.content.Context;

import i9.c_2;

public final class ContactsAdapterFactory implements c_2 {

    private final c_2 contextProvider;

    private final c_2 imageLoaderProvider;

    public ContactsAdapterFactory(
            c_2 contextProvider, c_2 imageLoaderProvider
    ) {
        this.contextProvider = contextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static ContactsAdapterFactory create(
            c_2 contextProvider, c_2 imageLoaderProvider
    ) {
        return new ContactsAdapterFactory(contextProvider, imageLoaderProvider);
    }

    /**
     * Returns a bare adapter whose fields are still unset.
     */
    public static ContactsAdapter newInstance() {
        return new ContactsAdapter();
    }

    @Override
    public ContactsAdapter get() {
        // Both providers are queried on every call; their values must be a Context and a
        // ResourceHelper, or the casts throw ClassCastException.
        ContactsAdapter instance = newInstance();

        ContactsAdapterSetters.setContext(instance, (Context) contextProvider.get());
        ContactsAdapterSetters.setImageLoader(instance, (ResourceHelper) imageLoaderProvider.get());

        return instance;
    }

}
