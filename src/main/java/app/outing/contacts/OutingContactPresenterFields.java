/*
 * Static setter that fills the presenter's package-private contactLoader during
 * OutingContactPresenterProvider.get.
 */
package app.outing.contacts;

import loader.ContactLoader;

public abstract class OutingContactPresenterFields {

    public static void injectLoader(OutingContactPresenter presenter, ContactLoader contactLoader){
        presenter.contactLoader = contactLoader;
    }

}
