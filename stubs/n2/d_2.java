// Stand-in: minified name of com.google.android.gms.maps.model.Marker (Play services Maps): f is setIcon, c getTitle, b getSnippet, e remove.
package n2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class d_2 extends Marker {
    public d_2(GoogleMap map, MarkerOptions options) { super(map, options); }

    public void f(BitmapDescriptor icon) { setIcon(icon); }

    public String c() { return getTitle(); }

    public String b() { return getSnippet(); }

    /** remove. */
    public void e() { remove(); }
}
