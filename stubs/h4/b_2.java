// Stand-in: minified name of com.google.maps.android.clustering.algo.Algorithm (android-maps-utils): c addItems, d clearItems, b getClusters.
package h4;

import java.util.Collection;
import java.util.Set;

public interface b_2 {
    boolean c(Collection<? extends g4.b_2> items);

    void d();

    Set<? extends g4.a_2> b(float zoom);

    Collection<g4.b_2> getItems();

    void lock();

    void unlock();
}
