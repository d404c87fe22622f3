package app.map;

import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import l2.GoogleMap;

import n2.Marker;

/**
 * Registers itself once as the map's listener and adapter, then sends each event to the collection
 * that owns the marker. Markers outside any collection get the fallback result.
 */
public class MapMarkerManager
        extends MarkerGroupRegistry
        implements
        GoogleMap.c_3,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMarkerDragListener,
        GoogleMap.InfoWindowAdapter,
        GoogleMap.d_2 {
  public MapMarkerManager(GoogleMap map) {
    super(map);
  }

  public MarkerCollection createCollection() {
    return new MarkerCollection();
  }

  protected void deleteMarker(Marker marker) {
    // Every removal goes through here via removeFromMap, so overriding it changes how all groups
    // take markers off the map.
    marker.e();
  }

  @Override
  public void b(Marker marker) {
    // Markers with no entry in groupsByMarker, or whose collection has no drag listener, drop the
    // event.
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.markerDragListener != null) {
      markerCollection.markerDragListener.b(marker);
    }
  }

  @Override
  public void d(Marker marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.markerDragListener != null) {
      markerCollection.markerDragListener.d(marker);
    }
  }

  @Override
  public View a(Marker marker) {
    // Null when the marker has no collection or its collection has no adapter.
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.infoWindowAdapter != null) {
      return markerCollection.infoWindowAdapter.a(marker);
    }

    return null;
  }

  @Override
  public View f(Marker marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.infoWindowAdapter != null) {
      return markerCollection.infoWindowAdapter.f(marker);
    }

    return null;
  }

  @Override
  public void c(Marker marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.infoWindowListener != null) {
      markerCollection.infoWindowListener.c(marker);
    }
  }

  @Override
  public void g(Marker marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.markerDragListener != null) {
      markerCollection.markerDragListener.g(marker);
    }
  }

  @Override
  public boolean h(Marker marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    // False when the marker has no collection or its collection has no click listener.
    if (markerCollection != null && markerCollection.markerClickListener != null) {
      return markerCollection.markerClickListener.h(marker);
    }

    return false;
  }

  @Override
  public void e(Marker marker) {
    MarkerCollection markerCollection = (MarkerCollection) groupsByMarker.get(marker);

    if (markerCollection != null && markerCollection.infoWindowClickListener != null) {
      markerCollection.infoWindowClickListener.e(marker);
    }
  }

  @Override
  protected void removeFromMap(Object marker) {
    deleteMarker((Marker) marker);
  }

  @Override
  void initialize() {
    // With a null map no listener is registered, so none of these callbacks fire.
    if (map != null) {
      map.j(this);
      map.k(this);
      map.m(this);
      map.n(this);
      map.f(this);
    }
  }

  /**
   * Listeners belong to one collection and start as null. Each setter replaces the earlier one,
   * and null turns that event off for this collection's markers.
   */
  public class MarkerCollection extends MarkerGroup {
    private GoogleMap.c_3 infoWindowClickListener;
    private GoogleMap.d_2 infoWindowListener;
    private GoogleMap.OnMarkerClickListener markerClickListener;
    private GoogleMap.OnMarkerDragListener markerDragListener;
    private GoogleMap.InfoWindowAdapter infoWindowAdapter;

    public MarkerCollection() {
    }

    public Marker createMarker(MarkerOptions options) {
      // Registered in the group straight after creation, so callbacks for this marker can find its
      // collection.
      Marker marker = map.a(options);
      super.addMarker(marker);
      return marker;
    }

    public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter) {
      this.infoWindowAdapter = infoWindowAdapter;
    }

    public void setInfoWindowClickListener(GoogleMap.c_3 infoWindowClickListener) {
      this.infoWindowClickListener = infoWindowClickListener;
    }

    public void setInfoWindowListener(GoogleMap.d_2 infoWindowListener) {
      this.infoWindowListener = infoWindowListener;
    }

    public void setMarkerClickListener(GoogleMap.OnMarkerClickListener markerClickListener) {
      this.markerClickListener = markerClickListener;
    }
  }
}
