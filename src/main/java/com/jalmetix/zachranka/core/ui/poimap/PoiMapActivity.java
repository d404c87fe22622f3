/*
 * Shows points of interest on a Google map, either a single POI or a whole category, and passes
 * the locate, mode and selection actions on to PoiMapPresenter. initViews reads the extras that
 * the two createIntent methods write, onCreate attaches the presenter and requests the map, and t0
 * marks the screen visible before loading. Items sent to showItems before t2 has built the cluster
 * manager are held in pendingPois and replayed by t2. Camera moves use a fixed zoom for one
 * position and fitted bounds for several.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import app.model2.AlertConfig;

import app.analytics2.PoiEvent;

import application.App2;

import app.base2.BaseTransitionActivity;

import app.callback.ViewConsumer;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;

import app.ui.binding.TripleImageToolbarBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import app.poimap.PoiClusterRenderer;
import app.poimap.PoiIconFactory;
import app.poimap.PoiInfoWindowAdapter;
import app.poimap.PoiMapPresenter;
import app.poimap.PoiMapView;

import app.model.RescueRegion;

import app.poi.Category;
import app.poi.PointOfInterest;

import app.resources2.DimenIds;
import app.resources2.ResourceIdsPrimary;

import app.resources.ResourceHelper;

public class PoiMapActivity extends BaseTransitionActivity<TripleImageToolbarBinding> implements PoiMapView, l2.e_2,
        l2.c_2.e_2, g4.c_2.c_3, g4.c_2.g_2, g4.c_2.f_2 {

    /**
     * Stays null until t2 receives the map; moveCamera, setMode and enableMyLocation do nothing
     * while it is null.
     */
    private l2.c_2 map;
    /**
     * Created in t2; showItems treats a null value as "map not ready" and buffers its items.
     */
    private g4.c_2 clusterManager;
    private PoiClusterRenderer poiRenderer;
    /**
     * Set only by t0; until then showItems drops its items and a cluster click returns false.
     */
    private boolean visible = false;
    /**
     * Holds items from a showItems call made while visible but before the map was ready; only the
     * latest call is kept, and t2 clears and replays it.
     */
    private List<PointOfInterest> pendingPois;
    private Category pendingCategory;

    @Inject
    PoiMapPresenter mapPresenter;
    @Inject
    PoiIconFactory iconProvider;
    @Inject
    ResourceHelper resources;

    /**
     * Builds the intent for one POI; a poiId of 0 is read back as no POI in initViews.
     */
    public static Intent createIntentForPoi(Context context, int poiId, RescueRegion region) {
        Intent intent = new Intent(context, PoiMapActivity.class);
        intent.putExtra("poiId", poiId);
        intent.putExtra("region", region);
        return intent;
    }

    /**
     * Builds the intent for a whole category; regionIds is stored only when non-null, so initViews
     * otherwise reads null for it.
     */
    public static Intent createIntentForCategory(Context context, int poiCategoryId, HashSet regionIds, RescueRegion region) {
        Intent intent = new Intent(context, PoiMapActivity.class);
        intent.putExtra("poiCategoryId", poiCategoryId);
        intent.putExtra("region", region);
        if (regionIds != null)
            intent.putExtra("poiRegionsIds", regionIds);
        return intent;
    }

    private void setupClusterRenderer(Category category) {
        poiRenderer = new PoiClusterRenderer(this, map, clusterManager, iconProvider);
        poiRenderer.setAnimationEnabled(true);
        poiRenderer.setPoi(category);
        clusterManager.d();
        clusterManager.o(poiRenderer);
    }

    @Override
    public void moveCamera(double latitude, double longitude) {
        // Centers on the point at zoom level 15; the call is dropped if the map has not arrived
        // yet.
        if (map != null)
            map.b(l2.b_2.b(new LatLng(latitude, longitude), 15));
    }

    @Override
    public void setMode(int mode) {
        if (map != null)
            map.g(mode);
    }

    @Override
    public void enableMyLocation() {
        if (map != null)
            map.h(true);
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onLocateClicked(View view) {
        mapPresenter.centerOnMyLocation();
    }

    private void onListClicked(View view) {
        mapPresenter.toggleMode();
    }

    @Override
    public void initViews() {
        // A missing extra gives null for the set and the region and 0 for both ids; the zeros
        // become null below, so an id of 0 counts as absent.
        HashSet regionIds = (HashSet) getIntent().getSerializableExtra("poiRegionsIds");
        int poiId = getIntent().getIntExtra("poiId", 0);
        int poiCategoryId = getIntent().getIntExtra("poiCategoryId", 0);
        RescueRegion region = (RescueRegion) getIntent().getSerializableExtra("region");
        // The module carries the intent values into the component; accept then fills this
        // activity's @Inject fields, and the component is kept in the inherited field.
        ViewConsumer poiMapComponent = App2.getInstance().getComponent().plus(new PoiMapModule.PoiMapArgsModule(this,
                poiId != 0 ? poiId : null,
                poiCategoryId != 0 ? poiCategoryId : null,
                regionIds,
                region));
        poiMapComponent.accept(this);
        component = poiMapComponent;
    }

    @Override
    protected TripleImageToolbarBinding inflateBinding(LayoutInflater layoutInflater) {
        return TripleImageToolbarBinding.inflate(layoutInflater);
    }

    @Override
    public BaseTransitionActivity<?> getScreenData() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached before the services check, so the presenter is attached even when the dialog
        // later finishes the screen; onDestroy detaches it.
        mapPresenter.attachView(this);

        int googlePlayServiceCheckResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

        // Google Play services are not usable: show the error dialog, leave the screen when it is cancelled
        if (googlePlayServiceCheckResult != 0) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(googlePlayServiceCheckResult)) {
                GoogleApiAvailability.getInstance().showErrorDialogFragment(this, googlePlayServiceCheckResult, 1, this::onServicesDialogOk);
            } else {
                GoogleApiAvailability.getInstance().showErrorDialogFragment(this, googlePlayServiceCheckResult, 1, this::onServicesDialogDismissed);
            }
        }
        // The map is requested whatever the services check returned, and not at all if the layout
        // has no fragment with this id.
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(ResourceIdsPrimary.map);
        if (fragment != null)
            fragment.getMapAsync(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapPresenter.detach();
    }

    @Override
    protected void initData() {
        super.initData();
        // contentContainer goes back, rightImage locates, and leftImage switches the map type.
        binding.contentContainer.setOnClickListener(this::onBackClicked);
        binding.rightImage.setOnClickListener(this::onLocateClicked);
        binding.leftImage.setOnClickListener(this::onListClicked);
    }

    @Override
    public void t0() {
        // The screen is marked visible before loading, so items delivered from load onward are not
        // dropped by showItems.
        this.visible = true;
        mapPresenter.load();
    }

    @Override
    public void t2(l2.c_2 googleMap) {
        map = googleMap;
        clusterManager = new g4.c_2(this, map);
        clusterManager.l(this);
        clusterManager.n(this);
        clusterManager.m(this);
        clusterManager.j().j(new PoiInfoWindowAdapter(getLayoutInflater()));
        // Map listeners and UI settings are attached only while the screen is started and not
        // finishing.
        if (started && !isFinishing()) {
            map.e().setMapToolbarEnabled(false);
            map.l(this);
            map.i(clusterManager);
            map.m(clusterManager);
            map.j(clusterManager);
            map.f(clusterManager.k());
            map.i(() -> onCameraIdle(googleMap));
        }
        // Replays items buffered by showItems; the field is cleared first, so a later t2 call does
        // not draw the same list again.
        if (pendingPois != null) {
            List<PointOfInterest> pois = pendingPois;
            pendingPois = null;
            showItems(pois, pendingCategory);
        }
    }

    // Tells the renderer whether the map is zoomed out to level 16 or less, then re-clusters
    private void onCameraIdle(final l2.c_2 map) {
        if (poiRenderer != null) {
            // For example, zoom 14 or exactly 16 leaves clustering on, while 17 turns it off.
            poiRenderer.clusterEnabled = map.c().zoom <= 16;
        }
        clusterManager.a();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // The text size is the title size divided by the font scale, capped at the maximum: 40 px
        // at scale 2 gives 20 px, and at scale 0.5 gives 80 px unless the maximum is smaller.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(
                resources.getDimensionPixelSize(DimenIds.title_max_text_size),
                resources.getDimensionPixelSize(DimenIds.title_text_size) / newConfig.fontScale));
    }

    @Override
    public boolean S(g4.a_2 cluster) {
        // While visible, a click on a cluster zooms to fit its items and returns true; before t0
        // it returns false.
        if (visible) {
            zoomToPoisAndLocation(Collections.singletonList(cluster), null);
            return true;
        }
        return false;
    }

    private void updateClusters(List<PointOfInterest> pois) {
        clusterManager.c(pois);
        clusterManager.f();
    }

    private void onServicesDialogOk(DialogInterface dialog) {
        finishAfterTransition();
    }

    private void onServicesDialogDismissed(DialogInterface dialog) {
        finishAfterTransition();
    }

    private void announceTitle() {
        binding.titleText.sendAccessibilityEvent(8);
    }

    /**
     * Collects the positions of all items in the given clusters, skips items that have no
     * position, and adds the location if one is given; a single position is shown at zoom 18.
     */
    private void zoomToPoisAndLocation(List<g4.a_2> pois, Location location) {
        List<LatLng> positions = new ArrayList<>();
        for (g4.a_2 cluster : pois) {
            for (PointOfInterest poi : (Collection<PointOfInterest>) cluster.c()) {
                LatLng position = poi.getPosition();
                if (position == null)
                    continue;
                positions.add(position);
            }
        }
        if (location != null) {
            positions.add(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        zoomToBounds(positions, 18);
    }

    private void zoomToPois(List<PointOfInterest> pois) {
        List<LatLng> positions = new ArrayList<>();
        for (PointOfInterest poi : pois) {
            LatLng position = poi.getPosition();
            if (position == null)
                continue;
            positions.add(position);
        }
        zoomToBounds(positions, 15);
    }

    private void zoomToBounds(List<LatLng> positions, int defaultZoom) {
        // Two or more positions are fitted into bounds built from all of them, with 70 passed
        // along; a single position is centered at defaultZoom; an empty list leaves the camera
        // unchanged.
        if (positions.size() > 1) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng position : positions)
                builder.include(position);
            l2.a_2 cu = l2.b_2.a(builder.build(), 70);
            map.b(cu);
        } else if (!positions.isEmpty()) {
            map.b(l2.b_2.b(positions.get(0), defaultZoom));
        }
    }

    @Override
    public boolean f5(g4.b_2 marker) {
        // Selection is refused whenever the presenter is in place mode, whatever the item.
        return canSelectPoi((PointOfInterest) marker);
    }

    @Override
    public void d5(g4.b_2 marker) {
        onPoiSelected((PointOfInterest) marker);
    }

    @Override
    public void setTitle2(String title) {
        setTitle(title);
        binding.titleText.setText(title);
        // The announcement is delayed by 750 ms and posted on the calling thread's looper, or on
        // the main looper if the thread has none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> announceTitle(), 750);
    }

    @Override
    public void showLocationHint() {
        binding.leftImage.setVisibility(View.VISIBLE);
        binding.rightImage.setVisibility(View.VISIBLE);
    }

    public boolean canSelectPoi(PointOfInterest poi) {
        return !mapPresenter.isPlaceMode();
    }

    @Override
    public void showItems(List<PointOfInterest> pois, Category category) {
        // Calls made before t0 are dropped, not buffered; calls made before t2 are buffered and
        // replayed by t2.
        if (visible) {
            if (clusterManager == null) {
                pendingPois = pois;
                pendingCategory = category;
                return;
            }
            // The renderer and the camera change at once, but the items reach the clusters only
            // after 1000 ms, posted on the current or main looper.
            setupClusterRenderer(category);
            zoomToPois(pois);
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> updateClusters(pois), 1000);
        }
    }

    @Override
    public void showRoute(PointOfInterest poi, AlertConfig alertConfig) {
        // The event is tracked through the inherited presenter, not mapPresenter, before the
        // detail screen opens.
        presenter.getInfoEvents().trackItemEvent(PoiEvent.POI_OPENED, poi, alertConfig);
        startActivity(PoiDetailActivity.createIntent(this, poi, alertConfig));
    }

    public void onPoiSelected(PointOfInterest poi) {
        mapPresenter.showDetail(poi);
    }
}
