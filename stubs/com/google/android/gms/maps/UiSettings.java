// Stand-in for com.google.android.gms.maps.UiSettings (Play services Maps): keeps the flags.
package com.google.android.gms.maps;

public class UiSettings {
    /**
     * The flags are only stored and MapView reads none of them, whereas the Maps SDK applies them
     * to the map.
     */
    private boolean zoomControls, compass = true, myLocationButton = true, mapToolbar = true, allGestures = true;

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }

    public void setAllGesturesEnabled(boolean enabled) { allGestures = enabled; }

    public boolean isZoomControlsEnabled() { return zoomControls; }

    public boolean isCompassEnabled() { return compass; }

    public boolean isMyLocationButtonEnabled() { return myLocationButton; }

    public boolean isMapToolbarEnabled() { return mapToolbar; }

    public boolean isScrollGesturesEnabled() { return allGestures; }
}
