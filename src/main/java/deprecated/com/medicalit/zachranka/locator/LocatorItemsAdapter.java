/*
 * Adapter for the items of one type, narrowed by the selected filter values. Row 0 describes the
 * type, the filters and the item count, and row n shows items[n − 1] with its address and
 * distance. update replaces the list and filters and triggers a redraw. The list sits in a static
 * field, so the latest adapter's data is what any reader of LocatorItemsAdapter.items sees.
 */
package deprecated.com.medicalit.zachranka.locator;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.dataManagement.Item;
import deprecated.com.medicalit.zachranka.dataManagement.ItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Rows of LocatorItemsActivity: row 0 names the type and the selected filter values, each further
 * row is one Item with its address and distance. items is static so the screen's click handler
 * reaches the shown list.
 */
public class LocatorItemsAdapter extends BaseAdapter {
    /**
     * Shared by all instances; each update or constructor overwrites it for every reader.
     */
    public static List<Item> items = new ArrayList<>();

    private final Context context;
    private final ItemType itemType;
    private Set<String> selectedFilters;

    public LocatorItemsAdapter(Context context, ItemType itemType, Set<String> selectedFilters) {
        this.context = context;
        this.itemType = itemType;
        // The starting rows come from the type's own filtering of its items.
        update(itemType.getFilteredItems(selectedFilters), selectedFilters);
    }

    public void update(List<Item> newItems, Set<String> selectedFilters) {
        // A null list becomes empty. Otherwise the given list is stored by reference, not copied.
        items = newItems != null ? newItems : new ArrayList<Item>();
        this.selectedFilters = selectedFilters;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the type heading, so zero items still show the heading with count 0.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Row 0 returns the ItemType, and other rows return an Item.
        return position == 0 ? itemType : items.get(position - 1);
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
        if (position == 0) {
            title.setText(itemType.name);
            // Filter values are joined in the set's iteration order, so "a, b" may come out as "b,
            // a" for an unordered set.
            subtitle.setText(selectedFilters == null || selectedFilters.isEmpty() ? "" : TextUtils.join(", ", selectedFilters));
            // The count shown is the number of filtered items, not counting the heading.
            footer.setText(String.valueOf(items.size()));
        } else {
            Item item = items.get(position - 1);
            title.setText(item.name);
            subtitle.setText(item.address);
            String distance = item.getDistanceText();
            footer.setText(distance != null ? distance : "");
        }
        return row;
    }
}
