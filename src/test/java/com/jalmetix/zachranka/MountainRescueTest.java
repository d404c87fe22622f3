/*
 * Robolectric tests that drive the mountain rescue tab end to end. mountainTab saves the language,
 * registers a user, switches location off and launches the tab. open clicks a grid tile, lets
 * pending work run and continues on the activity that follows. The helpers pages, shown, text,
 * rows and bulletinOf find the pager, the visible fragment, label text and list sizes, and the
 * assertions check what the screens show from the JSON served by AppDriver.server(). Two tests
 * edit that JSON in place and restore it in finally, because it is shared with later tests.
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
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.injection.AppComponent;
import app.locale.LocaleUtils;
import app.model.Language;
import app.model.RescueRegion;
import app.resources2.ResourceIdsPrimary;
import app.mountainrescue.MountainRescueWarningFragment;
import app.mountainrescue.avalanche.AvalancheDetailFragment;

import application.App2;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.AvalancheStoreFactory;
import com.jalmetix.zachranka.core.data.store.StoreMembersInjector;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.MountainRescueWarningsActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.StandaloneMountainRescueAvalancheDetailFragment;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesActivity;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoMountainRescueActivity;

import org.junit.Test;

import storage.HawkStoreProvider;

import timeutil.TimeConversions;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mountain rescue tab: avalanche bulletins of the server's areas and their detail, warnings, rescue info. */
@RunWith(RobolectricTestRunner.class)
public class MountainRescueTest {

