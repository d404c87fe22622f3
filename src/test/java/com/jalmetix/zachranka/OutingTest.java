package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.book.OutingBookActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The outing book: a user plans an outing through the wizard and the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class OutingTest {

    private org.robolectric.android.controller.ActivityController<OutingActivity> wizardScreen;

    @Test
    public void planOutingThroughTheWizard() throws Exception {
        // A registered user opens the mountain rescue tab and its outing book (the terms are accepted the first time).
        AppDriver.registeredUser();
        FragmentActivity tabs = (FragmentActivity) AppDriver.launch("zachranka://zalreLio");
        Fragment mountain = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof zalrelio.outingbook.ZalreLioFragment && f.isVisible()) mountain = f;
        }
        mountain.requireView().findViewById(R.id.gridTileFirst).performClick();
        AppDriver.settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult terms = org.robolectric.Shadows.shadowOf(tabs).getNextStartedActivityForResult();
        Activity explanation = AppDriver.start(terms.intent);
        ((View) field(binding(explanation), "innerContainer")).performClick();   // "I agree"
        ((View) field(binding(explanation), "button")).performClick();           // continue
        AppDriver.settle();
        org.robolectric.Shadows.shadowOf(tabs).receiveResult(terms.intent, org.robolectric.Shadows.shadowOf(explanation).getResultCode(),
                org.robolectric.Shadows.shadowOf(explanation).getResultIntent());
        AppDriver.settle();
        Intent bookIntent = org.robolectric.Shadows.shadowOf(tabs).getNextStartedActivity();
        if (bookIntent.getComponent().getClassName().equals(explanation.getClass().getName())) {
            bookIntent = org.robolectric.Shadows.shadowOf(tabs).getNextStartedActivity();   // the explanation opened above
        }
        assertEquals(OutingBookActivity.class.getName(), bookIntent.getComponent().getClassName());
        Activity book = AppDriver.start(bookIntent);
        // The book loads the areas and outings of the alert regions from the server first.
        waitFor(() -> book.findViewById(R.id.loadingIndicator).getVisibility() != View.VISIBLE);
        book.findViewById(R.id.container).performClick();   // "new outing"
        AppDriver.settle();
        Intent opened = org.robolectric.Shadows.shadowOf(book).getNextStartedActivity();
        wizardScreen = org.robolectric.Robolectric.buildActivity(OutingActivity.class, opened).setup();
        AppDriver.settle();
        OutingActivity wizard = wizardScreen.get();

        // 1. activity type; the area of the region is chosen already
        Fragment options = page(wizard, 0);
        assertEquals("Giant Mountains", ((android.widget.TextView) options.requireView().findViewById(R.id.titleText)).getText().toString());
        options.requireView().findViewById(R.id.optionTwo).performClick();
        AppDriver.settle();
        View next = options.requireView().findViewById(R.id.actionButton);
        assertTrue("next enabled after choosing the activity", next.isEnabled());
        next.performClick();
        AppDriver.settle();
        assertEquals(1, ((app.ui.binding.PagerScreenBinding2) binding(wizard)).viewPager.getCurrentItem());

        // 2. start and end of the route: a place (geocoded on the server) and a time each
        Fragment route = page(wizard, 1);
        androidx.recyclerview.widget.RecyclerView points = route.requireView().findViewById(R.id.recyclerView);
        // a route without times at its ends is refused
        assertTrue("next refused without start and end times", !route.requireView().findViewById(R.id.secondary_button).isEnabled());
        routePoint(wizard, points, 0, "Pec pod Snezkou");
        routePoint(wizard, points, points.getAdapter().getItemCount() - 1, "Snezka");
        View routeNext = route.requireView().findViewById(R.id.secondary_button);
        assertTrue("next enabled with start and end", routeNext.isEnabled());
        routeNext.performClick();
        AppDriver.settle();
        assertEquals(2, step(wizard));

        // 3. companions: none, the user goes alone; then the summary
        View contactsNext = page(wizard, 2).requireView().findViewById(R.id.secondary_button);
        assertTrue("no companions chosen yet", !contactsNext.isEnabled());
        page(wizard, 2).requireView().findViewById(R.id.option_container).performClick();
        AppDriver.settle();
        next(wizard, 2, R.id.secondary_button);
        next(wizard, 3, R.id.startButton);
        // 4. guardian angel tracking on, 5. the area's warnings, where the outing is saved
        next(wizard, 4, R.id.startButton);
        int before = AppDriver.server().get("outings").size();
        page(wizard, 5).requireView().findViewById(R.id.primary_button).performClick();
        for (int i = 0; i < 100 && AppDriver.server().get("outings").size() == before; i++) {
            AppDriver.settle();
            Thread.sleep(100);
        }
        assertEquals(before + 1, AppDriver.server().get("outings").size());
        com.google.gson.JsonObject saved = AppDriver.server().get("outings").get(before).getAsJsonObject();
        assertEquals(101, saved.get("area_id").getAsInt());        // Giant Mountains
        assertEquals(2, saved.get("activity_id").getAsInt());      // mountaineering
        assertEquals("Pec pod Snezkou", saved.getAsJsonArray("route_points").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("Snezka", saved.getAsJsonArray("route_points").get(1).getAsJsonObject().get("name").getAsString());
    }

    private static int step(OutingActivity wizard) throws Exception {
        return ((app.ui.binding.PagerScreenBinding2) binding(wizard)).viewPager.getCurrentItem();
    }

    /** Presses a page's forward button and checks the wizard moved on. */
    private static void next(OutingActivity wizard, int position, int button) throws Exception {
        View view = page(wizard, position).requireView().findViewById(button);
        assertTrue(view.isEnabled());
        view.performClick();
        AppDriver.settle();
        assertEquals(position + 1, step(wizard));
    }

    /** Opens a route point's detail from the list, names the place, picks the time and saves it back. */
    private void routePoint(OutingActivity wizard, androidx.recyclerview.widget.RecyclerView points, int row, String place) throws Exception {
        points.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        points.layout(0, 0, 1080, 1920);
        points.scrollToPosition(row);
        points.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        points.layout(0, 0, 1080, 1920);
        points.findViewHolderForAdapterPosition(row).itemView.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = org.robolectric.Shadows.shadowOf(wizard).getNextStartedActivityForResult();
        wizardScreen.pause().stop();
        org.robolectric.android.controller.ActivityController<com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailActivity> controller =
                org.robolectric.Robolectric.buildActivity(com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailActivity.class, opened.intent).setup();
        com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailActivity detail = controller.get();
        AppDriver.settle();
        app.ui.binding.AutoCompleteFormBinding form = (app.ui.binding.AutoCompleteFormBinding) binding(detail);
        android.widget.EditText name = form.autoCompleteField.binding.inputField;
        name.requestFocus();
        name.setText(place);
        AppDriver.settle();
        Thread.sleep(1500);
        AppDriver.settle();
        android.widget.EditText time = form.inputField.views.editText;
        time.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.settle();
        clickDialogOk(detail, "OutingRoutePointDetailDatePickerDialog");
        clickDialogOk(detail, "OutingRoutePointDetailTimePickerDialog");
        form.secondButton.performClick();
        AppDriver.settle();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(detail);
        controller.pause().stop().destroy();
        org.robolectric.Shadows.shadowOf(wizard).receiveResult(opened.intent, shadow.getResultCode(), shadow.getResultIntent());
        wizardScreen.restart().resume();
        AppDriver.settle();
    }


    private static Object field(Object target, String name) throws Exception {
        return target.getClass().getField(name).get(target);
    }

    private static Object binding(Activity activity) throws Exception {
        java.lang.reflect.Field field = app.base2.BaseTransitionActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return field.get(activity);
    }

    private static void clickDialogOk(FragmentActivity activity, String tag) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        View root = ((androidx.fragment.app.DialogFragment) dialog).getDialog().getWindow().getDecorView();
        root.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppDriver.settle();
    }

    private static Fragment page(FragmentActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppDriver.settle();
            Thread.sleep(100);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
