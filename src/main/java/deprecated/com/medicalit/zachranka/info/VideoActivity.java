/*
 * Shows a list of video entries and opens the tapped one by handing its URL to whatever app
 * handles ACTION_VIEW. onCreate builds the list with a non-selectable empty footer, and
 * onItemClick maps the tapped row back to the adapter's urls array.
 */
package deprecated.com.medicalit.zachranka.info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;

public class VideoActivity extends ZachrankaActivity implements AdapterView.OnItemClickListener {

    ListView listView;
    VideoAdapter adapter;

    @Override
     public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video);

        listView = (ListView)findViewById(R.id.listview);
        adapter = new VideoAdapter(this);

        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);

        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footer = inflater.inflate(R.layout.row_empty, null, false);
        // Passing false as isSelectable keeps the spacer footer from reacting to taps.
        listView.addFooterView(footer, null, false);

        listView.setAdapter(adapter);

        super.onCreate(savedInstanceState);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped and the other rows are shifted by one, so row 3 opens urls[2]; the
        // upper bound drops taps past the end of the array, such as on the footer.
        if(position > 0 && (position - 1) < adapter.urls.length) {
            Uri url = Uri.parse(adapter.urls[position - 1]);
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            startActivity(intent);
        }
    }
}
