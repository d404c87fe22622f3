/*
 * Adapter for the locator's first list. It snapshots the visible item types when it is built and
 * shows a heading row above them. Positions shift by one: row 0 is the heading, and row n shows
 * items[n − 1]. Each type's title uses its local name or its English name, depending on the screen
 * reader and on whether an English name exists.
 */
package deprecated.com.medicalit.zachranka.locator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;
import deprecated.com.medicalit.zachranka.dataManagement.ItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of LocatorActivity: row 0 is the heading, each further row one visible ItemType by position.
 */
public class LocatorAdapter extends BaseAdapter {
    /**
     * Public so the screen can map a clicked position back to its type; the list is filled once
     * and not refreshed.
     */
    public final List<ItemType> items = new ArrayList<>();

    private final Context context;

    public LocatorAdapter(Context context) {
        this.context = context;
        // A null result leaves only the heading row.
        List<ItemType> all = ItemType.getAllTypes();
        if (all != null) {
            for (ItemType type : all) {
                // visible is a Boolean, so a null flag counts as visible and only an explicit
                // false hides a type.
                if (type.visible == null || type.visible) items.add(type);
            }
        }
    }

    @Override
    public int getCount() {
        // One extra row for the heading, so an empty list still shows it.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The heading row has no data object, so callers must handle null at position 0.
        return position == 0 ? null : items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep old text, which is why every branch sets all three fields.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_row, parent, false);
        TextView title = row.findViewById(R.id.row_title);
        TextView subtitle = row.findViewById(R.id.row_subtitle);
        TextView footer = row.findViewById(R.id.row_footer);
        if (position == 0) {
            title.setText(R.string.label_locator);
            subtitle.setText("");
            footer.setText("");
        } else {
            ItemType type = items.get(position - 1);
            // The same name choice as the title of LocatorItemsActivity.
            title.setText(AccessibilityUtils.isAccessibilityEnabled(context) || AccessibilityUtils.isBlank(type.nameEn) ? type.name : type.nameEn);
            subtitle.setText("");
            footer.setText("");
        }
        return row;
    }
}
