/*
 * Static setter for the tabs loader that bindTabs runs on TabBarPresenter.
 */
package app.launch;

import app.tabs.TabsProvider;

public abstract class TabBarPresenterSetters {

    public static void setTabsLoader(
            TabBarPresenter presenter,
            TabsProvider provider
    ) {
        presenter.tabsLoader = provider;
    }

}
