/*
 * BasePresenter subclass whose attachPresenter attaches a ContactPresenterComponent view; detach
 * defers to BasePresenter.
 */
package app.outing.presenter;

import presenterbase.BasePresenter;

public class ContactPresenterBase extends BasePresenter {

    @Override public void detach(){ super.detach(); }

    public void attachPresenter(ContactPresenterComponent component){
        super.attach(component);
    }

}
