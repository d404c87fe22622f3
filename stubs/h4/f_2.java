// Stand-in: minified name of com.google.maps.android.clustering.algo.ScreenBasedAlgorithmAdapter (android-maps-utils).
package h4;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Collection;
import java.util.Set;

public class f_2 extends a_2 implements e_2 {
    private final b_2 algorithm;

    public f_2(b_2 algorithm) { this.algorithm = algorithm; }

    @Override public boolean c(Collection<? extends g4.b_2> items) { return algorithm.c(items); }

    @Override public void d() { algorithm.d(); }

    @Override public Collection<g4.b_2> getItems() { return algorithm.getItems(); }

    @Override public Set<? extends g4.a_2> b(float zoom) { return algorithm.b(zoom); }

    @Override public void a(CameraPosition position) {}

    @Override public boolean f() { return false; }
}
