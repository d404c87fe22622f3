/*
 * Shows a map screen with a pager of text items and acts as the view for PositionPresenter.
 * onCreate attaches the presenter, requests the map asynchronously and wires the pager to its
 * adapter and page indicator. Once the map arrives, onMapReady stores it and calls
 * presenter.onMapLoaded, after which the presenter drives the screen through the show and hide
 * methods. Button clicks go to the presenter, which is detached in onDestroy.
 */
package com.jalmetix.zachranka.ui.position;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseChildActivity;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.ui.position.info.PositionInfoAdapter;
import com.rd.PageIndicatorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Collections;
import java.util.List;

public class PositionActivity extends BaseChildActivity implements OnMapReadyCallback, PositionView {

    PositionPresenter presenter;
    ResourceHelper resources;

    PositionInfoAdapter pagerAdapter;

    @BindView(R.id.viewpager_position_info)
    ViewPager pager;

    @BindView(R.id.layout_position_infopageindicator)
    PageIndicatorView pageIndicator;

    @BindView(R.id.layout_position_infoloadingindicator)
    AVLoadingIndicatorView positionInfoLoading;

    @BindView(R.id.button_position_mylocation)
    ImageView myLocationButton;

    @BindView(R.id.button_position_maptype)
    ImageView mapTypeButton;

    /**
     * Null until onMapReady; showLocation and setMapType dereference it, so they may only be
     * called after the map has loaded.
     */
    private GoogleMap map;

    /**
     * Explicit intent with no extras; the screen needs no arguments to start.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, PositionActivity.class);
    }

    @Override
    public void showLocation(double latitude, double longitude) {
        map.a(true);
        // Builds a camera update centred on the given coordinates at zoom level 15 and hands it to
        // the map.
        map.b(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15f));
    }

    @Override
    public void showMyLocationButton() {
        myLocationButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMapTypeButton() {
        mapTypeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPositionInfo(List<String> data) {
        pagerAdapter.setItems(data);
        pager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyInfo() {
        pagerAdapter.setItems(Collections.emptyList());
        // INVISIBLE rather than GONE, so the pager keeps its place in the layout while it is
        // empty.
        pager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        positionInfoLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        positionInfoLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setMapType(int type) {
        map.setMapType(type);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        map = googleMap;
        map.b().b(false);

        // Called only after map is assigned, so from here on the presenter may use the view
        // methods that need the map.
        presenter.onMapLoaded();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_position;
    }

    @Override
    public void injectDependencies() {
        // Extends the app component with a module built around this activity, then injects this
        // activity's fields.
        App.get(this).getComponent()
                .plus(new PositionModule.PositionActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached before the map is requested, so the presenter is already in place when
        // onMapReady calls onMapLoaded.
        presenter.attachView(this);

        SupportMapFragment mapFragment = (SupportMapFragment) f().a(R.id.fragment_position_map);
        mapFragment.getMapAsync(this);

        pager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(pager);
        // The gap between pages comes from a dimension resource converted to pixels.
        pager.setPageMargin(resources.getDimensionPixelSize(R.dimen.d2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

    @OnClick(R.id.button_toolbar_back)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.button_position_mylocation)
    public void onMyLocation() {
        presenter.onMyLocationClicked();
    }

    @OnClick(R.id.button_position_maptype)
    public void onMapType() {
        presenter.onMapTypeClicked();
    }
}
