// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Play services Maps, not served by any registry).
package com.google.android.gms.maps.model;

public class MarkerOptions {
    private LatLng position;
    private String title, snippet;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f, anchorV = 1f, alpha = 1f, zIndex;
    private boolean visible = true, draggable;

    /**
     * A null position is stored here, whereas Maps' MarkerOptions throws IllegalArgumentException
     * for it.
     */
    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions title(String title) { this.title = title; return this; }

    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }

    public MarkerOptions alpha(float alpha) { this.alpha = alpha; return this; }

    public MarkerOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }

    public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }

    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public BitmapDescriptor getIcon() { return icon; }

    public float getAnchorU() { return anchorU; }

    public float getAnchorV() { return anchorV; }

    public float getAlpha() { return alpha; }

    public float getZIndex() { return zIndex; }

    public boolean isVisible() { return visible; }

    public boolean isDraggable() { return draggable; }
}
