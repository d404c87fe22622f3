/*
 * Hands out ContactDetailsAdapter instances through one shared factory, created when getInstance
 * first loads Holder; get and createAdapter build a new adapter on every call.
 */
package app.contacts;

import i9.c_2;

public final class ContactDetailsAdapterFactory implements c_2 {
    public static ContactDetailsAdapterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ContactDetailsAdapter createAdapter() {
        return new ContactDetailsAdapter();
    }

    @Override
    public ContactDetailsAdapter get() {
        return createAdapter();
    }

    private static abstract class Holder {
        static final ContactDetailsAdapterFactory INSTANCE = new ContactDetailsAdapterFactory();
    }
}
