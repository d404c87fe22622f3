/*
 * Adapter for one Item's detail list. Four fixed rows come from the item's own fields, followed by
 * one row per visible attribute taken at construction. Position decides the row kind: 0 to 3 map
 * to fixed fields, and position p ≥ 4 maps to attributes[p − 4]. All rows share the item_row
 * layout, and each branch rewrites the title and subtitle, so recycled rows carry no stale text.
 */
package deprecated.com.medicalit.zachranka.locator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.dataManagement.Item;
import deprecated.com.medicalit.zachranka.dataManagement.ItemAttribute;

import java.util.List;

/**
 * Rows of LocatorItemDetailActivity: 0 name and description, 1 address, 2 the distance (opens the
 * map), 3 whether it is open now, then from 4 each visible attribute with its display value.
 */
public class LocatorItemDetailAdapter extends BaseAdapter {
    /**
     * Changing this shifts every attribute row and must match the switch cases below.
     */
    private static final int FIXED_ROWS = 4;

    public final List<ItemAttribute> attributes;
    private final Context context;
    private final Item item;

    public LocatorItemDetailAdapter(Context context, Item item) {
        this.context = context;
        this.item = item;
        // Attributes are read once, so later changes to the item don't show until a new adapter is
        // made.
        this.attributes = item.getVisibleAttributes();
    }

    @Override
    public int getCount() {
        // Three visible attributes give 4 + 3 = 7 rows.
        return FIXED_ROWS + attributes.size();
    }

    @Override
    public Object getItem(int position) {
        // All fixed rows return the item itself, so callers tell them apart by position.
        return position < FIXED_ROWS ? item : attributes.get(position - FIXED_ROWS);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_row, parent, false);
        TextView title = row.findViewById(R.id.row_title);
        TextView subtitle = row.findViewById(R.id.row_subtitle);
        TextView footer = row.findViewById(R.id.row_footer);
        // The footer is unused here and cleared for every row kind.
        footer.setText("");
        switch (position) {
            case 0:
                title.setText(item.name);
                subtitle.setText(item.desc);
                break;
            case 1:
                title.setText(item.address);
                subtitle.setText("");
                break;
            case 2:
                String distance = item.getDistanceText();
                // A null distance shows as an empty title.
                title.setText(distance != null ? distance : "");
                // The raw coordinates are joined by string concatenation, with no rounding.
                subtitle.setText(item.lat + ", " + item.lng);
                break;
            case 3:
                // The closed notice appears only when opening hours exist and say closed; without
                // hours, the row stays blank.
                title.setText(item.hasOpeningHours() && !item.isOpenNow() ? context.getString(R.string.poidetail_openinghoursclosed) : "");
                subtitle.setText("");
                break;
            default:
                // Position 4 shows attributes[0].
                ItemAttribute attribute = attributes.get(position - FIXED_ROWS);
                title.setText(attribute.attributeType.name);
                subtitle.setText(attribute.getDisplayValue());
        }
        return row;
    }
}
