/*
 * Commands a splash presenter sends to its screen: set the image, header or loading state, or
 * leave for the tab bar, alarm, verification or a link.
 */
package app.launch;

import java.util.HashMap;

import app.model.DeepLinkScreen;

import presenterbase.ScreenContext;

public interface SplashView extends ScreenContext {

    void openTabBar(DeepLinkScreen screen, HashMap params);

    void setImage(int resId);

    void onAlarmRequested(boolean activate);

    void openUrl(String url);

    void openVerification();

    void setLoading(boolean loading);

    void setHeader(String title, String footer);

}
