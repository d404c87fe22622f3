/*
 * Walks the first aid screens from the alarm tab under the paused looper mode, where posted and
 * delayed work waits until the test idles the main looper; that is why the metronome's count only
 * moves when the test advances the clock. openAlarmTab and openFirstAid use AppDriver's launch and
 * follow to reach the first aid menu. After that, next takes one queued start at a time, so each
 * intermediate screen can be inspected before it starts the next.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.firstaid.FirstAidType;
import app.firstaid.NosebleedCode;
import app.injection.AppComponent;
import app.model.DeepLinkScreen;
import app.model.wrapper.AreaHolder;
import app.model.wrapper.MetronomeEvent;
import app.resources2.ResourceIds;
import app.resources2.ResourceIdsPrimary;

import application.App2;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.alarm.AlarmFragment;
import com.jalmetix.zachranka.core.ui.firstaid.FirstAidActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;

import deprecated.com.jalmetix.zachranka.firstAid.FirstAidInfoActivity;
import deprecated.com.jalmetix.zachranka.firstAid.FirstAidInfoStepActivity;
import deprecated.com.jalmetix.zachranka.firstAid.InteractiveHelpDecisionActivity;
import deprecated.com.jalmetix.zachranka.firstAid.InteractiveHelpOptionsActivity;
import deprecated.com.jalmetix.zachranka.firstAid.InteractiveHelpSingleButtonActivity;

import firstaid.Metronome;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/** First aid from the alarm tab: a procedure step by step, the metronome, and interactive help leading to the alarm. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FirstAidTest {

    /** Registered user on the alarm tab. */
    private static Activity openAlarmTab() throws Exception {
        // Registered before launch so launch ends on the tab bar, which the assertions check,
        // rather than on an earlier screen.
        AppDriver.registeredUser();
        Activity tabs = AppDriver.launch(null);
        assertEquals(TabBarActivity.class, tabs.getClass());
        assertTrue(AppDriver.describe(tabs).contains(AlarmFragment.class.getName()));
        return tabs;
    }

    /** From the alarm tab, taps first aid. */
    private static FirstAidActivity openFirstAid() throws Exception {
        Activity tabs = openAlarmTab();
        // The click only queues the start; settle runs the tab's pending work, and follow then
        // starts the queued screen.
        tabs.findViewById(ResourceIdsPrimary.secondary_button).performClick();
        AppDriver.settle();
        return (FirstAidActivity) AppDriver.follow(tabs);
    }

    /**
     * Starts exactly one queued intent and does not follow further, so a test sees each screen
     * before it opens another.
     */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return AppDriver.start(intent);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The compression count the screen shows, "n / 30". */
    private static int compression(Activity screen) {
        // Takes the number left of " / ": "12 / 30" gives 12.
        return Integer.parseInt(text(screen, R.id.compressionText).split(" / ")[0]);
    }

    @Test
    public void procedureIsSteppedThroughFromTheAlarmTab() throws Exception {
        FirstAidActivity menu = openFirstAid();
        menu.findViewById(ResourceIdsPrimary.tile_grid_1).performClick();
        // The first tile opens the unconsciousness procedure, as the title check shows.
        FirstAidInfoActivity info = (FirstAidInfoActivity) next(menu);
        assertEquals("Unconsciousness", text(info, ResourceIds.titleText));

        ListView steps = info.findViewById(ResourceIds.list);
        // The adapter count includes footer views, so they are subtracted to compare only the
        // procedure's own rows.
        assertEquals(8 + 3, steps.getAdapter().getCount() - steps.getFooterViewsCount());
        // Row 3 opens the procedure's first step; the loop below counts on from it.
        steps.performItemClick(steps.getAdapter().getView(3, null, steps), 3, 3);
        Activity step = next(info);
        assertEquals(FirstAidInfoStepActivity.class, step.getClass());

        // Each step offers the next one until the last.
        for (int n = 1; n < 8; n++) {
            ListView rows = step.findViewById(ResourceIds.list);
            View buttonRow = rows.getAdapter().getView(5, null, rows);
            assertEquals(View.VISIBLE, buttonRow.getVisibility());
            buttonRow.findViewById(ResourceIdsPrimary.nextStepButton).performClick();
            step = next(step);
        }
        ListView last = step.findViewById(ResourceIds.list);
        TextView lastText = last.getAdapter().getView(0, null, last).findViewById(ResourceIdsPrimary.stepText);
        assertEquals("Do not stop until help arrives", lastText.getText().toString());
        // On the last step row 5 is gone, so no further step is offered.
        assertEquals(View.GONE, last.getAdapter().getView(5, null, last).getVisibility());
    }

    /** Scrolling a step down, the list hands its pictures row on to the extra pictures row (same layout), which shows its own picture. */
    @Test
    public void extraPictureRowShowsItsOwnPictureInAHandedOnRow() throws Exception {
        FirstAidActivity menu = openFirstAid();
        menu.findViewById(ResourceIdsPrimary.tile_grid_1).performClick();
        FirstAidInfoActivity info = (FirstAidInfoActivity) next(menu);
        ListView steps = info.findViewById(ResourceIds.list);
        steps.performItemClick(steps.getAdapter().getView(3, null, steps), 3, 3);
        Activity step = next(info);
        // Three next-step clicks from step 1 reach step 4.
        for (int n = 1; n < 4; n++) {   // on to step 4 of unconsciousness, which has an extra picture
            ListView rows = step.findViewById(ResourceIds.list);
            rows.getAdapter().getView(5, null, rows).findViewById(ResourceIdsPrimary.nextStepButton).performClick();
            step = next(step);
        }
        ListView rows = step.findViewById(ResourceIds.list);
        View pictures = rows.getAdapter().getView(2, null, rows);
        // Passing row 2's view as convertView imitates the recycling of a scrolling list; the
        // drawable check proves the adapter sets row 4's own picture rather than keeping row 2's.
        View extra = rows.getAdapter().getView(4, pictures, rows);
        assertEquals(View.VISIBLE, extra.getVisibility());
        ImageView picture = extra.findViewById(ResourceIdsPrimary.stepImages);
        assertEquals(R.drawable.bezvedomi_step4_extra, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void resuscitationRunsTheMetronome() throws Exception {
        FirstAidActivity menu = openFirstAid();
        // The avatar opens the resuscitation screen with the compression counter.
        menu.findViewById(ResourceIdsPrimary.avatar_image).performClick();
        InteractiveHelpSingleButtonActivity cpr = (InteractiveHelpSingleButtonActivity) next(menu);
        int before = compression(cpr);
        // Advances the virtual clock by five metronome intervals, which gives five ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Metronome.getInterval() * 5));
        // The count runs from 1 to the cycle length and wraps; with a cycle of 30, before 28 gives
        // (28+4)%30+1 = 3, that is 29, 30, 1, 2, 3.
        assertEquals((before + 4) % Metronome.COMPRESSIONS_PER_CYCLE + 1, compression(cpr));
        cpr.findViewById(R.id.singleButton).performClick();
        // The screen's single button returns to the tab bar.
        assertEquals(TabBarActivity.class.getName(), shadowOf(cpr).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interactiveHelpLeadsToTheAlarm() throws Exception {
        FirstAidActivity menu = openFirstAid();
        // The toolbar action starts interactive help with its first decision screen.
        menu.findViewById(ResourceIdsPrimary.toolbar_action_button).performClick();
        Activity conscious = next(menu);
        assertEquals(InteractiveHelpDecisionActivity.class, conscious.getClass());
        conscious.findViewById(ResourceIds.decisionSecondButton).performClick();   // does not respond
        Activity breathing = next(conscious);
        // The breathing question is the same decision activity, told apart by the "breathing"
        // extra.
        assertTrue(breathing.getIntent().hasExtra("breathing"));
        breathing.findViewById(ResourceIds.decisionSecondButton).performClick();   // not breathing
        Activity options = next(breathing);
        assertEquals(InteractiveHelpOptionsActivity.class, options.getClass());
        options.findViewById(ResourceIds.optionsFirstButton).performClick();      // call the emergency number
        Intent alarm = shadowOf(options).getNextStartedActivity();
        assertEquals(TabBarActivity.class.getName(), alarm.getComponent().getClassName());
        // The route extra tells the tab bar to open the alarm.
        assertEquals(DeepLinkScreen.ALARM, alarm.getSerializableExtra("route"));
    }

    /** The dispatcher's instructions reach the alarm tab: a procedure opens at its step, once; the metronome opens the compressions. */
    @Test
    public void routeOpensItsTargetOnce() throws Exception {
        Activity tabs = openAlarmTab();
        // Posting on the default event bus, which FreshProcess clears between tests, makes the tab
        // bar start the first aid host with a route.
        EventBus.getDefault().post(new AreaHolder(FirstAidType.BLEEDING, NosebleedCode.BLEEDING_NOSE));
        AppDriver.settle();
        Intent route = shadowOf(tabs).getNextStartedActivity();
        assertEquals(DeepLinkScreen.FIRST_AID_PROCEDURE, route.getSerializableExtra("route"));
        // Built with its controller rather than through AppDriver.start, so the test can pause and
        // resume it afterwards.
        ActivityController<FirstAidActivity> host = Robolectric.buildActivity(FirstAidActivity.class, route).setup();
        Intent procedure = shadowOf(host.get()).getNextStartedActivity();
        host.pause().resume();
        // A resume must not start the procedure a second time; that is the "once" this test
        // checks.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        // The procedure screen itself starts the step screen, which next picks up.
        Activity step = next(AppDriver.start(procedure));
        ListView rows = step.findViewById(ResourceIds.list);
        TextView stepText = rows.getAdapter().getView(0, null, rows).findViewById(ResourceIdsPrimary.stepText);
        assertEquals("Nosebleed: lean forward and pinch the nose", stepText.getText().toString());

        EventBus.getDefault().post(new MetronomeEvent());
        AppDriver.settle();
        // The metronome event takes the same route through the first aid host, which this time
        // starts the resuscitation screen.
        ActivityController<FirstAidActivity> metronome = Robolectric.buildActivity(FirstAidActivity.class, shadowOf(tabs).getNextStartedActivity()).setup();
        Intent cpr = shadowOf(metronome.get()).getNextStartedActivity();
        assertEquals(InteractiveHelpSingleButtonActivity.class.getName(), cpr.getComponent().getClassName());
        assertTrue(cpr.getBooleanExtra("resuscitation", false));
        metronome.pause().resume();
        assertNull(shadowOf(metronome.get()).getNextStartedActivity());
    }
}
