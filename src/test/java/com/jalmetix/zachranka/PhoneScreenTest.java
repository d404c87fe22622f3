/*
 * Drives the app on a 360 by 740 dp phone by sending real touch events to the window and walking
 * every visible view of each screen it reaches. Faults go into one shared list instead of failing
 * at the first one, so a single run reports every problem, and the list is joined into each
 * assertion message. check recurses through the view tree, flags content that has zero size or
 * lies off the window with no scrolling ancestor, and probes each control with press. touch and
 * press decide whether a view is reachable through reaches, which follows each group's recorded
 * touch target down from the decor view.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ResourceIdsPrimary;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: the splash's Skip, the verification screen, then
 * with a registered user each tab. On every screen each control and each text that shows has a size, lies on the
 * screen (or in a list or scroll view) and is the view a touch on its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
public class PhoneScreenTest {

    /**
     * Package prefix of the screens, joined with a class's relative name to compare against the
     * full name of the running activity.
     */
    private static final String UI = "com.jalmetix.zachranka.core.ui.";
    /**
     * Views touched in this order on the tab screen, each touch followed by a full check of what
     * it shows.
     */
    private static final int[] TABS = {ResourceIdsPrimary.contentView, ResourceIdsPrimary.mLayoutForBadgeOneThree,
            ResourceIdsPrimary.mLayoutForTextOneFive, ResourceIdsPrimary.mLayoutForBadgeOneTwo, ResourceIdsPrimary.mLayoutForTextOneFour};

    @Test
    public void everyControlFromTheStartIsOnTheScreenAndReachedByATouch() throws Exception {
        // Shared by every touch and check below, so all faults from all screens appear together in
        // the final message.
        List<String> faults = new ArrayList<>();
        Activity splash = AppDriver.launch(null);
        check(splash, faults);
        // A touch that misses is recorded as a fault, but the walk still follows whatever screen
        // was started.
        touch(splash, splash.findViewById(ResourceIdsPrimary.retryButton), faults);   // "Skip"
        Activity verification = AppDriver.follow(splash);
        // The faults found so far serve as the message, so landing on the wrong screen also shows
        // what went wrong before it.
        assertEquals(String.join("\n", faults), UI + "verification.VerificationActivity", verification.getClass().getName());
        check(verification, faults);

        // The user state is set between the two launches, so the second launch starts from the
        // registered state.
        AppDriver.registeredUser();
        Activity tabs = AppDriver.launch(null);
        for (int tab : TABS) {
            touch(tabs, tabs.findViewById(tab), faults);
            check(tabs, faults);
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Touches the view's middle on its window, as a finger does, and lets the screen answer. */
    private static void touch(Activity screen, View view, List<String> faults) {
        // ACTION_UP ends the gesture as a lift, so a touch that reaches the view also clicks it.
        if (!press(screen.getWindow().getDecorView(), view, MotionEvent.ACTION_UP)) {
            faults.add(AppDriver.describe(screen) + ": a touch does not reach " + name(view));
        }
        // Settling lets the click's effect, such as a new tab's content, happen before the next
        // check looks at the screen.
        AppDriver.settle();
    }

    /**
     * Puts a finger on the view's middle and says whether the touch reached the view, then ends it: lifted (a click)
     * or cancelled (no click).
     */
    private static boolean press(View root, View view, int end) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window pixels: a view at 100,200 sized 40x20 is touched at 120,210.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // The down and end events share the down time, and the end is stamped 50 ms later.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Read between the down and the end, because the chain of touch targets is built by the
        // down and cleared when the gesture ends.
        boolean reached = reaches(root, view);
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, end, x, y, 0));
        return reached;
    }

    /** Checks each control and text that shows on the screen's window. */
    private static void check(Activity screen, List<String> faults) throws Exception {
        // The decor view is both the start of the walk and the bounds every other view must fit
        // within.
        View root = screen.getWindow().getDecorView();
        check(screen, root, root, false, faults);
    }

    private static void check(Activity screen, View root, View view, boolean scrolls, List<String> faults) throws Exception {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Content is what a user can act on or see: a clickable view, a non-empty text, or an
        // image with a drawable. Containers with none of these are not judged on size or place.
        boolean content = view.isClickable() || (view instanceof TextView && ((TextView) view).length() > 0)
                || (view instanceof ImageView && ((ImageView) view).getDrawable() != null);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Inside means the whole rectangle fits the root: a 100 px wide view at x=300 in a 360 px
        // root ends at 400 and is outside.
        boolean inside = at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight();
        String where = AppDriver.describe(screen) + ": " + name(view) + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
        // The branches exclude each other, so a zero-size or off-screen view is never pressed, and
        // an off-screen view under a scroll view is neither flagged nor pressed.
        if (content && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add(where + " is 0 px");
        } else if (content && !inside && !scrolls) {
            faults.add(where + " is off the screen");
        } else if (view.isClickable() && view.isEnabled() && inside) {
            // ACTION_CANCEL ends the probe without a click, so checking a control never changes
            // the screen.
            if (!press(root, view, MotionEvent.ACTION_CANCEL)) faults.add(where + " is covered: a touch does not reach it");
        }
        if (view instanceof ViewGroup) {
            // Once any ancestor scrolls, every descendant may lie outside the window, since
            // scrolling can bring it into view.
            boolean list = scrolls || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof RecyclerView || view instanceof AbsListView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(screen, root, ((ViewGroup) view).getChildAt(i), list, faults);
        }
    }

    /** Whether the touch that is down went to the view or into it, following each group's touch target. */
    private static boolean reaches(View root, View view) {
        try {
            // Reads ViewGroup's private first touch target by reflection; the target's child field
            // names the child that took the touch.
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            for (View v = root; v != null; ) {
                if (v == view) return true;
                // A plain View has no children to pass the touch on to, so reaching one that is
                // not the wanted view ends the search.
                Object target = v instanceof ViewGroup ? first.get(v) : null;
                // With no target, the group kept the touch itself or nothing took it, so the touch
                // stopped above the view.
                if (target == null) return false;
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                v = (View) child.get(target);
            }
            return false;
        } catch (ReflectiveOperationException e) {
            // A missing field fails the whole test rather than reporting every view as covered.
            throw new IllegalStateException(e);
        }
    }

    private static String name(View view) {
        // Stays empty for a view without an id, so its name is then only the class and any text.
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            // an id made at run time has no name
        }
        // A Button with id submit and text OK, for example, is named Button#submit "OK".
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
