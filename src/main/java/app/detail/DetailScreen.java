/*
 * Presenter that attaches a DetailScreenView in bindView and releases it in detach, both through
 * BasePresenter.
 */
package app.detail;

import presenterbase.BasePresenter;

public class DetailScreen extends BasePresenter<DetailScreenView> {


    @Override public void detach() {
        super.detach();
    }

    public void bindView(DetailScreenView cardData) {
        super.attach(cardData);
    }
}
