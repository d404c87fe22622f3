/*
 * Robolectric tests that drive the info tab through AppDriver and check its tiles, the screens
 * they open and the server items with their caching. infoTab saves a language, registers a user
 * and deep-links to the tab. tiles polls the grid until the server's items have arrived, and open
 * taps a tile found by its text and returns the screen that tap starts. decode and binary turn a
 * bitmap or a bit matrix into a zxing BinaryBitmap so a drawn code can be read back. The tests
 * share AppDriver's fake server JSON, which a test may edit before it launches the tab, and the
 * HawkFacade store that holds the last update date.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.AppComponent;
import app.locale.LocaleUtils;
import app.model.Language;
import app.qrcode.QrCodeReader;
import app.qrcode.QrCodeWriter;
import app.resources2.ResourceIds;
import app.resources2.ResourceIdsPrimary;

import application.App2;

import aztec.AztecReader;
import aztec.AztecWriter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoActivity;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeActivity;
import com.jalmetix.zachranka.core.ui.shareapp.ShareAppActivity;
import com.jalmetix.zachranka.core.ui.tour.TourActivity;
import com.jalmetix.zachranka.core.ui.alarm.AlarmFragment;
import com.jalmetix.zachranka.core.helpers.hawk.HawkFacade;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.ui.binding.TourOverlayBinding;
import timeutil.TimeConversions;
import com.jalmetix.zachranka.cz.ui.infowaterrescue.InfoWaterRescueActivity;
import com.jalmetix.zachranka.cz.ui.infowaterrescue.detail.InfoWaterRescueDetailActivity;
import com.jalmetix.zachranka.cz.ui.partners.PartnersActivity;
import com.jalmetix.zachranka.cz.ui.partners.auspices.PartnersAuspicesActivity;
import com.jalmetix.zachranka.cz.ui.partners.development.PartnersDevelopmentActivity;
import com.jalmetix.zachranka.cz.ui.partners.general.PartnersGeneralActivity;
import com.jalmetix.zachranka.cz.ui.partners.project.PartnersProjectActivity;
import com.jalmetix.zachranka.cz.ui.partners.mountainrescue.PartnersMountainRescueActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The INFO tab: its sections and server items, important info, share app with its QR code, partners, water rescue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoTest {

    /**
     * The language is saved before the launch, so the tab is built in that language and the Czech
     * and English tests see different tile texts.
     */
    private static Activity infoTab(Language language) throws Exception {
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), language);
        AppDriver.registeredUser();
        return AppDriver.launch("zachranka://info");
    }

    /** Texts of the tiles the info grid shows, waiting for the server's items to arrive. */
    private static List<String> tiles(Activity tab, String expected) throws Exception {
        // Up to 50 rounds of 100 ms, so about five seconds. Each round rereads the texts of the
        // children that are laid out and stops once the texts, joined by "|", contain expected.
        // Because of the join, an expected such as "na horách|Kdy volat 155" matches only when
        // those two tiles are adjacent and in that order. A null expected stops after the first
        // read. If nothing matches, the last read is returned and the caller's assertion fails.
        RecyclerView list = tab.findViewById(ResourceIdsPrimary.list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            // The list is cleared every round so that only the latest read is returned, not an
            // accumulation of every round.
            texts.clear();
            for (int c = 0; c < list.getChildCount(); c++) texts.add(text(list.getChildAt(c)));
            if (expected == null || String.join("|", texts).contains(expected)) break;
            Thread.sleep(100);
            // Idling the main looper delivers the server's answer posted from another thread. The
            // manual measure and layout that follow turn newly bound rows into children that the
            // next round can read.
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        return texts;
    }

    /**
     * Concatenates the texts of every TextView, depth first and with no separator, so a tile with
     * a title "A" and a subtitle "B" reads "AB". A non-text leaf adds nothing.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Taps the tile with that title and returns the screen it opens. */
    private static Activity open(Activity tab, int title) throws Exception {
        // Resolves the string resource in the tab's own locale, so the title matches whichever
        // language infoTab saved.
        return open(tab, tab.getString(title));
    }

    /**
     * Searches only the laid-out children and taps the first whose text contains wanted as a
     * substring. It then settles the looper and follows to the started screen. The link test
     * expects this call to return the tab itself when the tile opens its link outside the program.
     */
    private static Activity open(Activity tab, String wanted) throws Exception {
        RecyclerView list = tab.findViewById(ResourceIdsPrimary.list);
        for (int c = 0; c < list.getChildCount(); c++) {
            if (text(list.getChildAt(c)).contains(wanted)) {
                list.getChildAt(c).performClick();
                AppDriver.settle();
                return AppDriver.follow(tab);
            }
        }
        // Fails here when no laid-out tile matches, which happens for instance when tiles was not
        // called first and the grid has no children yet.
        throw new AssertionError("no tile " + wanted);
    }

    /**
     * Copies the bitmap's ARGB pixels in row-major order, builds a luminance source and a hybrid
     * binarizer from them, and reads a QR code. zxing throws when it finds no code, so an
     * unreadable bitmap fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void infoTabShowsServerItemsAndOpensItsScreens() throws Exception {
        Activity tab = infoTab(Language.ENGLISH);
        // Waits for the first server item's English name, since the first four tiles are fixed and
        // appear without the server.
        List<String> texts = tiles(tab, "How to give first aid");
        // The fixed sections come first, in menu order; the server's items follow; no water rescue
        // outside Czech.
        assertEquals(Arrays.asList(tab.getString(ResourceIds.U9), tab.getString(ResourceIds.R9), tab.getString(ResourceIds.S9),
                tab.getString(ResourceIds.T9), "How to give first aid"), texts.subList(0, 5));
        assertFalse(texts.contains(tab.getString(ResourceIds.V9)));

        assertEquals(ImportantInfoActivity.class, open(tab, ResourceIds.R9).getClass());

        // The share screen's primary button starts the QR screen. Robolectric only records that
        // start, so the test takes the recorded intent and starts it by hand.
        ShareAppActivity share = (ShareAppActivity) open(tab, ResourceIds.T9);
        share.binding.buttonPrimary.performClick();
        Intent qrIntent = shadowOf(share).getNextStartedActivity();
        assertNotNull(qrIntent);
        QrCodeActivity qr = (QrCodeActivity) AppDriver.start(qrIntent);
        // The code is read back from the bitmap the QR screen displays, which proves the drawn
        // code carries the same url the share screen passed in its extra.
        Bitmap code = ((BitmapDrawable) qr.binding.icon.getDrawable()).getBitmap();
        assertEquals(qrIntent.getStringExtra("url"), decode(code));

        PartnersActivity partners = (PartnersActivity) open(tab, ResourceIds.S9);
        RecyclerView rows = partners.binding.getRoot().findViewById(ResourceIdsPrimary.recycler_view);
        List<Class<?>> opened = new ArrayList<>();
        // Every row is tapped in turn. getNextStartedActivity removes each intent as it reads it,
        // so every round sees only the start caused by its own tap. Starting each screen checks
        // that it builds.
        for (int c = 0; c < rows.getChildCount(); c++) {
            rows.getChildAt(c).performClick();
            Intent next = shadowOf(partners).getNextStartedActivity();
            opened.add(Class.forName(next.getComponent().getClassName()));
            AppDriver.start(next);
        }
        assertEquals(Arrays.asList(PartnersProjectActivity.class, PartnersGeneralActivity.class, PartnersMountainRescueActivity.class,
                PartnersAuspicesActivity.class, PartnersDevelopmentActivity.class), opened);
    }

    @Test
    public void czechMenuHasWaterRescueSecondWithItsRules() throws Exception {
        Activity tab = infoTab(Language.CZECH);
        // A null expected is enough here, because only the fixed tiles are compared and they need
        // no server data.
        List<String> texts = tiles(tab, null);
        assertEquals(tab.getString(ResourceIds.V9), texts.get(1));
        InfoWaterRescueActivity water = (InfoWaterRescueActivity) open(tab, ResourceIds.V9);
        RecyclerView topics = water.binding.getRoot().findViewById(R.id.infowaterrescue_list);
        // Index 1 is the second topic, whose detail screen must show the ice-safety heading and a
        // numbered rule.
        topics.getChildAt(1).performClick();
        InfoWaterRescueDetailActivity detail = (InfoWaterRescueDetailActivity) AppDriver.follow(water);
        String shown = text(detail.binding.getRoot());
        assertTrue(shown, shown.contains(detail.getString(R.string.infowaterrescue_icesafety)));
        assertTrue(shown, shown.contains("1.") && shown.contains("Never go on the ice alone."));
    }

    @Test
    public void tourTileOpensTheAlarmTabsTourWhichStepsThroughItsPagesAndCloses() throws Exception {
        Activity tab = infoTab(Language.ENGLISH);
        // tiles is called only so the grid is laid out; open can find only children that exist.
        tiles(tab, null);
        // The tile switches to the alarm tab, and that tab opens the tour with its seven highlight areas.
        TourActivity tour = (TourActivity) open(tab, ResourceIds.U9);
        assertTrue(AppDriver.describe(tab), AppDriver.describe(tab).endsWith(AlarmFragment.class.getName()));
        assertEquals(7, tour.getIntent().getParcelableArrayListExtra("tourMaskInfos").size());
        TourOverlayBinding b = tour.binding;
        // One view per tour page, seven in all, matching the seven highlight areas counted above.
        View[] pages = {b.titleText, b.descriptionText, b.stepCounter, b.tooltipTitle, b.tooltipText, b.skipText, b.counterText};
        for (int page = 0; page < pages.length; page++) {
            AppDriver.settle();
            // Each page fades in its text and hides the page before; the tooltip and the button both advance.
            assertEquals(View.VISIBLE, pages[page].getVisibility());
            if (page > 0) assertEquals(View.INVISIBLE, pages[page - 1].getVisibility());
            assertFalse(tour.isFinishing());
            (page % 2 == 0 ? b.nextButton : b.tooltipContainer).performClick();
        }
        assertTrue(tour.isFinishing());
        // The alarm tab takes the tour's return (its dismissed state is cleared).
        shadowOf(tab).receiveResult(tour.getIntent(), shadowOf(tour).getResultCode(), null);
        AppDriver.settle();
    }

    @Test
    public void serverItemsFollowPositionAndLanguageOpenTheirLinkAndRefreshAfterTwoHours() throws Exception {
        // The fake server's JSON is edited in place before the launch. The entry at index 2 is
        // moved to the end with position 0, so list order and position disagree. The Java literal
        // "\\n" stores a backslash and an n, which the program must turn into a line break.
        JsonArray infos = AppDriver.server().get("infos");
        JsonObject mountains = infos.remove(2).getAsJsonObject();
        mountains.addProperty("position", 0);
        mountains.addProperty("name_cs", "Bezpečně\\nna horách");
        infos.add(mountains);   // last in the server's list, first by position
        Activity tab = infoTab(Language.CZECH);
        List<String> texts = tiles(tab, "Kdy volat 155");
        // Czech names, sorted by position after the five fixed tiles; an escaped \\n becomes a line break.
        String lineBreak = System.getProperty("line.separator");
        // Indexes 5 to 7 follow the five fixed Czech tiles, one more than in English, where the
        // first server item sits at index 4.
        assertEquals(Arrays.asList("Bezpečně" + lineBreak + "na horách", "Jak poskytnout první pomoc", "Kdy volat 155"), texts.subList(5, 8));
        // A tile with a link opens the link of the saved language in the browser.
        assertEquals(tab, open(tab, "Jak poskytnout první pomoc"));
        assertEquals("https://example.org/prvni-pomoc", AppDriver.outside().getDataString());

        // The server drops an item: within two hours of the last update the tab shows its stored items.
        infos.remove(0);
        Activity cached = infoTab(Language.CZECH);
        AppDriver.settle();
        assertTrue(tiles(cached, "Kdy volat 155").contains("Jak poskytnout první pomoc"));
        // Once the update is over two hours old, the tab fetches again and the dropped item goes.
        HawkFacade.put("com.jalmetix.zachranka.cz.intra.infoUpdateDate", TimeConversions.now().R(2 * 60 * 60 + 60));
        // Seven tiles: five fixed ones and the two server items still left. The expected text
        // waits until the moved item sits just before "Kdy volat 155".
        texts = tiles(infoTab(Language.CZECH), "na horách|Kdy volat 155");
        assertEquals(7, texts.size());
    }

    @Test
    public void qrAndAztecCodesDecodeBackToTheLink() throws Exception {
        String link = "https://play.google.com/store/apps/details?id=com.jalmetix.zachranka";
        // Each code is encoded at 300 by 300 with the program's own writer and read back with its
        // matching reader, so a round trip through each pair must return the link unchanged.
        BitMatrix qr = new QrCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
        assertEquals(link, new QrCodeReader().decode(binary(qr)).getText());
        BitMatrix aztec = new AztecWriter().encode(link, BarcodeFormat.AZTEC, 300, 300);
        assertEquals(link, new AztecReader().decode(binary(aztec)).getText());
    }

    /**
     * Set bits become opaque black 0xFF000000 and clear bits opaque white 0xFFFFFFFF, stored
     * row-major at y * width + x. In a 300-wide matrix, cell (10, 2) lands at index 610.
     */
    private static BinaryBitmap binary(BitMatrix matrix) {
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels)));
    }
}
