// Stand-in: minified name of com.google.maps.android.clustering.algo.ScreenBasedAlgorithm (android-maps-utils): a onCameraChange, f shouldReclusterOnMapMovement.
package h4;

import com.google.android.gms.maps.model.CameraPosition;

public interface e_2 extends b_2 {
    void a(CameraPosition position);

    boolean f();
}
