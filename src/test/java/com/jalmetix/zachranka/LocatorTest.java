/*
 * Robolectric tests of the locator: the AED category list and its map, a place's detail rows, the
 * AED report form, the psychosocial-support guide, the region picker and filter, ordering by
 * distance, and marker clustering. KnownPlaces shadows Geocoder, answering from a static list that
 * a test fills before the form looks an address up. Helpers wrap AppDriver: openAedCategory
 * reaches a loaded AED list, row lays out and returns a row, texts binds fresh holders to read
 * every title, pick and type fill form fields, and until polls the main looper. The tests share
 * AppDriver's fake server JSON, reading "pois" and checking what lands in "aeds".
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import application.App2;
import app.location.LocationTracker;
import app.psychosocial.SupportCategory;
import app.injection.AppComponent;
import app.model.RescueRegion;
import app.location.Address2;
import app.region.CzechRegion;
import app.poi.PointOfInterest;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIds;
import app.ui.binding.FormScreenBinding;
import app.ui.psychosocial.PsychosocialGuideFragment;

import clustering.CachingClusterAlgorithm;
import clustering.GridClusterAlgorithm;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.filter.FilterActivity;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivity;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryPsychosocialSupportActivity;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.cz.ui.poireportaed.PoiReportAedActivity;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import s0.f_2;

/** The locator: a category lists the server's points of interest; reporting an AED; the psychosocial-support guide. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocatorTest.KnownPlaces.class)
public class LocatorTest {

    /** The device's geocoder: it knows the places a test gives it. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        /**
         * Static because Robolectric creates a new shadow for each Geocoder. A test sets the list
         * before the lookup it wants answered, and it starts empty, so a lookup then finds
         * nothing.
         */
        static List<Address> places = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            // Reporting a geocoder as present lets the app take the lookup path at all.
            return true;
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            // Answers on the calling thread with at most maxResults places. With one known place
            // and maxResults 5, min(5, 1) = 1 and that place is returned; with an empty list the
            // listener gets an empty list. Only this listener overload is shadowed.
            listener.onGeocode(places.subList(0, Math.min(maxResults, places.size())));
        }
    }

    @Test
    public void locatorTabAedCategoryListsServersAedsAndMapsThem() throws Exception {
        Activity category = openAedCategory();
        // The expected titles come from the server JSON itself. A place counts when the serialized
        // categories contain the quoted name "AED"; the quotes keep titles such as "AED – …" from
        // matching. A TreeSet makes the comparison ignore order and duplicates.
        TreeSet<String> expected = new TreeSet<>();
        for (JsonElement poi : AppDriver.server().get("pois")) {
            if (poi.getAsJsonObject().get("categories").toString().contains("\"AED\"")) {
                expected.add(poi.getAsJsonObject().get("title").getAsString());
            }
        }
        assertEquals(expected, new TreeSet<>(texts(category.findViewById(ResourceIdsPrimary.itemList))));

        category.findViewById(ResourceIdsPrimary.primaryButton).performClick();   // "Map"
        Activity map = AppDriver.follow(category);
        assertEquals(PoiMapActivity.class, map.getClass());
        List<Marker> markers = new ArrayList<>();
        // Up to 20 rounds of 100 ms. Each round asks the map for its current markers and stops as
        // soon as there are any.
        for (int i = 0; i < 20 && markers.isEmpty(); i++) {   // the markers are placed off the main thread
            Thread.sleep(100);
            AppDriver.settle();
            ((SupportMapFragment) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(ResourceIdsPrimary.map))
                    .getMapAsync(googleMap -> markers.addAll(googleMap.getMarkers()));
        }
        assertFalse(markers.isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void placeDetailShowsItsRowsAndNavigatesAndCalls() throws Exception {
        RecyclerView pois = openAedCategory().findViewById(ResourceIdsPrimary.itemList);
        // texts binds fresh holders, so the first item's title is known before any row is tapped.
        String title = texts(pois).get(0);
        row(pois, 0).performClick();
        PoiDetailActivity detail = (PoiDetailActivity) AppDriver.follow((Activity) pois.getContext());
        RecyclerView rows = detail.binding.recyclerList;
        // The detail rows fill off the main thread, so the test waits before taking a screenshot
        // or tapping them.
        until(() -> rows.getAdapter().getItemCount() > 0);
        AppDriver.screenshot(detail, new File("target/screens/poi-detail.png"));
        assertEquals(title, detail.binding.emptyText.getText().toString());
        JsonObject place = null;
        // The server entry with the same title supplies the coordinates and phone number the rows
        // must use.
        for (JsonElement poi : AppDriver.server().get("pois")) if (poi.getAsJsonObject().get("title").getAsString().equals(title)) place = poi.getAsJsonObject();

        row(rows, 2).findViewById(ResourceIdsPrimary.actionButton).performClick();   // the address row's navigate button
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The navigate button starts a chooser that wraps the real intent in EXTRA_INTENT. The
        // latitude and longitude are JSON numbers whose toString is their plain text, so 50.081
        // and 14.428 give "google.navigation:q=50.081,14.428".
        assertEquals("google.navigation:q=" + place.get("latitude") + "," + place.get("longitude"),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // The permission is granted before the phone row is tapped.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(rows, 3).performClick();   // the phone row
        AppDriver.settle();
        f_2 confirm = (f_2) ShadowDialog.getLatestDialog();
        // The dialog's texts are joined by text, one line each, and must include the call message,
        // a space, the phone number and a question mark.
        assertTrue(text(confirm.getWindow().getDecorView()).contains(detail.getString(ResourceIds.call_dialog_message) + " " + place.get("phone").getAsString() + "?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        Intent call = shadowOf(detail.getApplication()).getNextStartedActivity();   // the rows start from the application
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + place.get("phone").getAsString(), call.getDataString());
    }

    @Test
    public void reportedAedReachesServerOnlyWhenRequiredFieldsAreFilled() throws Exception {
        Activity category = openAedCategory();
        category.findViewById(ResourceIdsPrimary.secondaryButton).performClick();   // "Report an AED"
        PoiReportAedActivity report = (PoiReportAedActivity) AppDriver.follow(category);
        FormScreenBinding form = (FormScreenBinding) report.binding;

        // Sending the empty form must post nothing to the server and must put an error on the
        // first field.
        form.buttonThree.performClick();   // send the empty form
        AppDriver.settle();
        assertEquals(0, AppDriver.server().get("aeds").size());
        assertNotNull(form.editFieldOne.views.inputLayout.getError());

        // The geocoder answer the test prepares: one address with coordinates, which the report
        // must send instead of anything taken from the typed text.
        Address found = new Address(Locale.getDefault());   // what the device's geocoder answers
        found.setAddressLine(0, "Václavské náměstí 1, 110 00 Praha 1");
        found.setThoroughfare("Václavské náměstí");
        found.setSubThoroughfare("1");
        found.setLocality("Praha");
        found.setPostalCode("110 00");
        found.setLatitude(50.081);
        found.setLongitude(14.428);
        KnownPlaces.places = Collections.singletonList(found);
        // Location permission and an enabled GPS provider are set up before the address is typed.
        shadowOf(report.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) report.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        type(form.editFieldTen, "AED u vchodu do obchodního domu");
        type(form.editFieldOne, "Václavské náměstí 1, Praha");
        form.editFieldOne.views.editText.clearFocus();   // leaving the field looks the address up
        // A fixed second of polling with no condition checked, so the geocoder answer can arrive
        // before the region is picked.
        for (int i = 0; i < 10; i++) {   // the lookup answers off the main thread
            Thread.sleep(100);
            AppDriver.settle();
        }
        // pick indexes are rows of each field's dialog: row 1 for the region, row 1 for yes, row 2
        // for no.
        pick(form.editFieldSeven, 1);   // region
        pick(form.editFieldFour, 1);    // yes
        pick(form.editFieldSix, 2);     // no
        type(form.editFieldNine, "+420777123456");
        type(form.editFieldEight, "Jana Novakova");
        form.buttonThree.performClick();
        // Up to 50 rounds of 100 ms, until the fake server has received a report.
        for (int i = 0; i < 50 && AppDriver.server().get("aeds").size() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, AppDriver.server().get("aeds").size());
        // Each received report holds its fields under an "aed" object.
        JsonObject aed = AppDriver.server().get("aeds").get(0).getAsJsonObject().getAsJsonObject("aed");
        assertEquals("AED u vchodu do obchodního domu", aed.get("title").getAsString());
        // 50.081 is the latitude the shadowed geocoder gave, so this proves the looked-up place
        // was sent.
        assertEquals(50.081, aed.get("latitude").getAsDouble(), 1e-6);   // the place the address was found at
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inPragueTheLocatorOpensTheSupportGuideWhichListsThePlacesMatchingTheAnswers() throws Exception {
        // The position must resolve to Prague before the locator offers psychosocial support.
        Activity tabs = launchAt(50.0755, 14.4187, CzechRegion.PRAGUE);   // Prague, New Town
        tabs.findViewById(ResourceIdsPrimary.mLayoutForBadgeOneThree).performClick();   // the locator tab
        AppDriver.settle();
        RecyclerView tiles = tabs.findViewById(ResourceIdsPrimary.list);
        // The locator grid lists seven tiles everywhere and an eighth, psychosocial support, only
        // in Prague.
        assertEquals(8, tiles.getAdapter().getItemCount());   // the seven tiles and, in Prague only, psychosocial support
        // Position 7 is that eighth tile.
        row(tiles, 7).performClick();
        Activity support = AppDriver.follow(tabs);
        assertEquals(PoiCategoryPsychosocialSupportActivity.class, support.getClass());

        // Born 1990, help from a distance: the adults' line; the one up to 26 and the places to visit are left out.
        assertEquals(Collections.singletonList("Linka první psychické pomoci"), walkGuide(support, 1990, false));
        // Born 2012, in person, addiction: the place for the young with addictions, not the one for anxiety.
        assertEquals(Collections.singletonList("Adiktologická ambulance pro mladé"), walkGuide(support, 2012, true));
    }

    /** A registered user, location on, starts the program (the alarm tab takes the first fix) while standing at the place; waits until it resolves to the region. */
    private static Activity launchAt(double latitude, double longitude, Address2 region) throws Exception {
        // Grants location permissions and enables GPS before the launch, so the alarm tab can take
        // a fix. The fix is then sent again on every poll with its time and elapsed-realtime
        // restamped, so it always reads as fresh, until the tracker resolves it to the expected
        // region. The comparison with == needs the very same region object.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setAccuracy(8f);
        AppDriver.registeredUser();
        Activity tabs = AppDriver.launch(null);
        // The tracker is taken once, after launch, and is then asked on every poll.
        LocationTracker tracker = LocationTracker.current();
        until(() -> {
            here.setTime(System.currentTimeMillis());
            here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
            return tracker.resolveRegion() == region;
        });
        return tabs;
    }

    /** "How to find help" -> no threat to life -> year of birth -> in person (then addiction) or from a distance; the places listed. */
    private static List<String> walkGuide(Activity support, int born, boolean inPerson) throws Exception {
        support.findViewById(ResourceIdsPrimary.primaryButton).performClick();
        Activity guide = AppDriver.follow(support);
        AppDriver.settle();
        // Several guide fragments share one simple name in different packages, so each step is
        // found by its exact class.
        page(guide, app.di2.PsychosocialSupportGuideFragment.class).findViewById(ResourceIdsPrimary.second_button).performClick();
        AppDriver.settle();
        View age = page(guide, PsychosocialGuideFragment.class);
        // Dialog rows run from the current year downwards, so the row index is the current year
        // minus born. With current year Y, born 1990 picks row Y − 1990.
        pick(age.findViewById(ResourceIdsPrimary.input_field), LocalDate.now().getYear() - born);   // the years run from this one down
        age.findViewById(ResourceIdsPrimary.submit_button).performClick();
        AppDriver.settle();
        page(guide, psychosocial.ui.PsychosocialSupportGuideFragment.class).findViewById(inPerson ? ResourceIdsPrimary.positive_button : ResourceIdsPrimary.negative_button).performClick();
        AppDriver.settle();
        if (inPerson) {
            // The addiction row is picked by the ordinal of SupportCategory.ADDICTION, which
            // assumes the list shows the categories in enum order.
            row(page(guide, psychosocial.PsychosocialSupportGuideFragment.class).findViewById(ResourceIdsPrimary.list), SupportCategory.ADDICTION.ordinal()).performClick();
            AppDriver.settle();
        }
        RecyclerView places = page(guide, ui.psychosocial.PsychosocialSupportGuideFragment.class).findViewById(ResourceIdsPrimary.recycler_view);
        // The matching places load off the main thread. The test waits up to 30 rounds for the
        // places to appear, then takes the screenshot.
        AppDriver.idleUntil(30, () -> places.getAdapter().getItemCount() > 0);
        AppDriver.screenshot(guide, new File("target/screens/support-guide-" + born + ".png"));
        return texts(places);
    }

    @Test
    public void pickedRegionListsItsOwnServersAeds() throws Exception {
        // A place added to the fake server whose region is Lower Austria, so it shows only after
        // that region is picked.
        AppDriver.server().get("pois").add(JsonParser.parseString("{\"id\":301,\"title\":\"AED – Landhaus St. Pölten\","
                + "\"latitude\":48.2036,\"longitude\":15.6284,\"enabled\":true,\"attributes\":[],\"categories\":[{\"id\":1,\"name\":\"AED\"}],"
                + "\"region\":{\"id\":3001,\"name\":\"Niederösterreich\",\"shortcut\":\"AT-3\"}}"));   // held by the Lower Austrian server only
        AppDriver.registeredUser();
        Activity tabs = AppDriver.launch("zachranka://locator");
        tabs.findViewById(ResourceIdsPrimary.photo).performClick();   // the region's flag
        // The request is peeked, not removed, so that after follow it is still at hand as the
        // request intent for receiveResult.
        Intent asked = shadowOf(tabs).peekNextStartedActivity();
        Activity picker = AppDriver.follow(tabs);
        assertEquals(AppRegionPickerActivity.class, picker.getClass());
        RecyclerView regions = picker.findViewById(ResourceIdsPrimary.loading_list_view);
        until(() -> regions.getAdapter().getItemCount() > 0);
        row(regions, picker.getString(ResourceIds.region_lower_austria)).performClick();
        picker.findViewById(ResourceIdsPrimary.loading_action_button).performClick();
        // The picker's result code and intent go back to the tab, which then rebuilds the locator
        // for the picked region.
        shadowOf(tabs).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        AppDriver.settle();   // the locator tab is built again for the region
        RecyclerView pois = tabs.findViewById(ResourceIdsPrimary.itemList);
        until(() -> pois.getAdapter().getItemCount() > 0);
        assertEquals(Collections.singletonList("AED – Landhaus St. Pölten"), texts(pois));
    }

    @Test
    public void regionPickerListsRegionsByNameWithTheCurrentOneChecked() throws Exception {
        // Opens the picker with Hungary current and three regions deliberately out of order.
        // NEW_TASK lets it start from the application context.
        Activity picker = AppDriver.start(AppRegionPickerActivity.createIntent(RuntimeEnvironment.getApplication(), RescueRegion.HUNGARY,
                new ArrayList<>(Arrays.asList(RescueRegion.SLOVAKIA_MOUNTAIN_RESCUE, RescueRegion.HUNGARY, RescueRegion.CZECHIA))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        RecyclerView regions = picker.findViewById(ResourceIdsPrimary.loading_list_view);
        until(() -> regions.getAdapter().getItemCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < regions.getAdapter().getItemCount(); i++) rows.add(row(regions, i).getContentDescription().toString());
        String on = " - " + picker.getString(ResourceIds.stateSelected), off = " - " + picker.getString(ResourceIds.stateNotSelected);
        // The rows come sorted by name (Czechia, Hungary, Slovak mountain rescue), each label
        // followed by its selected or not-selected state, all in lower case.
        assertEquals(Arrays.asList((picker.getString(ResourceIds.region_czechia) + off).toLowerCase(), (picker.getString(ResourceIds.region_hungary) + on).toLowerCase(),
                (picker.getString(ResourceIds.region_slovakia_mountain_rescue) + off).toLowerCase()), rows);
    }

    @Test
    public void filterSendsBackOnlyAChangedSelectionAndTheListKeepsTheChosenRegions() throws Exception {
        Activity category = openAedCategory();
        category.findViewById(ResourceIdsPrimary.avatarImage).performClick();   // the region filter
        // Peeked for the same reason as in the region test: the request intent must still be at
        // hand after follow.
        Intent asked = shadowOf(category).peekNextStartedActivity();
        Activity filter = AppDriver.follow(category);
        assertEquals(FilterActivity.class, filter.getClass());
        RecyclerView regions = filter.findViewById(ResourceIdsPrimary.recyclerView);
        until(() -> regions.getAdapter().getItemCount() == 2);   // the regions holding AEDs, all chosen
        // Pressing the button with the selection unchanged must leave the filter open, since there
        // is nothing to send back.
        filter.findViewById(ResourceIdsPrimary.bottomButton).performClick();   // nothing changed: nothing to send
        assertFalse(filter.isFinishing());

        // row matches on a lowercased prefix of each row's spoken label, so Prague's label finds
        // its row.
        row(regions, CzechRegion.PRAGUE.getLabel(filter)).performClick();   // leave Prague out
        filter.findViewById(ResourceIdsPrimary.bottomButton).performClick();
        shadowOf(category).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        RecyclerView pois = category.findViewById(ResourceIdsPrimary.itemList);
        until(() -> pois.getAdapter().getItemCount() == 2);
        // With Prague left out, only the two Brno AEDs remain.
        assertEquals(Arrays.asList("AED – Brno hlavní nádraží", "AED – Vodafone Park Brno"), texts(pois));
    }

    @Test
    public void aedsNearestToTheCurrentPositionComeFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);   // by the Old Town Hall in Prague
        here.setLatitude(50.0875);
        here.setLongitude(14.4213);
        here.setAccuracy(8f);
        // The category opens before any fix is sent, so the list is first ordered without a
        // position.
        RecyclerView pois = openAedCategory().findViewById(ResourceIdsPrimary.itemList);
        until(() -> {
            here.setTime(System.currentTimeMillis());
            here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
            // The fix is sent on every poll until the list reorders with the nearest place, by the
            // Old Town Hall, first.
            return texts(pois).get(0).contains("Staroměstská");   // the list is fetched before the position is known
        });
        // The full expected order runs from the nearest place outwards: the two Prague AEDs, then
        // the two in Brno.
        assertEquals(Arrays.asList("AED – Staroměstská radnice", "AED – Hlavní nádraží", "AED – Vodafone Park Brno", "AED – Brno hlavní nádraží"), texts(pois));
    }

    @Test
    public void markersCloseTogetherMergeIntoOneClusterAndZoomingInSplitsThem() {
        // The two halls lie 0.0001 degrees apart in both latitude and longitude. Brno is far from
        // both.
        PointOfInterest hallA = poi(50.0870, 14.4208), hallB = poi(50.0871, 14.4209), brno = poi(49.1906, 16.6127);
        CachingClusterAlgorithm clusters = new CachingClusterAlgorithm(new GridClusterAlgorithm());
        clusters.addItems(Arrays.asList(hallA, hallB, brno));
        // The size sets compare as sets. At zoom 12 the halls form one cluster of 2 and Brno stays
        // a single, giving {2, 1}. At zoom 21 every cluster holds one marker, giving {1}.
        assertEquals(new HashSet<>(Arrays.asList(2, 1)), sizes(clusters.getClusters(12f)));   // the two halls are one cluster
        assertEquals(new HashSet<>(Arrays.asList(1)), sizes(clusters.getClusters(21f)));      // far enough in, each stands alone
        PointOfInterest nearBrno = poi(49.1907, 16.6128);
        // Adding a marker must invalidate the clusters cached for zoom 12. With both pairs now of
        // size 2, the size set collapses to {2}.
        clusters.addItems(Collections.singletonList(nearBrno));                                  // a new marker: the cached zoom is built again
        assertEquals(new HashSet<>(Arrays.asList(2)), sizes(clusters.getClusters(12f)));
    }

    private static PointOfInterest poi(double latitude, double longitude) {
        PointOfInterest poi = new PointOfInterest();
        poi.setLatitude(latitude);
        poi.setLongitude(longitude);
        return poi;
    }

    /** How many markers each cluster holds. */
    private static Set<Integer> sizes(Set<?> clusters) {
        // Sizes are collected into a set, so two clusters of size 2 report only {2}, as the
        // zoom-12 check after the new marker expects.
        Set<Integer> out = new HashSet<>();
        for (Object c : clusters) out.add(((app.clustering.Cluster) c).size());
        return out;
    }

    /** Runs the main looper until the check holds (the app works off the main thread too), at most ten seconds. */
    private static void until(BooleanSupplier check) throws InterruptedException {
        // 100 rounds per wait, passed to AppDriver.idleUntil, which polls until the check holds.
        AppDriver.idleUntil(100, check);
    }

    /** The laid-out row of the list at that position. */
    private static View row(RecyclerView list, int position) {
        // Scrolls first so that the holder for that position is bound. It then measures 1080 wide
        // and at most 4000 high and lays the list out at its measured height, so
        // findViewHolderForAdapterPosition finds the row's view.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row whose spoken label starts with the text. */
    private static View row(RecyclerView list, String label) {
        // Labels are compared in lower case against the start of the row's content description, as
        // the picker test's lowercased descriptions suggest. A match lays out and returns that row
        // again.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (row(list, i).getContentDescription().toString().startsWith(label.toLowerCase())) return row(list, i);
        }
        throw new AssertionError("no row " + label);
    }

    /** The view of the guide page of that type. */
    private static View page(Activity guide, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of exactly that type, or an instance of
        // a subtype.
        for (Fragment f : ((FragmentActivity) guide).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getName());
    }

    private static void type(EditTextLayout field, String text) {
        // The field gets focus before the text is set, so a later clearFocus counts as leaving the
        // field; for the address field, that starts the lookup.
        field.views.editText.requestFocus();
        field.views.editText.setText(text);
    }

    /** Touches a picker field and chooses a row of the dialog it opens. */
    private static void pick(EditTextLayout field, int row) throws InterruptedException {
        // The dialog current before the touch is kept, so the poll below can tell when a new one
        // appears.
        Dialog before = ShadowDialog.getLatestDialog();
        // A single ACTION_DOWN at (0, 0) is the touch that opens the field's dialog.
        field.views.editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Up to 30 rounds of 100 ms until a different dialog is the latest.
        for (int i = 0; i < 30 && ShadowDialog.getLatestDialog() == before; i++) {   // the options load off the main thread
            Thread.sleep(100);
            AppDriver.settle();
        }
        f_2 dialog = (f_2) ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.j();
        // The options list is measured and laid out by hand so the chosen row exists as a view
        // before it is clicked.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        options.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The row is chosen first and then confirmed with the positive button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /** Registered user -> deep link to the locator tab -> the AED tile -> the AED list, loaded. */
    private static Activity openAedCategory() throws Exception {
        AppDriver.registeredUser();
        Activity tabs = AppDriver.launch("zachranka://locator");
        assertEquals(TabBarActivity.class, tabs.getClass());

        RecyclerView categories = tabs.findViewById(ResourceIdsPrimary.list);
        // The first tile must lead to the category screen, which the assertion below checks.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();   // the first tile: AED
        Activity category = AppDriver.follow(tabs);
        assertEquals(PoiCategoryActivity.class, category.getClass());

        RecyclerView pois = category.findViewById(ResourceIdsPrimary.itemList);
        // Up to 200 rounds for the first points of interest to arrive.
        AppDriver.idleUntil(200, () -> pois.getAdapter().getItemCount() > 0);   // fetched off the main thread
        return category;
    }

    /** Every text the view shows. */
    private static String text(View view) {
        // Each TextView's text ends with a newline, so separate texts in a dialog cannot run
        // together when the call-dialog check searches for its message.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** The title each row of the list shows. */
    @SuppressWarnings("unchecked")
    private static List<String> texts(RecyclerView list) {
        // Creates and binds a fresh holder for every position instead of reading laid-out
        // children, so it reads every item, including rows off screen. Each title is read from the
        // row's view with the id text.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(ResourceIdsPrimary.text)).getText().toString());
        }
        return out;
    }
}
