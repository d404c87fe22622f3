// Stand-in: minified name of com.google.android.gms.maps.OnMapReadyCallback (Play services Maps); t2 is onMapReady.
package l2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface e_2 extends OnMapReadyCallback {
    void t2(c_2 googleMap);

    @Override
    default void onMapReady(GoogleMap googleMap) { t2((c_2) googleMap); }
}
