package app.clustering;

import com.google.android.gms.maps.model.LatLng;

/**
 * A Marker Item is a simple interface for objects that are clusterable.
 */
public interface MarkerItem extends g4.b_2 {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    Float getZIndex();
}
