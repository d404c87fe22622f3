/*
 * Screen callbacks that PsychosocialPresenter drives: the page list on attach, a position with a
 * title on each move, mode changes and a return to the start.
 */
package app.psychosocial;

import androidx.fragment.app.Fragment;

import java.util.List;

import presenterbase.ScreenContext;

public interface PsychosocialView extends ScreenContext {
    /**
     * step is a page position as computed by the presenter, not a GuideStep ordinal.
     */
    void showStep(int step, String title, boolean animated);

    void showMode(EmergencyServiceMapper mode);

    void showPages(List<Fragment> items, int step);

    void showStart();
}
