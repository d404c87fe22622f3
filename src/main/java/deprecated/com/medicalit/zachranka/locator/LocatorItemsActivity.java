/*
 * Lists the Items of one ItemType, filtered by a set of value strings, and opens
 * LocatorItemDetailActivity with the tapped item's database id. The ItemType id comes as the
 * "itemType" Long extra. onCreate builds the first filter set, and onActivityResult replaces it
 * when a filter result returns and then refilters the adapter.
 */
package deprecated.com.medicalit.zachranka.locator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.dataManagement.ItemType;

import java.util.HashSet;
import java.util.Set;

public class LocatorItemsActivity extends ZachrankaActivity implements AdapterView.OnItemClickListener {
    /**
     * onActivityResult matches this code. A result with RESULT_OK must carry a HashSet of strings
     * under "FilterSelectedItems".
     */
    public static int FILTER_REQUEST_CODE = 123;

    ListView listView;
    LocatorItemsAdapter adapter;

    ItemType itemType;

    TextView titleView;
    Button rightButton;

    private Set<String> selectedFilters = null;


    private void updateTitle(){
        setTitle(titleView.getText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            selectedFilters = (HashSet<String>) data.getSerializableExtra("FilterSelectedItems");
            // Recomputes the item list from the new set and passes both to the adapter, so the
            // list matches the new choice.
            adapter.update(itemType.getFilteredItems(selectedFilters), selectedFilters);
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        setContentView(R.layout.activity_locator);
        Intent intent = getIntent();

        if (intent.hasExtra("itemType")) {
            itemType = ItemType.load(ItemType.class, (Long)intent.getSerializableExtra("itemType") );
        }

        rightButton = (Button) findViewById(R.id.navbar_button_right);
        // When the type has several values, the filter starts with all of them selected and both
        // navbar buttons are hidden. Otherwise the filter starts empty.
        if (itemType.hasMultipleValues()) {
            selectedFilters = itemType.getValues();
            rightButton.setVisibility(View.INVISIBLE);
            Button leftButton = (Button) findViewById(R.id.navbar_button_left);
            leftButton.setVisibility(View.INVISIBLE);
        } else {
            selectedFilters = new HashSet<>();
        }

        titleView = (TextView) findViewById(R.id.navbar_title);
        // Shows name when accessibility is enabled or nameEn is blank, and nameEn otherwise.
        titleView.setText(deprecated.com.medicalit.zachranka.common.AccessibilityUtils.isAccessibilityEnabled(this) || deprecated.com.medicalit.zachranka.common.AccessibilityUtils.isBlank(itemType.nameEn) ? itemType.name : itemType.nameEn );

        listView = (ListView) findViewById(R.id.listview);
        adapter = new LocatorItemsAdapter(this, itemType, selectedFilters);

        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);
        LayoutInflater emptyRowInflater = (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View emptyFooter = emptyRowInflater.inflate(R.layout.row_empty, null, false);
        listView.addFooterView(emptyFooter, null, false);
        listView.setAdapter(adapter);

        super.onCreate(savedInstanceState);
        updateTitle();
    }

    @Override
    public void onItemClick(AdapterView<?>parent, View view, int position, long id) {
        // Position 0 is not an item row, so item rows are offset by one: position 3 opens
        // items.get(2). items is a static list of LocatorItemsAdapter.
        if (position > 0) {
            Intent intent = new Intent(this, LocatorItemDetailActivity.class);
            intent.putExtra("item", LocatorItemsAdapter.items.get(position-1).getId());
            startActivity(intent);
        }
    }
}
