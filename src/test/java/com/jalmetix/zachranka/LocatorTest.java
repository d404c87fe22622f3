package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import application.App2;
import app.injection.AppComponent;
import app.reference.FacilityType;
import app.resources2.ResourceIdsPrimary;
import app.ui.binding.FormScreenBinding;
import app.ui.obravan.ObravanGuideFragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivity;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryObravanSupportActivity;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.cz.ui.poireportaed.PoiReportAedActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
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
        static List<Address> places = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            listener.onGeocode(places.subList(0, Math.min(maxResults, places.size())));
        }
    }

    @Test
    public void locatorTabAedCategoryListsServersAedsAndMapsThem() throws Exception {
        Activity category = openAedCategory();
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
        for (int i = 0; i < 20 && markers.isEmpty(); i++) {   // the markers are placed off the main thread
            Thread.sleep(100);
            AppDriver.settle();
            ((SupportMapFragment) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(ResourceIdsPrimary.map))
                    .getMapAsync(googleMap -> markers.addAll(googleMap.getMarkers()));
        }
        assertFalse(markers.isEmpty());
    }

    @Test
    public void reportedAedReachesServerOnlyWhenRequiredFieldsAreFilled() throws Exception {
        Activity category = openAedCategory();
        category.findViewById(ResourceIdsPrimary.secondaryButton).performClick();   // "Report an AED"
        PoiReportAedActivity report = (PoiReportAedActivity) AppDriver.follow(category);
        FormScreenBinding form = (FormScreenBinding) report.binding;

        form.buttonThree.performClick();   // send the empty form
        AppDriver.settle();
        assertEquals(0, AppDriver.server().get("aeds").size());
        assertNotNull(form.editFieldOne.views.inputLayout.getError());

        Address found = new Address(Locale.getDefault());   // what the device's geocoder answers
        found.setAddressLine(0, "Václavské náměstí 1, 110 00 Praha 1");
        found.setThoroughfare("Václavské náměstí");
        found.setSubThoroughfare("1");
        found.setLocality("Praha");
        found.setPostalCode("110 00");
        found.setLatitude(50.081);
        found.setLongitude(14.428);
        KnownPlaces.places = Collections.singletonList(found);
        shadowOf(report.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) report.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        type(form.editFieldTen, "AED u vchodu do obchodního domu");
        type(form.editFieldOne, "Václavské náměstí 1, Praha");
        form.editFieldOne.views.editText.clearFocus();   // leaving the field looks the address up
        for (int i = 0; i < 10; i++) {   // the lookup answers off the main thread
            Thread.sleep(100);
            AppDriver.settle();
        }
        pick(form.editFieldSeven, 1);   // region
        pick(form.editFieldFour, 1);    // yes
        pick(form.editFieldSix, 2);     // no
        type(form.editFieldNine, "+420777123456");
        type(form.editFieldEight, "Jana Novakova");
        form.buttonThree.performClick();
        for (int i = 0; i < 50 && AppDriver.server().get("aeds").size() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, AppDriver.server().get("aeds").size());
        JsonObject aed = AppDriver.server().get("aeds").get(0).getAsJsonObject().getAsJsonObject("aed");
        assertEquals("AED u vchodu do obchodního domu", aed.get("title").getAsString());
        assertEquals(50.081, aed.get("latitude").getAsDouble(), 1e-6);   // the place the address was found at
    }

    @Test
    public void supportGuideEndsWithRemoteHelpForRemoteSupport() throws Exception {
        JsonObject remote = supportPoi(101, "Linka první psychické pomoci", null);
        JsonObject personal = supportPoi(102, "Centrum krizové intervence", new double[] {50.08, 14.42});
        AppDriver.server().get("pois").add(remote);
        AppDriver.server().get("pois").add(personal);
        try {
            // The screen the locator tab's psychosocial-support tile opens (the tile shows in Prague).
            Activity support = AppDriver.start(PoiCategoryObravanSupportActivity.createIntent(
                    RuntimeEnvironment.getApplication(), FacilityType.OBRAVAN_SUPPORT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            support.findViewById(ResourceIdsPrimary.primaryButton).performClick();   // "How to find help"
            Activity guide = AppDriver.follow(support);
            AppDriver.settle();

            page(guide, app.di2.ObravanSupportGuideFragment.class).findViewById(ResourceIdsPrimary.second_button).performClick();   // no threat to life
            AppDriver.settle();
            View age = page(guide, ObravanGuideFragment.class);
            pick(age.findViewById(ResourceIdsPrimary.input_field), 30);   // year of birth
            age.findViewById(ResourceIdsPrimary.submit_button).performClick();
            AppDriver.settle();
            page(guide, obravan.ui.ObravanSupportGuideFragment.class).findViewById(ResourceIdsPrimary.negative_button).performClick();   // from a distance
            AppDriver.settle();

            RecyclerView places = page(guide, ui.obravan.ObravanSupportGuideFragment.class).findViewById(ResourceIdsPrimary.recycler_view);
            for (int i = 0; i < 30 && places.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Collections.singletonList("Linka první psychické pomoci"), texts(places));   // the place without an address is left out
        } finally {
            AppDriver.server().get("pois").remove(remote);
            AppDriver.server().get("pois").remove(personal);
        }
    }

    /** A psychosocial-support place in Prague, open all day; without a position it helps from a distance. */
    private static JsonObject supportPoi(int id, String title, double[] position) {
        JsonObject poi = new JsonObject();
        poi.addProperty("id", id);
        poi.addProperty("title", title);
        for (String day : new String[] {"mo", "tu", "we", "th", "fr", "sa", "su"}) poi.addProperty("opening_" + day, "00:00-24:00");
        if (position != null) {
            poi.addProperty("latitude", position[0]);
            poi.addProperty("longitude", position[1]);
        }
        poi.addProperty("enabled", true);
        poi.add("region", JsonParser.parseString("{\"id\":10,\"name\":\"Hlavní město Praha\"}"));
        poi.add("categories", JsonParser.parseString("[{\"id\":8,\"name\":\"Psychosociální podpora\"}]"));
        poi.add("attributes", new JsonArray());
        return poi;
    }

    /** The view of the guide page of that type. */
    private static View page(Activity guide, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) guide).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getName());
    }

    private static void type(EditTextLayout field, String text) {
        field.views.editText.requestFocus();
        field.views.editText.setText(text);
    }

    /** Touches a picker field and chooses a row of the dialog it opens. */
    private static void pick(EditTextLayout field, int row) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        field.views.editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int i = 0; i < 30 && ShadowDialog.getLatestDialog() == before; i++) {   // the options load off the main thread
            Thread.sleep(100);
            AppDriver.settle();
        }
        f_2 dialog = (f_2) ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.j();
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        options.findViewHolderForAdapterPosition(row).itemView.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /** Registered user -> deep link to the locator tab -> the AED tile -> the AED list, loaded. */
    private static Activity openAedCategory() throws Exception {
        AppDriver.registeredUser();
        Activity tabs = AppDriver.launch("zachranka://locator");
        assertEquals(TabBarActivity.class, tabs.getClass());

        RecyclerView categories = tabs.findViewById(ResourceIdsPrimary.list);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();   // the first tile: AED
        Activity category = AppDriver.follow(tabs);
        assertEquals(PoiCategoryActivity.class, category.getClass());

        RecyclerView pois = category.findViewById(ResourceIdsPrimary.itemList);
        for (int i = 0; i < 50 && pois.getAdapter().getItemCount() == 0; i++) {   // fetched off the main thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return category;
    }

    /** The title each row of the list shows. */
    @SuppressWarnings("unchecked")
    private static List<String> texts(RecyclerView list) {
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
