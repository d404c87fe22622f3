/*
 * Screen callbacks for the flat-list presenter: showing the list and the selection, the loading
 * flag, and the three outcomes of a save.
 */
package app.notification.areas;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import presenterbase.ScreenContext;

public interface NotificationAreasView extends ScreenContext {
  /**
   * Receives the presenter's live set, which later toggles mutate in place.
   */
  void showSelectedAreas(HashSet<Area> selectedAreas);

  void showAreas(List<Area> areas);

  void setLoading(boolean isLoading);

  /**
   * Called with the ids that were just stored and successfully synced.
   */
  void showPermissionPrompt(Set<String> finalAreaIds);

  /**
   * Called when the selected ids equal the stored ones, so nothing is written.
   */
  void finish();

  void showSaveError();
}
