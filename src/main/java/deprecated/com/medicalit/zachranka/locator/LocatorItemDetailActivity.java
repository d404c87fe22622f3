/*
 * Shows one stored Item as a list and turns taps on its rows into actions: one fixed row opens the
 * item on the POI map, and attribute rows open web links, compose mail or place a phone call. The
 * item's database id arrives as the "item" Long extra and is loaded in onCreate, and the same
 * object feeds both the title and LocatorItemDetailAdapter. Calls need a permission round trip:
 * onItemClick stores the number in callUri and asks for CALL_PHONE under request code 1000 if it
 * is missing, and makeCall then reads callUri, either right away or from
 * onRequestPermissionsResult.
 */
package deprecated.com.medicalit.zachranka.locator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.dataManagement.Item;
import deprecated.com.medicalit.zachranka.dataManagement.ItemAttribute;

public class LocatorItemDetailActivity extends ZachrankaActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    ListView listView;
    LocatorItemDetailAdapter adapter;

    Item item;

    TextView titleView;
    Button rightButton;

    /**
     * Holds the last tapped number, so a call placed after the permission dialog still dials the
     * row that started it.
     */
    Uri callUri;

    private void updateTitle(){
        setTitle(titleView.getText());
    }

    /**
     * Checks CALL_PHONE again and returns silently if it is missing, because ACTION_CALL dials
     * straight away and needs that permission.
     */
    public void makeCall() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(callUri);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(callIntent);
    }

    @Override
    public void onClick(View v) {
        // Builds a Google Maps directions URL from the last known device location (saddr) to the
        // item's coordinates (daddr). With no location fix or no item, the tap does nothing; the
        // button is also hidden in onCreate.
        if (v == rightButton) {
            if (deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(this).getLastLocation() != null && item != null) {
                startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=" + deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(this).getLastLocation().getLatitude() + "," + deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(this).getLastLocation().getLongitude() + "&daddr=" + item.lat + "," + item.lng)));
            }
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        setContentView(R.layout.activity_locatoritemdetail);

        com.c.a.b.e_2 config = new com.c.a.b.e_2.a_2(this)
                .a(new com.c.a.b.d.a_2(this, 5000, 10000))
                .a();
        
        if (!com.c.a.b.d_2.a().b()) {
            com.c.a.b.d_2.a().a(config);
        }

        Intent intent = getIntent();

        if (intent.hasExtra("item")) {
            // The extra is the Item's database id, which LocatorItemsActivity and MapItemsActivity
            // put as a Long, and Item.load fetches the matching row.
            item = Item.load(Item.class, (Long)intent.getSerializableExtra("item") );
        }

        titleView = (TextView) findViewById(R.id.navbar_title);
        titleView.setText(item.name);

        rightButton = (Button) findViewById(R.id.navbar_button_right);
        rightButton.setOnClickListener(this);
        rightButton.setVisibility(View.INVISIBLE);

        listView = (ListView) findViewById(R.id.listview);

        adapter = new LocatorItemDetailAdapter(this, item);

        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);

        // The footer is added as not selectable, so taps on it never reach onItemClick. It is
        // added before setAdapter, which older Android versions require.
        LayoutInflater emptyRowInflater = (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View emptyFooter = emptyRowInflater.inflate(R.layout.row_empty, null, false);
        listView.addFooterView(emptyFooter, null, false);

        listView.setAdapter(adapter);

        super.onCreate(savedInstanceState);
        // Copies the navbar text, set from item.name above, into the activity title.
        updateTitle();
    }

    @Override
    public void onItemClick(AdapterView<?>parent, View view, int position, long id) {
        // Position 2 is a fixed row that opens the item on the POI map in the default rescue
        // region. It passes the item's identifier, not its database id.
        if (position == 2) {
            Intent intent = com.jalmetix.zachranka.core.ui.poimap.PoiMapActivity.createIntentForPoi(this, item.identifier.intValue(), app.model.RescueRegion.getDefault());
            startActivity(intent);
        }

        // Positions from 4 upward map to attributes with an offset of four. With three attributes,
        // positions 4, 5 and 6 give indexes 0, 1 and 2, and position 7 falls outside the range.
        if (position > 3 && position < adapter.attributes.size()+4) {
            ItemAttribute itemAttribute = adapter.attributes.get(position-4);

            Intent intent = null;
            if (itemAttribute.value.startsWith("http://")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemAttribute.value));
            } else if (itemAttribute.value.startsWith("mailto://")) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("mailto:" + itemAttribute.value.replace("mailto://", "")));
            } else if (itemAttribute.value.startsWith("tel://")) {
                String phone = itemAttribute.value.replace("tel://", "");
                callUri = Uri.parse("tel:" + phone);
                if (ActivityCompat.checkSelfPermission(LocatorItemDetailActivity.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1000 ties this request to the case 1000 branch of
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(LocatorItemDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1000);
                } else {
                    makeCall();
                }
            }

            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000: {
                // An empty result array comes from an interrupted request. It is handled like a
                // denial, so only the explanatory dialog appears and no call is made.
                if (grantResults.length == 0
                        || grantResults[0] !=
                        PackageManager.PERMISSION_GRANTED) {
                    AlertDialogBuilder.create(this)
                            .title(R.string.alert_permissions_call_title)
                            .content(R.string.alert_permissions_call_message)
                            .positiveText(R.string.alert_ok)
                            .show();
                    return;
                }

                makeCall();
                return;
            }
        }
    }
}
