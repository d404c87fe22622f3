/*
 * Hands out ContactAdapter instances through one shared factory, built the first time getInstance
 * loads Holder; get and createAdapter each return a fresh adapter.
 */
package app.contacts;

import i9.c_2;

public final class ContactAdapterFactory implements c_2 {
    public static ContactAdapterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ContactAdapter createAdapter() {
        return new ContactAdapter();
    }

    @Override
    public ContactAdapter get() {
        return createAdapter();
    }

    private static abstract class Holder {
        static final ContactAdapterFactory INSTANCE = new ContactAdapterFactory();
    }
}
