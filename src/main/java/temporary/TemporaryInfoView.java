/*
 * View contract for the temporary info screen; showTimeLeft may receive null when no remaining
 * time applies.
 */
package temporary;

import presenterbase.ScreenContext;

import yb.g_2;

public interface TemporaryInfoView  extends ScreenContext {

    void showText(String text);

    void showTimeLeft(String timeLeft);

    void showBounds(g_2 current, g_2 min, g_2 max);
}
