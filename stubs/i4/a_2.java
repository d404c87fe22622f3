// Stand-in: minified name of com.google.maps.android.clustering.view.ClusterRenderer (android-maps-utils). Listener setters: h cluster click, g item click, a item info-window click; c/d/e the other listeners.
package i4;

import java.util.Set;

public interface a_2 {
    void f(Set<? extends g4.a_2> clusters);

    void h(Object onClusterClickListener);

    void g(Object onClusterItemClickListener);

    void a(Object onClusterItemInfoWindowClickListener);

    void c(Object listener);

    void d(Object listener);

    void e(Object listener);

    /** onAdd. */
    void b();

    /** onRemove. */
    void i();
}
