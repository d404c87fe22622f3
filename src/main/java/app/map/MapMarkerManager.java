/*
 * Routes each callback that the c_2 interfaces define to a handler stored on the MarkerCollection
 * that owns the marker. The base class posts initialize to the main looper. initialize then passes
 * this manager to five map methods. Collections made by createCollection record their markers in
 * the shared groupsByMarker map through createMarker. Each callback looks the marker up there.
 * Markers not made through a collection, or collections with no handler set, get the fallback
 * instead: null, false or nothing. Removal through the registry reaches deleteMarker, which calls
 * the marker's e method.
 */
package app.map;

import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import l2.c_2;

import n2.d_2;

public class MapMarkerManager
        extends MarkerGroupRegistry
        implements
        c_2.c_3,
        c_2.f_2,
        c_2.g_2,
        c_2.a_2,
        c_2.d_2 {
  /**
   * The base constructor only posts initialize, so the map has not received this manager when the
   * constructor returns.
   */
  public MapMarkerManager(c_2 map) {
    super(map);
  }

  /**
   * Each call returns a new, empty collection bound to this manager's map. Only markers added
   * through its createMarker are tracked.
   */
  public MarkerCollection createCollection() {
    return new MarkerCollection();
  }

  protected void deleteMarker(d_2 marker) {
    marker.e();
  }

  @Override
  public void b(d_2 marker) {
    // The callback is forwarded to markerDragListener only when the marker is mapped to a
    // collection and that collection has this handler. Otherwise nothing happens.
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.markerDragListener != null) {
      markerCollection.markerDragListener.b(marker);
    }
  }

  @Override
  public void d(d_2 marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.markerDragListener != null) {
      markerCollection.markerDragListener.d(marker);
    }
  }

  @Override
  public View a(d_2 marker) {
    // A null result is returned for untracked markers or collections without an infoWindowAdapter.
    // Callers must accept null.
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.infoWindowAdapter != null) {
      return markerCollection.infoWindowAdapter.a(marker);
    }

    return null;
  }

  @Override
  public View f(d_2 marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.infoWindowAdapter != null) {
      return markerCollection.infoWindowAdapter.f(marker);
    }

    return null;
  }

  @Override
  public void c(d_2 marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.infoWindowListener != null) {
      markerCollection.infoWindowListener.c(marker);
    }
  }

  @Override
  public void g(d_2 marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.markerDragListener != null) {
      markerCollection.markerDragListener.g(marker);
    }
  }

  @Override
  public boolean h(d_2 marker) {
    // False is the result when no collection or no markerClickListener handles the marker.
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.markerClickListener != null) {
      return markerCollection.markerClickListener.h(marker);
    }

    return false;
  }

  @Override
  public void e(d_2 marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.infoWindowClickListener != null) {
      markerCollection.infoWindowClickListener.e(marker);
    }
  }

  @Override
  protected void removeFromMap(Object marker) {
    deleteMarker((d_2) marker);
  }

  @Override
  void initialize() {
    // A null map is accepted by the constructor, and in that case no map method is called here.
    if (map != null) {
      map.j(this);
      map.k(this);
      map.m(this);
      map.n(this);
      map.f(this);
    }
  }

  /**
   * Handler fields stay null until a setter runs. Each null field makes the matching callback fall
   * back to its default. Setters replace the previous handler, and passing null clears it.
   */
  public class MarkerCollection extends MarkerGroup {
    private c_2.c_3 infoWindowClickListener;
    private c_2.d_2 infoWindowListener;
    private c_2.f_2 markerClickListener;
    private c_2.g_2 markerDragListener;
    private c_2.a_2 infoWindowAdapter;

    public MarkerCollection() {
    }

    public d_2 createMarker(MarkerOptions options) {
      // The marker must be registered right after map.a creates it. Otherwise callbacks for it
      // would find no collection.
      d_2 marker = map.a(options);
      super.addMarker(marker);
      return marker;
    }

    public void setInfoWindowAdapter(c_2.a_2 infoWindowAdapter) {
      this.infoWindowAdapter = infoWindowAdapter;
    }

    public void setInfoWindowClickListener(c_2.c_3 infoWindowClickListener) {
      this.infoWindowClickListener = infoWindowClickListener;
    }

    public void setInfoWindowListener(c_2.d_2 infoWindowListener) {
      this.infoWindowListener = infoWindowListener;
    }

    public void setMarkerClickListener(c_2.f_2 markerClickListener) {
      this.markerClickListener = markerClickListener;
    }
  }
}
