// Presenter base of the verification pages that read and write the shared SessionManager.
package session;

import presenterbase.BasePresenter;
import presenterbase.PresenterModel;

public abstract class SessionStore<V extends PresenterModel> extends BasePresenter<V> {
    /**
     * Set from outside by SessionStoreInjector and null until then. Calling isConsentGiven or
     * setConsentGiven before injection throws NullPointerException.
     */
    protected SessionManager session;

    /**
     * takeView and attachView both only call attach, and detachView only calls detach.
     */
    public void takeView(V view) {
        attach(view);
    }

    public void attachView(V view) {
        attach(view);
    }

    public void detachView() {
        detach();
    }

    /**
     * hasView and isViewAttached make the same check, hasModel.
     */
    public boolean hasView() {
        return hasModel();
    }

    public boolean isViewAttached() {
        return hasModel();
    }

    public V getView() {
        return getModel();
    }

    protected boolean isConsentGiven() {
        return session.isConsentGiven();
    }

    protected void setConsentGiven(boolean consentGiven) {
        session.setConsentGiven(consentGiven);
    }
}
