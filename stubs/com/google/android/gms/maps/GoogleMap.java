// Stand-in for com.google.android.gms.maps.GoogleMap (Play services Maps, not served by any registry): keeps markers, camera and listeners; its MapView draws them.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0, MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_TERRAIN = 3, MAP_TYPE_HYBRID = 4;

    public interface OnMapLoadedCallback { void onMapLoaded(); }

    public interface OnCameraIdleListener { void onCameraIdle(); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    public interface OnMapClickListener { void onMapClick(LatLng point); }

    public interface OnInfoWindowLongClickListener { void onInfoWindowLongClick(Marker marker); }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(49.8, 15.5), 6f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled, loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowLongClickListener infoWindowLongClickListener;
    private OnMarkerDragListener markerDragListener;

    protected GoogleMap(View view) { this.view = view; }

    public final CameraPosition getCameraPosition() { return camera; }

    public final void moveCamera(CameraUpdate update) {
        camera = update.move.apply(camera, view.getWidth(), view.getHeight());
        invalidate();
        if (cameraIdleListener != null) view.post(() -> { if (cameraIdleListener != null) cameraIdleListener.onCameraIdle(); });
    }

    /**
     * Jumps at once and fires the idle listener as moveCamera does; Google Maps animates over time
     * and calls the idle listener when the animation ends.
     */
    public final void animateCamera(CameraUpdate update) { moveCamera(update); }

    public final int getMapType() { return mapType; }

    public final void setMapType(int type) { mapType = type; invalidate(); }

    public final boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * Only stores the flag, while Google Maps throws SecurityException without location permission
     * and otherwise draws the location layer.
     */
    public final void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public final UiSettings getUiSettings() { return uiSettings; }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = newMarker(options);
        synchronized (markers) {
            markers.add(marker);
        }
        invalidate();
        return marker;
    }

    /** The marker class this map hands out. */
    protected Marker newMarker(MarkerOptions options) { return new Marker(this, options); }

    public final void removeMarker(Marker marker) {
        synchronized (markers) {
            markers.remove(marker);
        }
        invalidate();
    }

    public final List<Marker> getMarkers() {
        synchronized (markers) {
            return new ArrayList<>(markers);
        }
    }

    public final void clear() {
        synchronized (markers) {
            markers.clear();
        }
        invalidate();
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) view.post(callback::onMapLoaded);
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { infoWindowClickListener = listener; }

    public final void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) { infoWindowLongClickListener = listener; }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) { markerDragListener = listener; }

    public final InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }

    /** A tap on a marker: the click listener first, else the marker's info window opens. */
    public final boolean performMarkerClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        // The default here only opens the info window, while Google Maps' default also centres the
        // camera on the marker.
        for (Marker m : getMarkers()) m.hideInfoWindow();
        marker.showInfoWindow();
        return false;
    }

    public final void performInfoWindowClick(Marker marker) {
        if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
    }

    public final void performInfoWindowLongClick(Marker marker) {
        if (infoWindowLongClickListener != null) infoWindowLongClickListener.onInfoWindowLongClick(marker);
    }

    public final void performMapClick(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /** Called by the view once it has been laid out. */
    final void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (loadedCallback != null) loadedCallback.onMapLoaded();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public final void invalidate() { view.postInvalidate(); }
}
