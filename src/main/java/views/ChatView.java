// The V2.5 in-app chat screen as ChatPresenter drives it: the page to load and the title to show.
package views;

import presenterbase.PresenterModel;

/**
 * Extends PresenterModel like the other view interfaces that presenters here are typed with.
 */
public interface ChatView extends PresenterModel {

    void loadUrl(String url);

    void showTitle(String title);
}
