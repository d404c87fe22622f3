/*
 * Shows the device's last known location on a Google map beside a four-page ViewPager of text:
 * coordinates, accuracy, a location description and the emergency number. The texts either come at
 * once from intent extras ("Location" and "LocationCoords" must both be present) or from a Timer.
 * The Timer polls AlarmController every refreshInterval, builds the texts off the UI thread and
 * posts a pager refresh. Once the map is ready, the camera moves to the location after a layout
 * pass, and the right navbar button switches between normal and satellite map types. The location
 * layer depends on ACCESS_FINE_LOCATION, which is requested under code 1000 and settled in
 * onRequestPermissionsResult, and onDestroy stops the timer.
 */
package deprecated.com.medicalit.zachranka.locator;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import com.viewpagerindicator.CirclePageIndicator;

import deprecated.com.medicalit.zachranka.MapBaseActivity;
import deprecated.com.medicalit.zachranka.common.AppConstants;

import java.util.Timer;
import java.util.TimerTask;

public class MapActivity extends MapBaseActivity implements View.OnClickListener, OnMapReadyCallback {
    Button leftButton;
    Button rightButton;
    TextView titleView;

    /**
     * Timer period in milliseconds. The first run comes after 1000 ms, so runs fall at about 1 s,
     * 3 s, 5 s and so on.
     */
    private static long refreshInterval = 2000;
    /**
     * Number of polls without a location after which polling stops. A successful poll never resets
     * the count, so misses add up over the whole run. If no fix ever arrives, the tenth miss comes
     * at 1000 + 9 × 2000 = 19000 ms.
     */
    private static int maxRefreshCount = 10;

    ProgressBar progressBar;
    /**
     * Apart from its reset in onCreate before the timer starts, only the timer task changes this
     * value.
     */
    int refreshCount;
    private Timer timer;

    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    private LocationPagerAdapter pagerAdapter;

    private GoogleMap map = null;

    /**
     * Holds the strings shown on the pages, and getCount() fixes the page count at 4.
     */
    public class LocationPagerAdapter extends FragmentStatePagerAdapter {
        String location;
        String coords;
        String coordsDeg;
        String coordsMin;
        String accuracy;
        String emergencyNumber;

        public LocationPagerAdapter(FragmentManager fm, String location, String coords, String coordsDeg, String coordsMin, String accuracy, String emergencyNumber) {
            super(fm);
            this.location = location;
            this.coords = coords;
            this.coordsDeg = coordsDeg;
            this.coordsMin = coordsMin;
            this.accuracy = accuracy;
            this.emergencyNumber = emergencyNumber;
        }

        @Override
        public Fragment getItem(int num) {
            String locationText = "";
            switch (num) {
                case 0:     locationText = coords;
                    break;
                case 1:     locationText = accuracy;
                    break;
                case 2:     locationText = location;
                    break;
                case 3:     locationText = emergencyNumber;
                    break;
            }
            return MapLocationFragment.newInstance(num, locationText);
        }

        /**
         * Only replaces the stored strings. The caller follows it with notifyDataSetChanged() on the UI thread.
         */
        public void update(String location, String coords, String coordsDeg, String coordsMin, String accuracy, String emergencyNumber) {
            this.location = location;
            this.coords = coords;
            this.coordsDeg = coordsDeg;
            this.coordsMin = coordsMin;
            this.accuracy = accuracy;
            this.emergencyNumber = emergencyNumber;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged drop every current page and call
            // getItem again. This is how new strings reach the pages, since each fragment reads
            // its text once from its arguments.
            return POSITION_NONE;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored here so onClick and onRequestPermissionsResult can use it. Until this
        // runs, map is null and the map-type toggle does nothing.
        this.map = googleMap;

        // Without the permission, the my-location layer stays off here and is switched on in
        // onRequestPermissionsResult once the user grants it.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
        } else {
            this.map.setMyLocationEnabled(true);
        }

        this.map.getUiSettings().setMyLocationButtonEnabled(true);
        this.map.getUiSettings().setMapToolbarEnabled(false);

