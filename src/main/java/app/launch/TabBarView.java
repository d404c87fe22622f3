/*
 * Splash view that can also show the loaded tab list.
 */
package app.launch;

import app.menu4.ListItem;

import java.util.List;

public interface TabBarView extends SplashView {

    void showTabs(List<ListItem> items);

}
