/*
 * Screen that the area presenter drives: it can close itself or show a title.
 */
package app.avalanche;

import presenterbase.ScreenContext;

public interface AreaView extends ScreenContext {
    void finish();

    void showTitle(String title);
}