    /** A registered user opens the app on the mountain rescue tab (deep link), in English, location off. */
    private static Activity mountainTab() throws Exception {
        // English is saved before launch, because the assertions compare English labels such as
        // "Giant Mountains".
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), Language.ENGLISH);
        AppDriver.registeredUser();
        // Location is off: the screens use the saved region (Czechia).
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are disabled, because turning off only GPS would still leave the network
        // provider able to supply a position.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity tab = AppDriver.launch("zachranka://zalreLio");
        // The describe text is also the failure message, so a wrong screen reports what was
        // actually shown.
        assertTrue(AppDriver.describe(tab), AppDriver.describe(tab).contains("mountainrescue.outingbook.MountainRescueFragment"));
        return tab;
    }

    private static Activity open(Activity from, int tile) throws Exception {
        // settle after the click lets queued main-thread work finish before follow picks the
        // activity the test continues on.
        from.findViewById(tile).performClick();
        AppDriver.settle();
        return AppDriver.follow(from);
    }

    /** Waits until the pager shows pages (the server's data arrives off the main thread). */
    private static ViewPager2 pages(Activity screen, int pagerId) throws Exception {
        ViewPager2 pager = screen.findViewById(pagerId);
        // The adapter is checked for null first, because the pager has no adapter until the data
        // has arrived.
        AppDriver.settleUntil(40, () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        return pager;
    }

    private static <F extends Fragment> F shown(androidx.fragment.app.FragmentManager fragments, Class<F> type) {
        // Only fragments that have a view are counted, so one that is added but has no view yet or
        // any more is skipped. The first match is returned, and null means none was found.
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /**
     * The id must name a TextView, or the cast throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(View root, int id) {
        // This counts adapter items, not laid-out rows, so items off screen are counted too.
        RecyclerView list = root.findViewById(id);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void avalancheBulletinOfServersAreaWithItsDetail() throws Exception {
        // The fourth grid tile opens the avalanche screen, as the class assertion below confirms.
        Activity avalanches = open(mountainTab(), ResourceIdsPrimary.gridTileFourth);
        assertEquals(MountainRescueAvalanchesActivity.class, avalanches.getClass());
        // Czechia shows the Giant Mountains and Jeseníky bulletins; the server holds one for the Giant Mountains.
        assertEquals(1, pages(avalanches, ResourceIdsPrimary.view_pager).getAdapter().getItemCount());
        // The pager's page is a fragment of the activity. describe gives the failure context if
        // none has a view yet.
        AvalancheDetailFragment page = shown(((FragmentActivity) avalanches).getSupportFragmentManager(), AvalancheDetailFragment.class);
        assertNotNull(AppDriver.describe(avalanches), page);
        assertEquals("Giant Mountains", text(page.getView(), ResourceIdsPrimary.labelText));
        // The bulletin is a child fragment nested in the page, so it is looked up in the page's
        // child manager and not in the activity's.
        StandaloneMountainRescueAvalancheDetailFragment detail = shown(page.getChildFragmentManager(), StandaloneMountainRescueAvalancheDetailFragment.class);
        assertNotNull(detail);
        View bulletin = detail.getView();
        // Today's bulletin: its description (Czech until another of its languages is picked), two danger
        // levels (above / below 1000 m), two problems, the tendency.
        assertTrue(text(bulletin, ResourceIdsPrimary.topText), text(bulletin, ResourceIdsPrimary.topText).startsWith("Značné lavinové nebezpečí"));
        assertEquals(View.VISIBLE, bulletin.findViewById(ResourceIdsPrimary.firstOptionLayout).getVisibility());
        // topList holds the danger levels and resultsList the problems, two rows each.
        assertEquals(2, rows(bulletin, ResourceIdsPrimary.topList));
        assertEquals(2, rows(bulletin, ResourceIdsPrimary.resultsList));
        assertEquals(View.VISIBLE, bulletin.findViewById(ResourceIdsPrimary.summaryLayout).getVisibility());

        // The same area's bulletin on its own screen: the area's name (upper case) as title, sharing offered.
        Area area = ((MountainRescueAreaAvalancheInfo) page.requireArguments().getParcelable("areaAvalancheInfo")).area();
        // The area comes from the page's own arguments, so the standalone screen opens for the
        // same area the pager showed.
        Activity own = AppDriver.start(MountainRescueAvalancheDetailActivity.newIntent(avalanches, area));
        // The title is read through the activity's binding, cast to its photo header binding type.
        assertEquals("GIANT MOUNTAINS", ((app.ui.binding.PhotoHeaderBinding) ((MountainRescueAvalancheDetailActivity) own).binding).titleText.getText().toString());
        View standalone = shown(((FragmentActivity) own).getSupportFragmentManager(), StandaloneMountainRescueAvalancheDetailFragment.class).getView();
        assertEquals(2, rows(standalone, ResourceIdsPrimary.topList));
        assertEquals(View.VISIBLE, standalone.findViewById(ResourceIdsPrimary.panelButton).getVisibility());
    }

    @Test
    public void warningsPerAreaAndMountainRescueInfo() throws Exception {
        // The third grid tile opens the warnings screen.
        Activity warnings = open(mountainTab(), ResourceIdsPrimary.gridTileThird);
        assertEquals(MountainRescueWarningsActivity.class, warnings.getClass());
        // One page per area of the region (the server's ten Czech areas); the Giant Mountains page holds its warning.
        ViewPager2 pager = pages(warnings, ResourceIdsPrimary.pager);
        assertEquals(10, pager.getAdapter().getItemCount());
        View page = null;
        // Pages are visited one at a time, and the loop stops at the first one whose header reads
        // Giant Mountains. Switching without animation and then settling lets the pager create and
        // resume that page's fragment.
        for (int i = 0; i < pager.getAdapter().getItemCount() && page == null; i++) {
            pager.setCurrentItem(i, false);
            AppDriver.settle();
            for (Fragment f : ((FragmentActivity) warnings).getSupportFragmentManager().getFragments()) {
                // isResumed picks the current page, because the pager also keeps fragments of
                // neighbouring pages.
                if (f instanceof MountainRescueWarningFragment && f.isResumed() && f.getView() != null && "Giant Mountains".equals(text(f.getView(), ResourceIdsPrimary.messageText))) {
                    page = f.getView();
                }
            }
        }
        assertNotNull(page);
        RecyclerView rows = page.findViewById(ResourceIdsPrimary.recyclerView);
        // A single row means the area's warning is listed on its own, with no no-warnings
        // placeholder row.
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row is created and bound by hand, so its text can be read without waiting for a
        // layout pass.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        rows.getAdapter().bindViewHolder(row, 0);
        assertTrue(text(row.itemView, ResourceIdsPrimary.textContent), text(row.itemView, ResourceIdsPrimary.textContent).contains("100 km/h"));

        // The info tile is offered in Czech: it opens the mountain rescue info.
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), Language.CZECH);
        // Launching again after saving Czech rebuilds the tab in that language. The second grid
        // tile is then the info tile.
        Activity czechTab = AppDriver.launch("zachranka://zalreLio");
        Activity info = open(czechTab, ResourceIdsPrimary.gridTileSecond);
        assertEquals(InfoMountainRescueActivity.class, info.getClass());
        // Only that the list is not empty is checked, not what it contains.
        assertTrue(((databinding.InfoMountainRescueBinding) ((InfoMountainRescueActivity) info).binding).listView.getAdapter().getItemCount() > 0);
    }

    /** A GPS fix on the Sněžka: the tab names the mountain area the position lies in. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void onSnezkaTheTabNamesTheGiantMountains() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions and an enabled GPS provider let the app accept the simulated fix.
        // This test does not call mountainTab, which would disable GPS.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocaleUtils.saveLanguage(app, Language.ENGLISH);
        AppDriver.registeredUser();
        Activity tab = AppDriver.launch("zachranka://zalreLio");
        Location snezka = new Location(LocationManager.GPS_PROVIDER);   // the summit of the Giant Mountains
        snezka.setLatitude(50.736);
        snezka.setLongitude(15.740);
        snezka.setAccuracy(8f);
        TextView area = tab.findViewById(R.id.descriptionText);
        // Each round stamps the fix with the current wall-clock and elapsed time before sending it
        // again, so every delivery looks new. The loop ends once the area label is visible.
        AppDriver.settleUntil(40, () -> {
            snezka.setTime(System.currentTimeMillis());
            snezka.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(snezka);
            return area.getVisibility() == View.VISIBLE;
        });
        // The image is rendered through the native graphics mode set on this test and written
        // under target/screens.
        AppDriver.screenshot(tab, new java.io.File("target/screens/mountain-tab-snezka.png"));
        assertEquals("Giant Mountains", area.getText().toString());
        // The subtitle is compared with the app's own string resource, so the check follows the
        // saved language.
        assertEquals(app.getString(R.string.situationLocation), text(tab.getWindow().getDecorView(), R.id.subtitleText));
    }

    /** The detail fragment of the avalanche screen's first page, once the page exists. */
    private static View bulletinOf(Activity avalanches) throws Exception {
        // Called only to wait until pages exist. The returned pager is not used.
        pages(avalanches, ResourceIdsPrimary.view_pager);
        AvalancheDetailFragment page = shown(((FragmentActivity) avalanches).getSupportFragmentManager(), AvalancheDetailFragment.class);
        // There is no null check, so a missing page or detail fragment throws NullPointerException
        // here.
        return shown(page.getChildFragmentManager(), StandaloneMountainRescueAvalancheDetailFragment.class).getView();
    }

    @Test
    public void bulletinsOlderThanAnHourAreFetchedAgain() throws Exception {
        // The same tab is reused for every open below, so each visit goes through the same app
        // state.
        Activity tab = mountainTab();
        assertTrue(text(bulletinOf(open(tab, ResourceIdsPrimary.gridTileFourth)), ResourceIdsPrimary.topText).startsWith("Značné"));
        // The server publishes a new bulletin for the Giant Mountains.
        JsonObject bulletin = AppDriver.server().get("avalanches").get(0).getAsJsonObject();
        String published = bulletin.get("description_cs").getAsString();
        // The JSON object is edited in place, so the next request the app makes gets the new
        // description.
        bulletin.addProperty("description_cs", "Nová předpověď: velké lavinové nebezpečí.");
        try {
            // Within the hour the stored bulletin is shown.
            assertTrue(text(bulletinOf(open(tab, ResourceIdsPrimary.gridTileFourth)), ResourceIdsPrimary.topText).startsWith("Značné"));
            // Stored 61 minutes ago: the screen asks the server again and shows the new bulletin.
            AvalancheStore store = AvalancheStoreFactory.newStore();
            // A new store built over the same Hawk preferences reads the update date that the
            // screens saved.
            StoreMembersInjector.injectPreferences(store, HawkStoreProvider.newHawkStore(RuntimeEnvironment.getApplication(), new Gson()));
            // Right after the earlier fetches no update is due, so the second open above must have
            // shown the stored bulletin.
            assertFalse(store.isUpdateDue(RescueRegion.CZECHIA));
            // -61 * 60 is -3660 seconds, so the stored date moves one minute past the hour that
            // isUpdateDue allows.
            store.setInfoUpdateDate(RescueRegion.CZECHIA, TimeConversions.now().e0(-61 * 60));
            assertTrue(store.isUpdateDue(RescueRegion.CZECHIA));
            // assertEquals is used instead of startsWith, so the whole new description has to
            // appear.
            assertEquals("Nová předpověď: velké lavinové nebezpečí.",
                    text(bulletinOf(open(tab, ResourceIdsPrimary.gridTileFourth)), ResourceIdsPrimary.topText));
        } finally {   // the stand-in server outlives the test
            bulletin.addProperty("description_cs", published);
        }
    }

    @Test
    public void aVeryHighDangerIsNamedVeryHigh() throws Exception {
        // The server's Giant Mountains bulletin gives the top level, 5, above 1000 m.
        JsonObject danger = AppDriver.server().get("avalanches").get(0).getAsJsonObject().getAsJsonArray("dangers").get(0).getAsJsonObject();
        // The original level is saved so that finally can put it back, even when the assertions
        // fail.
        int level = danger.get("level").getAsInt();
        danger.addProperty("level", 5);
        try {
            // mountainTab runs inside try, so the level is restored even if launching or opening
            // the screen throws.
            RecyclerView dangers = bulletinOf(open(mountainTab(), ResourceIdsPrimary.gridTileFourth)).findViewById(ResourceIdsPrimary.topList);
            java.util.List<String> titles = new java.util.ArrayList<>();
            for (int i = 0; i < dangers.getAdapter().getItemCount(); i++) {
                // Each danger row is created and bound by hand so its title can be read without a
                // layout pass.
                RecyclerView.ViewHolder row = dangers.getAdapter().createViewHolder(dangers, dangers.getAdapter().getItemViewType(i));
                dangers.getAdapter().bindViewHolder(row, i);
                titles.add(text(row.itemView, ResourceIdsPrimary.textLabelOne));
            }
            // The edited band has to read Very high danger, while the other band keeps its
            // unchanged Moderate danger title.
            assertEquals(java.util.Arrays.asList("Moderate danger", "Very high danger"), titles);
        } finally {   // the stand-in server outlives the test
            danger.addProperty("level", level);
        }
    }
}
