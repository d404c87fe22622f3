/*
 * Runs the splash screen's launch sequence. attachView shows the header and image, registers for
 * bus events and, after 500 ms, runs continueLaunch. continueLaunch picks one path: open the tab
 * bar, show the alarm loading state, or open a deep-link URL. Bus events and launch steps post
 * delayed callbacks that touch the view only if one is still attached, since each view call checks
 * hasModel first. detach must follow attachView so the EventBus registration is removed. The
 * package-private fields are filled by SplashPresenterInjector.
 */
package com.jalmetix.zachranka.core.ui.splash;

import format.PhoneNumbers;

import app.analytics.AnalyticsTracker;
import app.launch.SplashView;
import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;
import app.model.wrapper.EmptyModelHolder;
import app.model.wrapper.StringHolder;
import app.resources.ResourceHelper;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenterbase.BasePresenter;

public abstract class BaseSplashPresenter<T extends SplashView> extends BasePresenter {

    ResourceHelper navigator;
    UserStore sessionStore;
    HashMap routeParams;
    AnalyticsTracker requestManager;

    protected DeepLinkScreen route;
    protected boolean urlHandled = false;
    protected boolean animationPending = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(EmptyModelHolder emptyObject) {
        // Uses the current thread's looper when it has one, otherwise the main looper, so the
        // delayed callback runs on a looper thread.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::showLoadingOnMessage, 250);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(StringHolder link) {
        // Links with null text are dropped; others open 250 ms later through showMessage.
        if (link.text != null) {
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                    .postDelayed(()-> showMessage(link), 250);
        }
    }

    private void showMessage(StringHolder link) {
        if (hasModel()) ((SplashView) getModel()).openUrl(link.text);
    }

    private void openRoute() {
        if (hasModel()) ((SplashView) getModel()).openTabBar(route, routeParams);
    }

    private void showLoadingAfterDelay() {
        if (hasModel()) ((SplashView) getModel()).onAlarmRequested(true);
    }

    private void openUrl(String url) {
        if (hasModel()) ((SplashView) getModel()).openUrl(url);
    }

    private void showLoadingOnMessage() {
        if (hasModel()) ((SplashView) getModel()).onAlarmRequested(true);
    }

    @Override
    public void detach() {
        EventBus.getDefault().unregister(this);
        super.detach();
    }

    public void attachView(SplashView splashView){
        super.attach(splashView);
        EventBus.getDefault().register(this);

        // The user is read before the view check but used only when the profile is complete.
        User user = sessionStore.getUser();
        if (hasModel()) {
            if (sessionStore.isProfileComplete()) {
                ((SplashView) getModel()).setHeader(user.name(), PhoneNumbers.toInternational(user.phone()));
            }
            ((SplashView) getModel()).setImage(getLayoutId());
        }
        // The launch decision is deferred 500 ms so the header and image are shown first.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::continueLaunch, 500);
    }

    protected abstract int getLayoutId();

    private void continueLaunch() {
        if (hasModel()) {
            ((SplashView) getModel()).setLoading(sessionStore.isProfileComplete());
            // A complete profile wins: the tab bar opens after 1500 ms and the alarm and URL flags
            // are left untouched.
            if (sessionStore.isProfileComplete()) {
                new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                        .postDelayed(this::openRoute, 1500);
                return;
            }
            if (animationPending) {
                // The flag is cleared before posting, so the loading state is requested once per
                // set.
                animationPending = false;
                new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                        .postDelayed(this::showLoadingAfterDelay, 1000);
                return;
            }
            // routeParams must be injected before this runs, because it is read without a null
            // check.
            String url = (String) routeParams.get(DeepLinkParam.URL);
            if (urlHandled && url != null) {
                // urlHandled is cleared so the same URL opens at most once per time the flag is
                // set.
                urlHandled = false;
                new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                        .postDelayed(() -> openUrl(url), 1000);
            }
        }
    }

    public void hideLoading() {
        if (hasModel()) ((SplashView) getModel()).onAlarmRequested(false);
    }

    public void resumeNavigation() {
        // The start-app event is recorded even when no view is attached.
        requestManager.getOnboardingEvents().startAppClicked();

        if (hasModel()) {
            // A complete profile goes straight to the tab bar with the stored route and params;
            // otherwise the verification screen opens.
            if (sessionStore.isProfileComplete()) {
                ((SplashView) getModel()).openTabBar(route, routeParams);
                return;
            }
            ((SplashView) getModel()).openVerification();
        }
    }
}
