/*
 * Abstract actionable row with view type 2. It holds a title, subtitle, text, id, count and
 * action. create builds a ButtonItemImpl, and typeAdapter returns a
 * GsonAutoPoiDetailAddressItem.AddressItemTypeAdapter.
 */
package app.poi.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.concurrent.Callable;

public abstract class ButtonItem implements ActionableItem {
    public static ButtonItem create(int id, String title, String subtitle, String val, int used, Callable action) {
        // Arguments are reordered for the constructor: used becomes the count and val becomes the
        // text.
        return new ButtonItemImpl(id, title, subtitle, used, val, action);
    }

    public static TypeAdapter<ButtonItem> typeAdapter(Gson gson) {
        return new GsonAutoPoiDetailAddressItem.AddressItemTypeAdapter(gson);
    }

    @Override
    public int getType() {
        return 2;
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
        // Shown only when the text is non-empty; the title alone does not make the row visible.
        return (getText() != null && !getText().isEmpty());
    }
}
