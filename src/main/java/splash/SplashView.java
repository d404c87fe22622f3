// The splash contract of the older (ButterKnife) splash screen, on the app's splash contract: each call of the presenter lands on the older method.
package splash;

import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;

import java.util.HashMap;

public interface SplashView extends app.launch.SplashView {

    void navigateToTabBar(DeepLinkScreen route, HashMap<DeepLinkParam, Object> routeParams);

    void setAppIconResource(int iconResId);

    void setHeadline(String headline);

    void showAlarmScreen(boolean activateInPersonChat);

    void setUserInfo(String name, String phone);

    void openChat(String chatUrl);

    void navigateToVerification();

    @Override
    @SuppressWarnings("unchecked")
    default void openTabBar(DeepLinkScreen screen, HashMap params) {
        navigateToTabBar(screen, params);
    }

    @Override
    default void setImage(int resId) {
        setAppIconResource(resId);
    }

    @Override
    default void onAlarmRequested(boolean activate) {
        // The activate flag passes straight through as activateInPersonChat.
        showAlarmScreen(activate);
    }

    @Override
    default void openUrl(String url) {
        // Every URL opened through the app contract goes to openChat.
        openChat(url);
    }

    @Override
    default void openVerification() {
        navigateToVerification();
    }

    @Override
    default void setHeader(String title, String footer) {
        // Mapped by position: title becomes the name and footer becomes the phone.
        setUserInfo(title, footer);
    }
}
