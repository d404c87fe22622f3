// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Play services Maps).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    protected BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromBitmap(Bitmap image) { return new BitmapDescriptor(image, 0); }

    /**
     * No image is loaded, so MapView draws its dot instead of the resource.
     */
    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(null, resourceId); }

    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(null, 0); }
}
