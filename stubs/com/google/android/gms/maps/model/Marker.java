// Stand-in for com.google.android.gms.maps.model.Marker (Play services Maps): a marker kept by its map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public class Marker {
    private static int nextId;
    private final GoogleMap map;
    private final String id;
    private LatLng position;
    private String title, snippet;
    private BitmapDescriptor icon;
    private float alpha, zIndex;
    private boolean visible, infoWindowShown;
    private Object tag;

    public Marker(GoogleMap map, MarkerOptions o) {
        this.map = map;
        synchronized (Marker.class) {
            id = "m" + nextId++;
        }
        position = o.getPosition();
        title = o.getTitle();
        snippet = o.getSnippet();
        icon = o.getIcon();
        alpha = o.getAlpha();
        zIndex = o.getZIndex();
        // Anchor and draggable from the options are not copied, so they have no effect here,
        // unlike the Maps SDK.
        visible = o.isVisible();
    }

    public String getId() { return id; }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; map.invalidate(); }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getSnippet() { return snippet; }

    public void setSnippet(String snippet) { this.snippet = snippet; }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; map.invalidate(); }

    public float getAlpha() { return alpha; }

    public void setAlpha(float alpha) { this.alpha = alpha; map.invalidate(); }

    public float getZIndex() { return zIndex; }

    public void setZIndex(float zIndex) { this.zIndex = zIndex; map.invalidate(); }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; map.invalidate(); }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    /**
     * This only sets a flag and MapView draws no info window, whereas the Maps SDK shows one above
     * the marker.
     */
    public void showInfoWindow() { infoWindowShown = true; }

    public void hideInfoWindow() { infoWindowShown = false; }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void remove() { map.removeMarker(this); }
}
