// Stand-in: minified name of com.google.android.gms.maps.model.BitmapDescriptorFactory (Play services Maps); a is fromBitmap.
package n2;

import android.graphics.Bitmap;

public final class c_2 {
    private c_2() {}

    public static b_2 a(Bitmap image) { return new b_2(image); }
}
