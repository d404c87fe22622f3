/*
 * Adds a camera-change callback and a re-cluster query to ClusterAlgorithm.
 */
package clustering;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraClusterAlgorithm extends ClusterAlgorithm {

    void onCameraChanged(CameraPosition position);

    boolean isReclusterNeeded();
}
