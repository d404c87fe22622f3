/*
 * Places Items on a Google map as markers, either every item of one ItemType that passes a filter
 * set or a single Item. onCreate loads the items from intent extras. onMapReady then waits for the
 * first layout of the map wrapper before adding markers and placing the camera, and markerItems
 * links each marker back to its Item. The right navbar button switches between normal and
 * satellite views, and ACCESS_FINE_LOCATION is requested under code 1000 for the my-location
 * layer.
 */
package deprecated.com.medicalit.zachranka.locator;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import deprecated.com.medicalit.zachranka.MapBaseActivity;
import deprecated.com.medicalit.zachranka.common.AppConstants;
import deprecated.com.medicalit.zachranka.dataManagement.Item;
import deprecated.com.medicalit.zachranka.dataManagement.ItemType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Map of Items, showing either the filtered items of one ItemType or a single Item. onInfoWindowClick
 * opens the detail screen for the item behind a marker.
 */
public class MapItemsActivity extends MapBaseActivity implements View.OnClickListener, GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback {

    Button leftButton;
    Button rightButton;

    TextView titleView;

    /**
     * Set in onCreate, and null when the screen shows a single Item.
     */
    public ItemType itemType;
    /**
     * Either the filtered list or a one-element list. It stays null when neither extra is present,
     * and then no markers are drawn.
     */
    public List<Item> items;

    GoogleMap map = null;
    /**
     * Keyed by marker.getId(), the same key that onInfoWindowClick looks up.
     */
    HashMap<String, Item> markerItems = new HashMap<String, Item>();

    private Set<String> filter = null;

    /**
     * The icon resource comes from AccessibilityUtils.getMarkerIcon for the item. The returned
     * marker's id is the key stored in markerItems.
     */
    private void addMarker(GoogleMap googleMap, Item item) {
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(item.lat, item.lng))
                .title(item.name)
                .icon(BitmapDescriptorFactory.fromResource(deprecated.com.medicalit.zachranka.common.AccessibilityUtils.getMarkerIcon(item))));

        markerItems.put(marker.getId(), item);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;

        this.map.getUiSettings().setMyLocationButtonEnabled(true);
        this.map.getUiSettings().setMapToolbarEnabled(false);

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
        } else {
            this.map.setMyLocationEnabled(true);
        }

        // The listener is registered before any marker exists. Markers are added later in the
        // layout callback.
        googleMap.setOnInfoWindowClickListener(this);

        final RelativeLayout mapWrapper = (RelativeLayout) findViewById(R.id.map_wrapper);
        mapWrapper.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so markers are added and
                // the camera is placed once, even if layout runs again.
                deprecated.com.medicalit.zachranka.ViewUtils.removeGlobalLayoutListener(mapWrapper, this);
                CameraUpdate cameraUpdate;
                // Camera setup waits for onGlobalLayout because newLatLngBounds needs the map view
                // to have been laid out.
                if (items != null && items.size() > 0) {
                    for (int i=0;i<items.size();i++ ) {
                        addMarker(googleMap, items.get(i));
                    }
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    for (Item item : items) {
                        boundsBuilder.include(new LatLng(item.lat, item.lng));
                    }
                    LatLngBounds bounds = boundsBuilder.build();
                    // Items at (50.0, 14.0) and (50.1, 14.5) give a box with those two corners,
                    // fitted into the view with 100 px padding. A single item gets zoom 14
                    // instead, since a one-point box has no size to fit.
                    if (items.size() > 1) {
                        cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                    } else {
                        cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(items.get(0).lat, items.get(0).lng), 14);
                    }
                } else if (deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapItemsActivity.this).hasLocation()) {
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapItemsActivity.this).getLastLocation().getLatitude(), deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapItemsActivity.this).getLastLocation().getLongitude()), 14);
                } else {
                    return;
                }
                googleMap.moveCamera(cameraUpdate);
            }
        });
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Every marker on this map comes from addMarker, so the lookup finds its Item. The item's
        // database id is the "item" extra that the detail screen loads.
        Item item = markerItems.get(marker.getId());
        Intent intent = new Intent(this, LocatorItemDetailActivity.class);
        intent.putExtra("item", item.getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == leftButton) {
            finish();
        } else if (v == rightButton) {
            // Before onMapReady, map is null and the tap is ignored.
            if (map == null) {
                return;
            }
            if (map.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without Play services, no layout or map is set up and items stays null.
        if (isPlayServicesAvailable()) {
            setContentView(R.layout.activity_mapitems);

            leftButton = (Button) findViewById(R.id.navbar_button_left);
            leftButton.setOnClickListener(this);

            rightButton = (Button) findViewById(R.id.navbar_button_right);
            rightButton.setOnClickListener(this);

            titleView = (TextView) findViewById(R.id.navbar_title);

            leftButton.setVisibility(View.INVISIBLE);

            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);

            Intent intent = getIntent();

            if (intent.hasExtra("itemType")) {
                // The filter set uses the same "FilterSelectedItems" key that LocatorItemsActivity
                // reads from its filter result. It is null when the extra is missing and goes to
                // getFilteredItems unchanged.
                filter = (HashSet<String>) intent.getSerializableExtra("FilterSelectedItems");
                itemType = ItemType.load(ItemType.class, (Long) intent.getSerializableExtra("itemType"));
                items = itemType.getFilteredItems(filter);
                // Unlike LocatorItemsActivity, the title always uses name and never chooses
                // nameEn.
                titleView.setText(itemType.name);
            } else if (intent.hasExtra("item")) {
                itemType = null;
                // A single item is wrapped in a one-element list, so the same marker and camera
                // code serves both cases.
                Item item = Item.load(Item.class, (Long) intent.getSerializableExtra("item"));
                items = new ArrayList<Item>();
                items.add(item);
                titleView.setText(item.name);
            }

            Typeface tf = Typeface.createFromAsset(getAssets(), AppConstants.FONT_PATH);
            titleView.setTypeface(tf);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000: {
                if (grantResults.length == 0
                        || grantResults[0] !=
                        PackageManager.PERMISSION_GRANTED) {
                    AlertDialogBuilder.create(this)
                            .title(R.string.alert_permissions_show_location_title)
                            .content(R.string.alert_permissions_show_location_message)
                            .positiveText(R.string.alert_ok)
                            .show();
                    return;
                }
                // onMapReady set map before it requested the permission, so map is not null here.
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    map.setMyLocationEnabled(true);
                }
                return;
            }
        }
    }
}
