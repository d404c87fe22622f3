/*
 * Interface for a group of map items that exposes their count, the items themselves and one map
 * position.
 */
package app.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster {
    int size();

    Collection getItems();

    LatLng getPosition();
}
