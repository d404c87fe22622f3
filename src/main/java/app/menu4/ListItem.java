/*
 * Public face of a list item: getters, factories that fill either an Intent or a web address next
 * to the icon and title, and the Gson adapter factory. None of the factories here sets an
 * analytics key; only the JSON reader can produce one.
 */
package app.menu4;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ListItem {
    public abstract int getIcon();

    public abstract String getTitle();

    public abstract String getWebAddress();

    public abstract Intent getIntent();

    public abstract String getAnalyticsKey();

    /**
     * Web address, Intent and analytics key are all left null; a null title throws.
     */
    public static ListItem create(int icon, String title) {
        return new ListItemValue(icon, title, null, null, null);
    }

    /** An item of a plain list: its icon (or the id the list shows for it) and title. */
    public static ListItem of(int icon, String title) {
        return create(icon, title);
    }

    public static ListItem createWithIntent(int icon, String title, Intent intent) {
        return new ListItemValue(icon, title, null, intent, null);
    }

    /**
     * The Intent is left null, so at most one of Intent and web address is set by these factories.
     */
    public static ListItem createWithWebAddress(int icon, String title, String webAddress) {
        return new ListItemValue(icon, title, webAddress, null, null);
    }

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoListItem.ListItemTypeAdapter(gson);
    }
}
