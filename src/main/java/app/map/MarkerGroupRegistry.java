package app.map;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import l2.c_2;

/**
 * Tracks which group owns each marker, so a marker can be found in its group and removed through
 * it.
 */
public abstract class MarkerGroupRegistry {
  private final Map markerData = new HashMap<>();
  /**
   * Maps each marker to the marker group it belongs to.
   */
  protected final Map groupsByMarker = new HashMap<>();
  protected final c_2 map;

  public MarkerGroupRegistry(c_2 map) {
    this.map = map;

    // Listeners are registered on the main thread.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        // Posted to the main looper instead of called directly, so initialize() runs after the
        // constructor has returned.
        initialize();
      }
    });
  }

  /**
   * Removes the given marker from the group it belongs to.
   *
   * @return true if the marker belonged to a group and was removed
   */
  public boolean removeMarker(Object markerId) {
    // A marker that no group holds returns false and the map is left alone.
    MarkerGroupRegistry.MarkerGroup markerGroup = (MarkerGroupRegistry.MarkerGroup) groupsByMarker.get(markerId);

    if (markerGroup == null) {
      return false;
    }

    return markerGroup.removeMarker(markerId);
  }

  protected abstract void removeFromMap(Object marker);

  abstract void initialize();

  /**
   * A set of markers that are added and removed together.
   */
  public abstract class MarkerGroup {
    /**
     * Insertion-ordered, so removeAll takes markers off the map in the order they were added;
     * adding a marker twice keeps one entry.
     */
    private final Set markers = new LinkedHashSet<>();

    protected void addMarker(Object marker) {
      markers.add(marker);
      groupsByMarker.put(marker, this);
    }

    public void removeAll() {
      for (Object marker : markers) {
        removeFromMap(marker);
        groupsByMarker.remove(marker);
      }

      // Cleared only after the loop, because removing from the set inside the for-each would throw
      // ConcurrentModificationException.
      markers.clear();
    }

    protected boolean removeMarker(Object marker) {
      // Only a marker this group holds is unregistered and taken off the map.
      boolean removed = markers.remove(marker);

      if (removed) {
        groupsByMarker.remove(marker);
        removeFromMap(marker);
      }

      return removed;
    }
  }
}
