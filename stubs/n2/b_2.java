// Stand-in: minified name of com.google.android.gms.maps.model.BitmapDescriptor (Play services Maps).
package n2;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

public class b_2 extends BitmapDescriptor {
    public b_2(Bitmap bitmap) { super(bitmap, 0); }
}
