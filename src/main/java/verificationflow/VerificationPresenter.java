// Presenter of the verification screen: resumes at the SMS-code page while a code request is pending, forgets it once the code is confirmed.
package verificationflow;

import storage.HawkStore;

public class VerificationPresenter {
    /**
     * VerificationRegisterPresenter.confirmSms writes a time under the same string, spelled out
     * there, so both must change together.
     */
    static final String REQUEST_DATE_KEY = "com.jalmetix.zachranka.cz.verification.requestDate";

    private final HawkStore storage;
    private final boolean reregistering;
    /**
     * Null before attachView and after detachView; isViewAttached tests just this.
     */
    private VerificationHost host;

    public VerificationPresenter(HawkStore storage, boolean reregistering) {
        this.storage = storage;
        this.reregistering = reregistering;
    }

    public void attachView(VerificationHost host) {
        this.host = host;
        // A code sent earlier can still be entered after the screen was left; a re-registration starts over.
        if (!reregistering && storage.read(REQUEST_DATE_KEY) != null) {
            // Called while attaching, so the host must be able to switch pages from inside
            // attachView.
            host.showPage(2, false);
        }
    }

    public void detachView() {
        host = null;
    }

    public boolean isViewAttached() {
        return host != null;
    }

    /** Called when the code step is done: later visits start from the first page again. */
    public void reset() {
        // Works whether or not a view is attached; the key is read again only at the next
        // attachView.
        storage.write(REQUEST_DATE_KEY, null);
    }
}
