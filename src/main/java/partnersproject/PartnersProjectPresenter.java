/*
 * Only forwards attachView and detachView to BasePresenter's attach and detach; it holds no data
 * of its own.
 */
package partnersproject;

import presenterbase.BasePresenter;

/**
 * Holds the project partners page between onCreate and onDestroy.
 */
public class PartnersProjectPresenter extends BasePresenter<PartnersProjectView> {

    public void attachView(PartnersProjectView view) {
        super.attach(view);
    }

    public void detachView() {
        super.detach();
    }
}
