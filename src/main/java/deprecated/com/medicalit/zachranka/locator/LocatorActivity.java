/*
 * Lists the locator categories and opens LocatorItemsActivity for the tapped one. The list gets a
 * non-selectable empty footer, and each row maps to the adapter item one index before its
 * position. onResume refreshes the rows and title when languageChanged is set.
 */
package deprecated.com.medicalit.zachranka.locator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import application.App2;
import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;

public class LocatorActivity extends ZachrankaActivity implements AdapterView.OnItemClickListener {

    ListView listView;
    LocatorAdapter adapter;
    TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_locator);

        listView = (ListView) findViewById(R.id.listview);
        adapter = new LocatorAdapter(this);

        titleView = (TextView) findViewById(R.id.navbar_title);

        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footer = inflater.inflate(R.layout.row_empty, null, false);
        listView.addFooterView(footer, null, false);

        listView.setAdapter(adapter);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The rows are redrawn and the title reset only after a language change, so that their
        // text picks up the new strings.
        if (languageChanged) {
            adapter.notifyDataSetChanged();
            titleView.setText(R.string.label_locator);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is ignored and the other rows map to items.get(position - 1), so row 2 opens
        // the second item. The app settings' locatorChanged flag is set before the launch.
        if(position > 0) {
            ((App2)getApplication()).settings().locatorChanged = true;

            Intent intent = new Intent(this, LocatorItemsActivity.class);
            intent.putExtra("itemType", adapter.items.get(position - 1).getId());

            startActivity(intent);
        }
    }
}
