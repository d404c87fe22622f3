/*
 * Key/value detail row with view type 0. create maps key to name and val to value, and typeAdapter
 * returns TextItemAdapter.
 */
package app.poi.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TextItem implements DetailItem {
    public static TextItem create(int id, String key, String val) {
        return new TextItemImpl(id, key, val);
    }

    public static TypeAdapter<TextItem> typeAdapter(Gson gson) {
        return new AutoValueTextItem.TextItemAdapter(gson);
    }

    @Override
    public int getType() {
        return 0;
    }

    public abstract int getId();

    public abstract String getName();

    public abstract String getValue();

    @Override
    public boolean isVisible() {
        // Visibility depends only on the value; a name whose value is null or empty hides the row.
        return (getValue() != null && !getValue().isEmpty());
    }
}
