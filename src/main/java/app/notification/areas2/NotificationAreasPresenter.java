/*
 * Edits notification areas as a tree. attachView links each area of the default region to its
 * children from the same flat list, loads the stored ids into areaSelection, reports whether they
 * differ and asks the loader to publish the areas. Each selection or filter event changes
 * areaSelection and publishes again, and some events also refresh the has-changes flag. save
 * compares the selection with the stored ids, writes the new ids and syncs. It writes the old ids
 * back when the sync fails or its result lacks the default region.
 */
package app.notification.areas2;

import app.di.SyncManager;

import app.model.RescueRegion;

import area.tree.AreaTreeLoader;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import G9.b_2;

import presenterbase.BasePresenter;

import rx.usecase.ErrorLoggingMaybeObserver;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationAreasPresenter extends BasePresenter<NotificationAreasView> {
    /**
     * Executed by publishAreas after every change; the list it delivers is what the view displays.
     */
    AreaTreeLoader preferences;

    /**
     * Holds the selection and filter state that every event method changes.
     */
    AreaSelection areaSelection;

    /**
     * Supplies the default region's flat area list to loadAreas.
     */
    DataStore areaStore;

    /**
     * Its stored ids are the baseline for hasAreaChanges and the rollback value in save.
     */
    UserStore profileStore;

    SyncManager dataSource;

    // state

    private boolean hasAreaChanges() {
        // Compares as sets, so order is irrelevant; it reads the live selection set.
        return !areaSelection.getSelectedIds().equals(profileStore.getUser().notificationAreas());
    }

    private List<Area> loadAreas() {
        // Only the default region's areas are loaded.
        List<Area> areas = areaStore.getAreas(RescueRegion.getDefault());
        for (Area a : areas) {
            // Links children from the same flat list; the selection methods recurse through
            // children, so this must happen first.
            a.assignChildren(areas);
        }
        // The same list, now linked, goes to areaSelection.load.
        return areas;
    }

    private void publishAreas() {
        preferences.execute(new ErrorLoggingMaybeObserver<List<Area>>() {
            @Override
            public void c(List<Area> areas) {
                super.c(areas);
                // The loader may deliver after the view has detached; in that case the result is
                // dropped.
                if (hasModel()) {
                    getModel().showAreas(areas);
                }
            }
        });
    }

    /**
     * Only asks an attached view to clear its areas.
     */
    private void refreshView() {
        if (hasModel()) {
            getModel().clearAreas();
        }
    }


    // lifecycle

    public void attachView(NotificationAreasView view) {
        super.attach(view);

        // Must run before hasAreaChanges, because until then the selection holds no ids from the
        // stored user.
        areaSelection.load(profileStore.getUser().notificationAreas(), loadAreas());

        // Example: when no ids are stored, this is true, because a set never equals null.
        view.setHasChanges(hasAreaChanges());

        publishAreas();
    }

    /**
     * With unsaved changes, a discard dialog is shown; otherwise the screen closes.
     */
    public void onBackPressed() {
        // Example: stored {1, 2} and a selection of {2, 1} count as no change, so the screen
        // finishes.
        if (hasAreaChanges()) {
            if (hasModel()) {
                getModel().showDiscardDialog();
            }
        } else {
            if (hasModel()) {
                getModel().finish();
            }
        }
    }

    // events

    public void onAreaDeactivated(Area area) {
        // Unlike select and deselect, activation changes do not refresh the has-changes flag.
        areaSelection.deactivate(area);
        publishAreas();
    }

    public void onAreaUnselected(Area area) {
        areaSelection.deselect(area);
        publishAreas();

        if (hasModel()) {
            getModel().setHasChanges(hasAreaChanges());
        }
    }

    public void onAreaActivated(Area area) {
        areaSelection.activate(area);
        publishAreas();
    }

    public void save() {
        // Without a view, nothing is written and no sync runs.
        if (!hasModel()) {
            return;
        }

        // With nothing changed, the screen closes without syncing.
        if (!hasAreaChanges()) {
            getModel().finish();
            return;
        }

        // Captured before the overwrite so that both failure paths can write it back.
        final Set<Integer> previous = profileStore.getUser().notificationAreas();
        // Captured before the write, so the success path shows exactly the ids that were stored.
        final Set<Integer> selected = areaSelection.getSelectedIds();

        // Stored before syncing; it is restored on error or when the default region is missing
        // from the result.
        profileStore.setNotificationAreas((Set) selected);

        getModel().setLoading(true);

        // on sync failure the previous areas are restored
        dataSource.syncAll().t(b_2.d()).a(new ErrorLoggingMaybeObserver<Map<?, ?>>() {
            // Example: a result holding only another region's entry counts as failure, because
            // only the default region is looked up.
            @Override
            public void c(Map<?, ?> result) {
                // If the view is gone, only a missing default region still restores the previous areas.
                if (!hasModel()) {
                    if (result.get(RescueRegion.getDefault()) == null) {
                        profileStore.setNotificationAreas((Set) previous);
                    }
                    return;
                }

                // A null entry for the default region is treated as failure, like onError.
                if (result.get(RescueRegion.getDefault()) == null) {
                    profileStore.setNotificationAreas((Set) previous);

                    getModel().setLoading(false);
                    getModel().showError();
                    return;
                }

                // On success the new ids stay stored and the view receives them.
                getModel().showSelectedAreas(selected);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The store is reverted even when the view has gone.
                profileStore.setNotificationAreas((Set) previous);

                if (hasModel()) {
                    getModel().setLoading(false);
                    getModel().showError();
                }
            }
        });
    }


    /**
     * Only adds the area's leaves; removal goes through onAreaUnselected.
     */
    public void onAreaToggled(Area area) {
        areaSelection.select(area);
        publishAreas();

        if (hasModel()) {
            getModel().setHasChanges(hasAreaChanges());
        }
    }

    /**
     * text must not be null, since isEmpty is called on it.
     */
    public void onFilterChanged(String text) {
        areaSelection.setFilterText(text);
        // Empty text brings back the partly selected parents; any other text activates parents
        // with matching subtrees.
        if (text.isEmpty()) {
            areaSelection.refreshPartiallySelected();
        } else {
            areaSelection.refreshFilterMatches();
        }
        publishAreas();
        refreshView();
    }

}
