/*
 * Lists information entries and opens a screen for the tapped row. The LIST_ELEMENT constants are
 * row positions, and onItemClick switches on the raw position delivered by the ListView. Every
 * branch except video and manual also sets unusedFlag on the shared ZachrankaApp before starting
 * its target. onResume calls notifyDataSetChanged and resets the title when the inherited
 * languageChanged flag is set, so the list redraws after a language switch.
 */
package deprecated.com.medicalit.zachranka.info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.ZachrankaApp;
import deprecated.com.medicalit.zachranka.common.AppConstants;

public class InfoActivity extends ZachrankaActivity implements OnItemClickListener {

    // List elements
    private static final int LIST_ELEMENT_TOUR = 0;
    private static final int LIST_ELEMENT_LANGUAGES = 1;
    private static final int LIST_ELEMENT_IMPORTANT_INFO = 2;
    private static final int LIST_ELEMENT_SHARE = 3;
    private static final int LIST_ELEMENT_VIDEO = 4;
    private static final int LIST_ELEMENT_APPMANUAL = 5;
    private static final int LIST_ELEMENT_EMERGENCY_NUMBERS = 6;
    private static final int LIST_ELEMENT_MAIN_PARTNER = 7;
    private static final int LIST_ELEMENT_PARTNER = 8;
    private static final int LIST_ELEMENT_AUSPICES = 9;
    private static final int LIST_ELEMENT_DEVELOPMENT = 10;
    private static final int LIST_ELEMENT_SUPPORT = 11;


    // Property declarations
    ListView listView;
    InfoListAdapter adapter;

    TextView navbarTitle;

    // Method declarations
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_info);

        // Setup the list
        listView = (ListView) findViewById(R.id.listview);
        adapter = new InfoListAdapter(this, null);

        // Setup the navbar
        navbarTitle = (TextView) findViewById(R.id.navbar_title);

        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);

        LayoutInflater myInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View empty = myInflater.inflate(R.layout.row_empty, null, false);
        // addFooterView runs before setAdapter, which older Android versions require. Passing
        // false as isSelectable keeps taps on the footer from reaching onItemClick.
        listView.addFooterView(empty, null, false);
        listView.setAdapter(adapter);

        super.onCreate(savedInstanceState);
    }

    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // Get the shared data
        ZachrankaApp sharedData = ((App)getApplication()).getZachrankaApp();

        Intent i;
        // A position with no matching case starts nothing.
        switch (index) {
            case LIST_ELEMENT_TOUR:
                // Show the tour from the beginning
                sharedData.unusedFlag = true;
                i = new Intent(this, TourActivity.class);
                startActivity(i);
                break;
            case LIST_ELEMENT_LANGUAGES:
                // Show the languages page
                sharedData.unusedFlag = true;
                i = new Intent(this, LanguagesActivity.class);
                startActivity(i);
                break;
            case LIST_ELEMENT_IMPORTANT_INFO:
                // Show the important info
                sharedData.unusedFlag = true;
                i = new Intent(this, ImportantInfoActivity.class);
                startActivity(i);
                break;
            case LIST_ELEMENT_SHARE:
                // Show the importantinfo, but for sharing
                sharedData.unusedFlag = true;
                i = new Intent(this, ImportantInfoActivity.class);
                i.putExtra("sharing", true);
                startActivity(i);
                break;
            case LIST_ELEMENT_VIDEO:
                // Show the video
                i = new Intent(this, VideoActivity.class);
                startActivity(i);
                break;
            case LIST_ELEMENT_APPMANUAL:
                // Open the web page of the manual file
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.MANUAL_URL));
                startActivity(i);
                break;
            case LIST_ELEMENT_EMERGENCY_NUMBERS:
                // Show emergency numbers page
                sharedData.unusedFlag = true;
                i = new Intent(this, EmergencyNumbersActivity.class);
                startActivity(i);
                break;
            case LIST_ELEMENT_MAIN_PARTNER:
                // Show main partner info
                sharedData.unusedFlag = true;
                // LogoActivity serves four rows that differ only in the boolean extra: mainpartner
                // here, none for partner, auspices, or development.
                i = new Intent(this, LogoActivity.class);
                i.putExtra("mainpartner", true);
                startActivity(i);
                break;
            case LIST_ELEMENT_PARTNER:
                // Show partner info
                sharedData.unusedFlag = true;
                i = new Intent(this, LogoActivity.class);
                startActivity(i);
                break;
            case LIST_ELEMENT_AUSPICES:
                // Show auspices info
                sharedData.unusedFlag = true;
                i = new Intent(this, LogoActivity.class);
                i.putExtra("auspices", true);
                startActivity(i);
                break;
            case LIST_ELEMENT_DEVELOPMENT:
                // Show developers info
                sharedData.unusedFlag = true;
                i = new Intent(this, LogoActivity.class);
                i.putExtra("development", true);
                startActivity(i);
                break;
            case LIST_ELEMENT_SUPPORT:
                // Show support info
                sharedData.unusedFlag = true;
                i = new Intent(this, SupportActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the adapter
        if (languageChanged) {
            // Runs only after a language change, so returning from other screens does not redraw
            // the list.
            adapter.notifyDataSetChanged();
            navbarTitle.setText(R.string.label_information);
        }
    }
}
