// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Play services Maps): the marker image.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    protected BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /**
     * The Maps descriptor is opaque and has no such getter.
     */
    public Bitmap getBitmap() { return bitmap; }

    public int getResourceId() { return resourceId; }
}
