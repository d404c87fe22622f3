package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.info.InfoFragment;
import app.injection.AppComponent;
import app.locale.LocaleUtils;
import app.model.Language;
import application.App2;
import app.ui.binding.ListItemDetailBinding;

import com.google.firebase.messaging.RemoteMessage;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.firebase.ZachrankaMessagingService;
import com.jalmetix.zachranka.core.ui.evnebex.EvneBexActivity;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailActivity;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Notifications: the list of the server's alerts, their detail, the alert-area chooser and push messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationsTest {

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The rows a list shows, waiting (up to 5 s) until one holds the expected text. */
    private static List<String> rows(RecyclerView list, String expected) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            texts.clear();
            for (int c = 0; c < list.getChildCount(); c++) texts.add(text(list.getChildAt(c)));
            if (String.join("", texts).contains(expected)) break;
            Thread.sleep(100);
        }
        return texts;
    }

    /** A registered user, so that the start goes on to the tab bar. */
    private static void registered() {
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), Language.ENGLISH);
        AppDriver.registeredUser();
    }

    /** From the program's start: the INFO tab, then its notifications bar. */
    private static NotificationsActivity openNotifications() throws Exception {
        registered();
        Activity tab = AppDriver.launch("zachranka://info");
        InfoFragment info = null;
        for (Fragment f : ((FragmentActivity) tab).getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoFragment) info = (InfoFragment) f;
        }
        assertNotNull(AppDriver.describe(tab), info);
        ListItemDetailBinding binding = ListItemDetailBinding.bind(info.requireView());
        binding.bottomBar.performClick();
        return (NotificationsActivity) AppDriver.follow(tab);
    }

    @Test
    public void notificationsListTheServersAlertsAndOpenTheirDetailAndTheAreaChooser() throws Exception {
        NotificationsActivity screen = openNotifications();
        List<String> shown = rows(screen.binding.recyclerView, "Výstraha před silnými mrazy");
        assertTrue(shown.toString(), String.join("", shown).contains("Výstraha před silnými mrazy"));
        // Each region's server lists its own alerts, so the Czech alert is shown once.
        assertEquals(shown.toString(), 1, shown.stream().filter(r -> r.contains("Výstraha před silnými mrazy")).count());

        // A row opens its detail.
        screen.binding.recyclerView.getChildAt(0).performClick();
        assertEquals(NotificationDetailActivity.class, AppDriver.follow(screen).getClass());

        // The areas button opens the chooser with the server's areas.
        screen.binding.actionButton.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvneBexActivity.class.getName(), chooser.getComponent().getClassName());
        EvneBexActivity areas = (EvneBexActivity) AppDriver.start(chooser);
        RecyclerView list = areas.binding.getRoot().findViewById(app.resources2.ResourceIdsPrimary.item_list);
        List<String> names = rows(list, "Czech Republic");
        assertTrue(names.toString(), String.join("", names).contains("Czech Republic"));
    }

    /** The row of a list showing the given name. */
    private static View row(RecyclerView list, String name) throws Exception {
        rows(list, name);
        for (int c = 0; c < list.getChildCount(); c++) if (text(list.getChildAt(c)).startsWith(name + "|")) return list.getChildAt(c);
        throw new AssertionError(name + " not in " + rows(list, name));
    }

    /** The area ids of the server's (one) user record. */
    private static List<Integer> sentAreas(com.google.gson.JsonArray users) {
        List<Integer> ids = new ArrayList<>();
        if (users.size() == 1 && users.get(0).getAsJsonObject().has("areas")) {
            for (com.google.gson.JsonElement id : users.get(0).getAsJsonObject().getAsJsonArray("areas")) ids.add(id.getAsInt());
        }
        return ids;
    }

    @Test
    public void choosingAnAlertAreaSendsItToTheServer() throws Exception {
        NotificationsActivity screen = openNotifications();
        screen.binding.actionButton.performClick();
        EvneBexActivity areas = (EvneBexActivity) AppDriver.start(shadowOf(screen).getNextStartedActivity());
        RecyclerView list = areas.binding.getRoot().findViewById(app.resources2.ResourceIdsPrimary.item_list);

        // The country opens into its regions; the user ticks Prague and confirms.
        app.ui.binding.CheckableRowBinding.bind(row(list, "Czech Republic")).overlayLayout.performClick();
        row(list, "Prague").performClick();
        com.google.gson.JsonArray users = AppDriver.server().get("users");
        assertTrue(users.toString(), !sentAreas(users).contains(10));
        View done = ((app.ui.binding.RecyclerSearchBinding) areas.binding).retryButton;
        assertTrue(done.isEnabled());
        done.performClick();

        for (int i = 0; i < 50 && !(sentAreas(users).contains(10) && areas.isFinishing()); i++) {
            AppDriver.settle();
            Thread.sleep(100);
        }
        assertEquals(users.toString(), 1, users.size());
        assertTrue(users.toString(), sentAreas(users).contains(10));
        assertTrue(users.toString(), !sentAreas(users).contains(20));
        assertTrue(areas.isFinishing());
    }

    @Test
    public void pushMessageShowsANotificationThatOpensItsDetail() throws Exception {
        registered();
        AppDriver.launch(null);
        Bundle data = new Bundle();
        data.putString("id", "77");
        data.putString("primary_key", "77");
        data.putString("title", "Flood warning");
        data.putString("body", "The river is rising.");
        data.putString("type", "1");
        data.putString("region", "CZ");
        ZachrankaMessagingService service = Robolectric.buildService(ZachrankaMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        AppDriver.settle();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Flood warning", shadowOf(posted.get(0)).getContentTitle().toString());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals("77", tap.getStringExtra("primary_key"));
        assertEquals(NotificationDetailActivity.class, AppDriver.follow(AppDriver.start(tap)).getClass());
    }
}
