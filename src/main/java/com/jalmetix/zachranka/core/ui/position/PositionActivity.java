/*
 * Adds a Google map to the position screen. onCreate checks Google Play services and, if they are
 * unavailable, shows an error dialog that finishes the activity when cancelled. It then requests
 * the map asynchronously. Once the map is loaded, onMapLoaded asks the presenter for a position.
 * The presenter's callbacks then move the camera, change the map type or enable the location
 * layer, and each of these is skipped while map is still null. initViews injects the dependencies
 * through the position component.
 */
package com.jalmetix.zachranka.core.ui.position;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import application.App2;

import app.callback.ViewConsumer;
import app.resources2.ResourceIdsPrimary;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class PositionActivity extends BasePositionActivity implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {
	public static Intent createIntent(Context context) {
		return new Intent(context, PositionActivity.class);
	}

	private GoogleMap map;

	void onPositionButtonClick(View view) {
		presenter.toggleMode();
	}

	private void onDialogDismissed(DialogInterface dialog) {
		finishAfterTransition();
	}

	private void onDialogCancelled(DialogInterface dialog) {
		finishAfterTransition();
	}

	/**
	 * mode is passed straight to setMapType, so it must be one of the GoogleMap map type
	 * constants.
	 */
	@Override
	public void setMode(int mode) {
		if (map != null) {
			map.setMapType(mode);
		}
	}

	@Override
	public void onLocationPermitted() {
		if (map != null) {
			map.setMyLocationEnabled(true);
		}
	}

	@Override
	public void showCoordinates(double latitude, double longitude) {
		if (map != null) {
			// Centres on the point at zoom level 15. Calls made before onMapReady are dropped, not
			// queued.
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
		if (errorCode != ConnectionResult.SUCCESS) {
			if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)) {
				// Both branches finish the activity when the error dialog is cancelled, and the
				// map setup below still runs in the meantime.
				GoogleApiAvailability.getInstance().showErrorDialogFragment(this, errorCode, 1, dialog -> onDialogDismissed(dialog));
			} else {
				GoogleApiAvailability.getInstance().showErrorDialogFragment(this, errorCode, 1, dialog -> onDialogCancelled(dialog));
			}
		}

		SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(ResourceIdsPrimary.mapFragment);
		if (mapFragment != null) {
			mapFragment.getMapAsync(this);
		}
	}

	@Override
	public void showLocationReady() {
		binding.leftImage.setVisibility(View.VISIBLE);
		binding.rightImage.setVisibility(View.VISIBLE);
	}

	public void onStopTracking() {
		presenter.scheduleRequest();
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		this.map = googleMap;

		// The map is kept even when this check fails. In that case the load callback is never set,
		// so onMapLoaded does not start the position request.
		if (started && !isFinishing()) {
			googleMap.getUiSettings().setMapToolbarEnabled(false);
			googleMap.setOnMapLoadedCallback(this);
		}
	}

	@Override
	public void onMapLoaded() {
		// Once the map can be moved, the position is requested so showCoordinates can centre it.
		presenter.scheduleRequest();
	}

	@Override
	public void initViews() {
		// Builds the component around a module holding this activity. accept(this) fills the
		// injected fields, and the result is kept in the inherited component field.
		ViewConsumer positionComponent = App2.getInstance().getAppComponent().uiComponent().createPositionComponent(new PositionComponent.PositionActivityModule(this));
		positionComponent.accept(this);

		component = positionComponent;
	}

	@Override
	protected void initData() {
		super.initData();

		binding.leftImage.setOnClickListener(view -> onPositionButtonClick(view));
	}
}
