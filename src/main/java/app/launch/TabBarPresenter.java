/*
 * Splash presenter that records the deep-link screen it was opened for, picks the splash image
 * and, once bound, loads the tabs and hands them to the TabBarView.
 */
package app.launch;

import app.model.DeepLinkParam;

import app.model.DeepLinkScreen;

import app.resources2.Drawables;

import app.tabs.TabsProvider;

import com.jalmetix.zachranka.core.ui.splash.BaseSplashPresenter;

import java.util.HashMap;
import java.util.List;

import network.NetworkPolicy;

import rx.usecase.ErrorLoggingMaybeObserver;

public class TabBarPresenter extends BaseSplashPresenter<TabBarView> {

    TabsProvider tabsLoader;

    public TabBarPresenter(
            DeepLinkScreen screen,
            HashMap args
    ) {
        super();

        this.route = screen;

        // Only CHAT marks the URL as handled. animationPending needs ALARM and an ACTIVATE_ALARM
        // value identical to Boolean.TRUE, and args is read only for ALARM, so it may be null for
        // other screens.
        this.urlHandled = screen == DeepLinkScreen.CHAT;
        this.animationPending = screen == DeepLinkScreen.ALARM
                && args.get(DeepLinkParam.ACTIVATE_ALARM) == Boolean.TRUE;
    }

    @Override
    protected int getLayoutId() {
        if (NetworkPolicy.useAlternateSplash()) {
            return Drawables.splashImageAlternate;
        }

        return Drawables.splashImage;
    }

    /**
     * tabsLoader must be set before this; the loaded tabs go to the base handler first and reach
     * the view only if it is still attached.
     */
    public void bindTabs(TabBarView view) {
        super.attachView(view);
        tabsLoader.execute(new ErrorLoggingMaybeObserver() {

            @Override
            public void c(Object tabs) {
                onTabsLoaded((List) tabs);
            }

            public void onTabsLoaded(List tabs) {
                super.c(tabs);
                if (TabBarPresenter.this.hasModel()) {
                    ((TabBarView) TabBarPresenter.this.getModel()).showTabs(tabs);
                }
            }

        });

    }

}
