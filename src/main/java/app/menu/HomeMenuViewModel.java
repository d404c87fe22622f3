/*
 * Builds the home menu list. Fixed entries built from string and drawable resources come first,
 * with the water rescue entry only when the saved language is Czech; after them comes one entry
 * per cached LocalizedEntry from IntraStore. createSource calls buildMenuItems as the argument to
 * s_2.q, so the list is built at the moment createSource runs.
 */
package app.menu;

import H9.s_2;

import app.data.LocalizedEntry;
import app.locale.LocaleUtils;
import app.analytics2.InfoCategory;
import app.menu4.InfoDisplayItem;
import app.milestone.InfoSection;
import app.model.Language;
import app.resources.ResourceHelper;
import app.resources2.Drawables;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.core.data.store.IntraStore;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.RxFlowableUseCase;

public class HomeMenuViewModel extends RxFlowableUseCase<List<InfoDisplayItem>> {
    IntraStore userStore;
    ResourceHelper strings;

    /**
     * Unlike the fixed entries, each cached entry gets a URL, the value of entry.B() and no
     * section, and all of them share the drawable Drawables.U0.
     */
    private InfoDisplayItem createMenuItem(LocalizedEntry entry) {
        String newLine = System.getProperty("line.separator");
        // Escaped "\n" sequences in the stored name become real line breaks
        return InfoDisplayItem.create(
                entry.getLocalizedName().replace("\\n", newLine != null ? newLine : "\n"),
                entry.localizedKey(),
                entry.B(),
                Drawables.U0,
                entry.getLocalizedUrl(),
                null
        );
    }

    @Override
    protected s_2<List<InfoDisplayItem>> createSource() {
        return s_2.q(buildMenuItems());
    }

    public List<InfoDisplayItem> buildMenuItems() {
        List<InfoDisplayItem> items = new ArrayList<>();

        // Loaded before the fixed items are added but appended after them, so custom entries come
        // after the fixed ones in the list.
        List<LocalizedEntry> customEntries = userStore.loadCachedItems();

        items.add(InfoDisplayItem.create(strings.getString(ResourceIds.U9), InfoCategory.TOUR.getKey(), null, Drawables.S0, null, InfoSection.TOUR));
        // With Czech saved, five fixed entries come before the custom ones; with any other
        // language, four.
        if (LocaleUtils.getSavedLanguage() == Language.CZECH) {
            items.add(InfoDisplayItem.create(strings.getString(ResourceIds.V9), InfoCategory.WATER_RESCUE.getKey(), null, Drawables.T0, null, InfoSection.WATER_RESCUE));
        }
        items.add(InfoDisplayItem.create(strings.getString(ResourceIds.R9), InfoCategory.IMPORTANT_INFO.getKey(), null, Drawables.P0, null, InfoSection.IMPORTANT_INFO));
        items.add(InfoDisplayItem.create(strings.getString(ResourceIds.S9), InfoCategory.PARTNERS.getKey(), null, Drawables.Q0, null, InfoSection.PARTNERS));
        items.add(InfoDisplayItem.create(strings.getString(ResourceIds.T9), InfoCategory.SHARE_APP.getKey(), null, Drawables.R0, null, InfoSection.SHARE_APP));

        for (LocalizedEntry entity : customEntries) {
            items.add(createMenuItem(entity));
        }

        return items;
    }
}
