// Stand-in: minified name of com.google.maps.android.clustering.Cluster (android-maps-utils): c() getItems, b() getSize.
package g4;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface a_2 {
    LatLng getPosition();

    Collection<? extends b_2> c();

    int b();
}
