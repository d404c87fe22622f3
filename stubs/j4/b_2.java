// Stand-in: minified name of com.google.maps.android.collections.MarkerManager (android-maps-utils): markers in named groups, each with its own listeners; a_2 is a group.
package j4;

import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import l2.c_2;
import n2.d_2;

/**
 * Long clicks on info windows and marker drags are not routed to groups here, unlike
 * MarkerManager, which dispatches those too.
 */
public class b_2 implements c_2.a_2, c_2.f_2, c_2.c_3 {
    private final c_2 map;
    private final Map<d_2, a_2> owners = new IdentityHashMap<>();

    public b_2(c_2 map) { this.map = map; }

    /** newCollection. */
    public a_2 l() { return new a_2(); }

    @Override
    public View a(d_2 marker) {
        a_2 c = owners.get(marker);
        return c != null && c.infoWindowAdapter != null ? c.infoWindowAdapter.getInfoWindow(marker) : null;
    }

    @Override
    public View f(d_2 marker) {
        a_2 c = owners.get(marker);
        return c != null && c.infoWindowAdapter != null ? c.infoWindowAdapter.getInfoContents(marker) : null;
    }

    @Override
    public boolean h(d_2 marker) {
        a_2 c = owners.get(marker);
        return c != null && c.markerClickListener != null && c.markerClickListener.onMarkerClick(marker);
    }

    @Override
    public void e(d_2 marker) {
        a_2 c = owners.get(marker);
        if (c != null && c.infoWindowClickListener != null) c.infoWindowClickListener.onInfoWindowClick(marker);
    }

    public class a_2 {
        private final List<d_2> markers = new ArrayList<>();
        c_2.a_2 infoWindowAdapter;
        com.google.android.gms.maps.GoogleMap.OnMarkerClickListener markerClickListener;
        com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener infoWindowClickListener;

        /** addMarker. */
        public d_2 a(MarkerOptions options) {
            d_2 marker = map.a(options);
            markers.add(marker);
            owners.put(marker, this);
            return marker;
        }

        /** remove. */
        public boolean c(d_2 marker) {
            if (!markers.remove(marker)) return false;
            owners.remove(marker);
            marker.remove();
            return true;
        }

        /** clear. */
        public void b() {
            for (d_2 marker : new ArrayList<>(markers)) c(marker);
        }

        public List<d_2> getMarkers() { return new ArrayList<>(markers); }

        /** setInfoWindowAdapter. */
        public void j(c_2.a_2 adapter) { infoWindowAdapter = adapter; }

        public void setOnMarkerClickListener(com.google.android.gms.maps.GoogleMap.OnMarkerClickListener listener) { markerClickListener = listener; }

        public void setOnInfoWindowClickListener(com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener listener) { infoWindowClickListener = listener; }
    }
}