        final RelativeLayout mapWrapper = (RelativeLayout) findViewById(R.id.map_wrapper);
        // The listener stays registered over layout passes until AlarmController has a location.
        // Only then does it remove itself and animate once to that point at zoom 14, so a fix that
        // arrives after the first layout still centers the map on a later pass.
        mapWrapper.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapActivity.this).hasLocation()) {
                    deprecated.com.medicalit.zachranka.ViewUtils.removeGlobalLayoutListener(mapWrapper, this);
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapActivity.this).getLastLocation().getLatitude(), deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapActivity.this).getLastLocation().getLongitude()), 14);
                    googleMap.animateCamera(cameraUpdate);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == leftButton) {
            finish();
        } else if (v == rightButton && map != null) {
            // Only switches between normal and satellite: any other map type, which this class
            // never sets, goes to normal.
            if (map.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
            return;
        }
    }

    /**
     * One pager page showing a single line of text. It is static and gets its page number and text
     * through the arguments bundle, so the framework can rebuild it with the same content.
     */
    public static class MapLocationFragment extends Fragment {
        private int tourPage;
        private String tourText;

        /**
         * Factory method for this fragment class. Constructs a new fragment for the given page number.
         */
        public static MapLocationFragment newInstance(int pageNumber, String bodyText) {
            MapLocationFragment fragment = new MapLocationFragment();
            Bundle args = new Bundle();
            args.putInt("tour_page", pageNumber);
            args.putString("tour_text", bodyText);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewGroup rootView = (ViewGroup) inflater.inflate(com.jalmetix.zachranka.R.layout.fragment_maplocation, container, false);
            TextView labelText = (TextView) rootView.findViewById(R.id.label_text);
            labelText.setText(tourText);
            return rootView;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments();
            tourPage = args.getInt("tour_page");
            tourText = args.getString("tour_text");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without Play services nothing is set up: no layout, map or timer, and every view field
        // stays null.
        if (isPlayServicesAvailable()) {
            setContentView(R.layout.activity_map);

            leftButton = (Button) findViewById(R.id.navbar_button_left);
            leftButton.setOnClickListener(this);

            rightButton = (Button) findViewById(R.id.navbar_button_right);
            rightButton.setOnClickListener(this);

            titleView = (TextView) findViewById(R.id.navbar_title);

            leftButton.setVisibility(View.INVISIBLE);

            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);

            progressBar = (ProgressBar) findViewById(R.id.progress);

            viewPager = (ViewPager) findViewById(R.id.pager);

            pageIndicator = (CirclePageIndicator) findViewById(R.id.pager_indicator);
            // The indicator stays hidden and the progress bar stays shown until the first set of
            // texts is ready.
            pageIndicator.setVisibility(View.INVISIBLE);

            progressBar.setVisibility(View.VISIBLE);

            Intent intent = getIntent();
            // With both extras, the texts stay fixed while the screen is open and no timer starts.
            // Any of the other four extras that is missing passes null to the adapter.
            if (intent.hasExtra("Location") && intent.hasExtra("LocationCoords")) {
                String location = intent.getStringExtra("Location");
                String coords = intent.getStringExtra("LocationCoords");
                String coordsDeg = intent.getStringExtra("LocationCoordsDeg");
                String coordsMin = intent.getStringExtra("LocationCoordsMin");
                String accuracy = intent.getStringExtra("LocationAccuracy");
                String emergencyNumber = intent.getStringExtra("EmergencyNumber");

                pagerAdapter = new LocationPagerAdapter(getSupportFragmentManager(), location, coords, coordsDeg, coordsMin, accuracy, emergencyNumber);
                viewPager.setAdapter(pagerAdapter);
                pageIndicator.setViewPager(viewPager);

                pageIndicator.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                refreshCount = 0;
                timer = new Timer();
                // The TimerTask runs on a background thread, so every view change is posted
                // through runOnUiThread. After a fix it keeps refreshing the pages each interval,
                // and it is cancelled after maxRefreshCount misses or when the activity is destroyed.
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        // Every string is formatted here on the timer thread from the current last
                        // location, so the UI thread only swaps the finished strings in.
                        if (deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapActivity.this).hasLocation()) {
                            final String coords = deprecated.com.medicalit.zachranka.common.AccessibilityUtils.formatCoords(deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapActivity.this).getLastLocation());
                            final String coordsDeg = deprecated.com.medicalit.zachranka.common.AccessibilityUtils.formatCoordsDeg(deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapActivity.this).getLastLocation());
                            final String coordsMin = deprecated.com.medicalit.zachranka.common.AccessibilityUtils.formatCoordsMin(deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapActivity.this).getLastLocation());
                            final String accuracy = getString(R.string.locator_accuracy) + ": " + deprecated.com.medicalit.zachranka.common.AccessibilityUtils.formatAccuracy(deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapActivity.this).getLastLocation());
                            final String location = deprecated.com.medicalit.zachranka.common.AccessibilityUtils.formatLocation(MapActivity.this, deprecated.com.medicalit.zachranka.location.AlarmController.getInstance(MapActivity.this).getLastLocation());
                            final String emergencyNumber = getString(R.string.locator_emergency_number) + ": " + deprecated.com.medicalit.zachranka.common.AccessibilityUtils.getEmergencyNumber(MapActivity.this);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The first fix creates the adapter and binds it to the pager
                                    // and indicator. Later fixes reuse that adapter and refresh
                                    // all four pages.
                                    if (pagerAdapter == null) {
                                        pagerAdapter = new LocationPagerAdapter(getSupportFragmentManager(), location, coords, coordsDeg, coordsMin, accuracy, emergencyNumber);
                                        viewPager.setAdapter(pagerAdapter);
                                        pageIndicator.setViewPager(viewPager);
                                    } else {
                                        pagerAdapter.update(location, coords, coordsDeg, coordsMin, accuracy, emergencyNumber);
                                        pagerAdapter.notifyDataSetChanged();
                                    }

                                    pageIndicator.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.INVISIBLE);
                                }
                            });
                        } else {
                            refreshCount++;
                            // The equality test fires once. The timer cancels itself from its own
                            // thread, and the pager, indicator and progress bar are all hidden,
                            // leaving only the map, even if a fix was shown earlier.
                            if (refreshCount == maxRefreshCount) {
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewPager.setVisibility(View.INVISIBLE);
                                        pageIndicator.setVisibility(View.INVISIBLE);
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                });
                            }
                        }
                    }
                }, 1000, refreshInterval);
            }

            titleView.setText(getResources().getString(R.string.label_currentlocation));

            // The title uses a font file loaded from the app assets at AppConstants.FONT_PATH.
            Typeface tf = Typeface.createFromAsset(getAssets(), AppConstants.FONT_PATH);
            titleView.setTypeface(tf);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops polling so no later run posts view updates to a destroyed activity. timer is
        // already null when the extras supplied the texts or after the last miss.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000: {
                // A denial, or an empty result array from an interrupted request, only shows an
                // explanation, and the map keeps working without the location layer.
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
                // onMapReady set map before it made this request, so map is not null here.
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    map.setMyLocationEnabled(true);
                }
                return;
            }
        }
    }
}
