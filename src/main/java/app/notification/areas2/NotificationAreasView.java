/*
 * Callbacks through which a presenter drives the notification-areas screen: the area list, the
 * saved selection, unsaved-change and loading state, error and discard prompts, and closing. It
 * extends ScreenContext, so every implementer is also one.
 */
package app.notification.areas2;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import presenterbase.ScreenContext;

import java.util.List;
import java.util.Set;

public interface NotificationAreasView extends ScreenContext {
    void setHasChanges(boolean hasChanges);
    void showDiscardDialog();
    void showAreas(List<Area> areas);
    void clearAreas();
    /**
     * Called only after a sync succeeds, with the ids that were saved.
     */
    void showSelectedAreas(Set<Integer> selected);
    void finish();
    /**
     * Set true when a save starts; the presenter sets it false only on failure.
     */
    void setLoading(boolean b);
    void showError();
}
