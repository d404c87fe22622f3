// Stand-in: minified name of com.google.maps.android.clustering.ClusterItem (android-maps-utils).
package g4;

import com.google.android.gms.maps.model.LatLng;

public interface b_2 {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    Float getZIndex();
}
