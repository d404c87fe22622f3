/*
 * Static setters that fill the fragment's package-private adapter and presenter fields, so
 * injection code can set them without constructor arguments.
 */
package app.outing.contacts;

import adapter.ContactListAdapter;

public abstract class OutingContactFragmentInjector {

    public static void injectAdapter(OutingContactFragment fragment, ContactListAdapter adapter){
        fragment.adapter = adapter;
    }

    public static void injectPresenter(OutingContactFragment fragment, OutingContactPresenter presenter){
        fragment.presenter = presenter;
    }
}
