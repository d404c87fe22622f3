/*
 * Contract: clusters per zoom, add or clear items, grid size, lock pair.
 */
package clustering;

import java.util.Collection;
import java.util.Set;

public interface ClusterAlgorithm {

    Set getClusters(float zoom);

    boolean addItems(Collection items);

    void clearItems();

    int getGridSize();

    void lock();

    void unlock();
}
