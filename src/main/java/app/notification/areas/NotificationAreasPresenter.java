/*
 * Edits the areas the user gets notifications for, using a flat list. attachView loads the user's
 * current areas, and only then asks the list loader for options built against that selection.
 * Toggles and resets change one shared in-memory set, which is the same set the view shows.
 * saveNotificationAreas turns the set into ids and compares them with the stored ones before any
 * write or sync.
 */
package app.notification.areas;

import G9.b_2;

import app.data.IntraUser;
import app.di.SyncManager;
import app.menu4.SelectableOption;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import listing.AreaListLoader;
import listing.UserAreaLoader;

import presenterbase.BasePresenter;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.usecase.ErrorLoggingMaybeObserver;

/**
 * Loads the user's areas as the starting selection, then loads the area list. Toggles are kept in
 * memory, and a save syncs the selection, restoring the old one when the sync fails.
 */
public class NotificationAreasPresenter extends BasePresenter<NotificationAreasView> {

  /**
   * Disposed after its first result, which becomes the starting selection.
   */
  UserAreaLoader areasRepository;
  /**
   * Disposed after each result; fetchAreas runs it again for every reload.
   */
  AreaListLoader selectionRepository;
  /**
   * Its stored ids are the baseline for the no-change check and the value written back on failure.
   */
  UserStore userStore;
  SyncManager notificationService;
  /**
   * Membership is decided by Area equality, so toggles and the id conversion rely on Area's equals
   * and hashCode.
   */
  private HashSet<Area> selectedAreas;

  public void attachView(NotificationAreasView view) {
    super.attach(view);
    areasRepository.execute(new ErrorLoggingMaybeObserver<List<Area>>() {
      @Override
      public void onResult(List<Area> areas) {
        super.onResult(areas);
        areasRepository.dispose();
        // selectedAreas stays null until this first result arrives. toggleArea and resetSelection
        // rely on it being set, while saveNotificationAreas treats null as an empty selection.
        selectedAreas = new HashSet<>(areas);
        // The list is fetched only once the selection is known, so showSelectedAreas receives a
        // non-null set on this path.
        fetchAreas();
      }
    });
  }

    private void fetchAreas() {
    // The loader receives the same set object, not a snapshot of it.
    selectionRepository.setSelectedAreas(selectedAreas)
        .execute(new ErrorLoggingMaybeObserver<List<SelectableOption>>() {
          @Override
          public void onResult(List<SelectableOption> options) {
            super.onResult(options);
            selectionRepository.dispose();
            // The view may detach while loading, and the result is then dropped.
            if (hasModel()) {
              // The list goes in first, and loading is cleared before the selection is applied.
              getModel().showAreas((List) options);
              getModel().setLoading(false);
              getModel().showSelectedAreas(selectedAreas);
            }
          }
        });
  }

    @Override
  public void detach() {
    super.detach();
  }

  /**
   * Clearing in place keeps the set object the view already holds; the list is then fetched again
   * against the empty selection.
   */
  public void resetSelection() {
    selectedAreas.clear();
    fetchAreas();
  }

  /**
   * Example: toggling area A twice in a row removes it and then adds it back, so the set ends as
   * it started.
   */
  public void toggleArea(Area area) {
    if (selectedAreas.contains(area)) {
      selectedAreas.remove(area);
    } else {
      selectedAreas.add(area);
    }
    // The view receives this same mutable set, not a copy.
    getModel().showSelectedAreas(selectedAreas);
  }

  public void saveNotificationAreas() {
    // Fetched once; both the no-change check and the rollback value come from this user object.
    User user = userStore.getUser();

    // Areas that share an id collapse into one entry; for example, two objects with id 4 give {4}.
    Set<Integer> selectedAreasIds = new HashSet<>();
    if (selectedAreas != null) {
      for (Area area : selectedAreas) {
        selectedAreasIds.add(area.getId());
      }
    }

    // With no view attached the save is skipped entirely and the store is left untouched.
    if (hasModel()) {

      // Comparing id sets ignores order. An unchanged selection finishes without a sync, while a
      // null stored value always goes on to sync.
      if (user.notificationAreas() != null && user.notificationAreas().equals(selectedAreasIds)) {
        // Example: stored {3, 7} and selected areas with ids 7 and 3 form equal sets, so the
        // screen just closes.
        getModel().finish();
        return;
      }
      // The previous ids are captured before the store is overwritten so they can be put back.
      Set<Integer> oldAreas = user.notificationAreas();
      // Final reference for the observer below, which also hands it to the permission prompt.
      final Set<Integer> areaIds = selectedAreasIds;
      // The store is updated before the sync runs. Both failure paths below undo this write.
      userStore.setNotificationAreas((Set) areaIds);
      // The previous selection is restored when the sync fails.
      notificationService.syncAll().t(b_2.d())
          .a(new ErrorLoggingMaybeObserver<Map<RescueRegion, IntraUser>>() {
            @Override
            public void onResult(Map<RescueRegion, IntraUser> result) {
              // With the view gone, a missing default-region entry still reverts the store, but a
              // present entry leaves the new ids stored.
              if (!hasModel()) {
                if (result.get(RescueRegion.getDefault()) == null) {
                  userStore.setNotificationAreas((Set) oldAreas);
                }
                return;
              }
              // Success means only a non-null token for the default region. Entries for other
              // regions are ignored.
              final IntraUser syncToken = result.get(RescueRegion.getDefault());
              if (syncToken != null) {
                // The new ids stay stored and are handed to the view's showPermissionPrompt.
                getModel().showPermissionPrompt((Set) areaIds);
              } else {
                // Reverts to the value captured before the write, which may be null.
                userStore.setNotificationAreas((Set) oldAreas);
                getModel().showSaveError();
              }
            }
            @Override
            public void onError(Throwable e) {
              super.onError(e);
              // The store is reverted whether or not a view is still attached.
              userStore.setNotificationAreas((Set) oldAreas);
              if (hasModel()) {
                getModel().showSaveError();
              }
            }
          });
    }
  }
}
