/*
 * Forwards all clustering calls to a wrapped ClusterAlgorithm. It meets the camera-aware interface
 * with fixed answers: camera changes are ignored and re-clustering is never reported as needed.
 * lock() and unlock() come from LockedClusterAlgorithm and use this object's own lock, not the
 * delegate's.
 */
package clustering;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Collection;
import java.util.Set;

public class DelegatingClusterAlgorithm extends LockedClusterAlgorithm implements CameraClusterAlgorithm {

    private ClusterAlgorithm delegate;

    public DelegatingClusterAlgorithm(ClusterAlgorithm clusterAlgorithm) {
        delegate = clusterAlgorithm;
    }

    @Override
    public void onCameraChanged(CameraPosition position) {
    }

    @Override
    public Set getClusters(float zoom) {
        return delegate.getClusters(zoom);
    }

    @Override
    public boolean addItems(Collection items) {
        return delegate.addItems(items);
    }

    @Override
    public void clearItems() {
        delegate.clearItems();
    }

    @Override
    public int getGridSize() {
        return delegate.getGridSize();
    }

    @Override
    public boolean isReclusterNeeded() {
        return false;
    }
}
