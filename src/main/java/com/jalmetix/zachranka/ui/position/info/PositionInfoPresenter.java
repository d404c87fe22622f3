/*
 * Keeps one title and pushes it to each view as the view attaches. detachView drops the view.
 */
package com.jalmetix.zachranka.ui.position.info;

/** Shows the page's title once the view is attached. */
public class PositionInfoPresenter {

    private final String title;
    private PositionInfoView view;

    public PositionInfoPresenter(String title) {
        this.title = title;
    }

    public void attachView(PositionInfoView view) {
        this.view = view;
        // The title is shown on every attach, so a view that attaches again gets it again.
        view.showTitle(title);
    }

    public void detachView() {
        view = null;
    }
}
