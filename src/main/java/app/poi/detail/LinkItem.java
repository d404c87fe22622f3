/*
 * Abstract actionable row with view type 1. It holds a title, subtitle, text, id, count and
 * action. create builds a LinkItemImpl, and typeAdapter returns a
 * GsonAutoPoiDetailClickableItem.ClickableItemTypeAdapter.
 */
package app.poi.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.concurrent.Callable;

public abstract class LinkItem implements ActionableItem {
    public static LinkItem create(int id, String title, String subtitle, String val, int used, Callable action) {
        // Arguments are reordered for the constructor: used becomes the count and val becomes the
        // text.
        return new LinkItemImpl(id, title, subtitle, used, val, action);
    }

    public static TypeAdapter<LinkItem> typeAdapter(Gson gson) {
        return new GsonAutoPoiDetailClickableItem.ClickableItemTypeAdapter(gson);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getText();

    public abstract int getId();

    public abstract int getCount();

    @Override
    public abstract Callable getAction();

    @Override
    public boolean isVisible() {
        // Shown only when the text is non-empty, whatever the title or subtitle hold.
        return (getText() != null && !getText().isEmpty());
    }
}
