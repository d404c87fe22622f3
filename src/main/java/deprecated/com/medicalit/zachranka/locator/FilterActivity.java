/*
 * Lets the user switch filter items on or off and hands the resulting set back to the caller. The
 * full item set and the current selection both arrive as HashSet extras. Each tap flips membership
 * in selectedItems, and pressing back returns that same set under "FilterSelectedItems" with
 * RESULT_OK.
 */
package deprecated.com.medicalit.zachranka.locator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class FilterActivity extends ZachrankaActivity implements AdapterView.OnItemClickListener {

    TextView titleView;
    ListView listView;

    FilterAdapter adapter;

    ArrayList<String> items = null;
    Set<String> selectedItems = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locatorfilter);

        titleView = (TextView)findViewById(R.id.navbar_title);
        listView = (ListView)findViewById(R.id.listview);

        Intent intent = getIntent();

        titleView.setText(R.string.locator_filter_title);

        // Both extras are cast to HashSet, so the caller must send them as HashSet. The item set
        // is copied into a list so that each row has a fixed position.
        selectedItems = (HashSet<String>)intent.getSerializableExtra("FilterSelectedItems");
        items = new ArrayList<String>((HashSet<String>)intent.getSerializableExtra("items"));

        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);
        adapter = new FilterAdapter(this, items, selectedItems);

        listView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed(){
        Intent returnIntent = getIntent();
        // The launching intent is reused, so the result still carries the extras it arrived with.
        // Returning RESULT_OK on back means every exit reports the selection, even when it is
        // unchanged.
        returnIntent.putExtra("FilterSelectedItems", (Serializable) selectedItems);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // There is no row offset here, so position indexes items directly. Tapping a selected item
        // removes it; tapping an unselected one adds it.
        String item = items.get(position);
        if(selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else {
            selectedItems.add(item);
        }

        adapter.updateSelection(selectedItems);
        adapter.notifyDataSetChanged();
    }
}
