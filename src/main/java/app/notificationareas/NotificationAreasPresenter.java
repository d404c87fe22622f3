/*
 * Presenter behind the notification-areas screen. It loads the stored selection into
 * AreaSelection, rebuilds the displayed list after every change, and on save writes the selection
 * to UserStore before running SyncManager.syncAll. attachView fills AreaSelection from the user's
 * stored ids and the area tree before anything else reads it. The mutation and search methods then
 * change AreaSelection and call refreshAreas, which runs AreaTreeLoader and pushes results to the
 * view only while it is attached. hasAreasChanged compares the live selection with the stored set
 * and drives the save button, the save path and the confirm path.
 */
package app.notificationareas;

import app.di.SyncManager;

import area.tree.AreaTreeLoader;

import app.notification.areas2.AreaSelection;

import app.model.RescueRegion;

import app.analytics.AnalyticsTracker;

import app.presentation.ScreenPresenter;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import G9.b_2;

import rx.usecase.ErrorLoggingMaybeObserver;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Presenter for selecting notification areas.
 */
public class NotificationAreasPresenter extends ScreenPresenter {
    /**
     * Package-private so NotificationAreasPresenterInjector can set them. The names don't follow
     * the types: analytics holds the SyncManager and pushManager holds the AnalyticsTracker.
     */
    AreaTreeLoader areasUseCase;
    AreaSelection areaSettings;
    DataStore areaRepository;
    UserStore userStore;
    SyncManager analytics;
    AnalyticsTracker pushManager;

    /**
     * Set equality ignores order, so {"a","b"} against a stored {"b","a"} counts as unchanged.
     */
    private boolean hasAreasChanged() {
        // userStore.getUser() is read on every call, so once a save has written the new ids, the
        // same selection counts as unchanged.
        return !areaSettings.getSelectedIds().equals(userStore.getUser().notificationAreas());
    }

    //region Model loading

    private List loadSelectedAreas() {
        // Every area gets the full flat list to pick its children from. The flat list is returned.
        List all = areaRepository.getAreas(RescueRegion.getDefault());
        for (Area area : (List<Area>) all) {
            area.assignChildren(all);
        }
        return all;
    }

    private void refreshAreas() {
        // The displayed list comes from AreaTreeLoader, not from loadSelectedAreas, which only
        // feeds AreaSelection in attachView.
        areasUseCase.execute(new ErrorLoggingMaybeObserver<List<Area>>() {
            @Override
            public void c(List areas) {
                // super.c runs first, whether or not the view is still attached.
                super.c(areas);
                // Results arriving after detach are dropped.
                if (isViewAttached()) {
                    // show areas, after loading subscription
                    ((NotificationAreasView) getView()).displayAreas(areas);
                }
            }
        });
    }

    private void notifyAreasUpdated() {
        if (isViewAttached()) {
            ((NotificationAreasView) getView()).scrollToTop();
        }
    }
    //endregion

    /**
     * Attaches view and loads data from user data store.
     */
    public void attachView(NotificationAreasView detailContext) {
        // The base attach runs before any view call below.
        super.attach(detailContext);
        // The selection must be loaded before hasAreasChanged is evaluated.
        areaSettings.load(userStore.getUser().notificationAreas(), loadSelectedAreas());

        // If getSelectedIds returns exactly the loaded ids, for example a stored {3,5}, equals is
        // true and setSaveEnabled(false) disables saving until a change.
        detailContext.setSaveEnabled(hasAreasChanged());
        refreshAreas();
    }

    //region Area state modification
    public void addArea(Area area) {
        // Unlike toggleArea and removeArea, this doesn't re-evaluate the save button.
        areaSettings.deactivate(area);
        refreshAreas();
    }

    public void removeArea(Area area) {
        // Deselects, then refreshes; the save button is re-evaluated only while a view is
        // attached.
        areaSettings.deselect(area);
        refreshAreas();

        if (isViewAttached()) {
            ((NotificationAreasView) getView()).setSaveEnabled(hasAreasChanged());
        }
    }

    public void selectArea(Area area) {
        // Like addArea, this refreshes the list but leaves the save button as it was.
        areaSettings.activate(area);
        refreshAreas();
    }

    public void saveAreas() {
        // view must be attached
        if (!isViewAttached()) {
            // Without a view, nothing is written or synced.
            return;
        }
        // unchanged selection, accept current values and move on
        if (!hasAreasChanged()) {
            ((NotificationAreasView) getView()).finishWithVerification();
        } else {
            // store the new selection, keeping the old one to restore on failure
            Set<Integer> onFail = userStore.getUser().notificationAreas();
            Set<Integer> updated = areaSettings.getSelectedIds();
            // The new selection is stored before syncAll runs and rolled back if the sync fails.
            userStore.setNotificationAreas((Set) updated);

            ((NotificationAreasView) getView()).setLoading(true);
            analytics.syncAll()
                .t(b_2.d())
                .a(new ErrorLoggingMaybeObserver<Map>() {
                    @Override public void c(Map results) {
                        // just ignore response if view is dead
                        if (!isViewAttached()) {
                            // With no view attached, a missing default entry still restores onFail
                            // in UserStore, even though nothing is shown.
                            if (results.get(RescueRegion.getDefault()) == null) {
                                userStore.setNotificationAreas((Set) onFail);
                            }
                            return;
                        }

                        // Success needs a non-null entry for the default region. A missing entry
                        // is rolled back like an error.
                        Object result = results.get(RescueRegion.getDefault());
                        // For example, results mapping the default region to any non-null value
                        // take this branch: it tracks the skip event shared with confirmAreas and
                        // moves on while loading stays shown.
                        if (result != null) {
                            // track the event
                            pushManager.getOnboardingEvents().notificationAreasSkipClicked();
                            ((NotificationAreasView) getView()).finishWithVerification();
                        }
                        else {
                            // restore previous content
                            userStore.setNotificationAreas((Set) onFail);
                            ((NotificationAreasView) getView()).setLoading(false);
                            ((NotificationAreasView) getView()).showSaveError();
                        }
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        // Errors roll back the stored selection the same way.
                        userStore.setNotificationAreas((Set) onFail);
                        // The rollback happens before this check, so a detached presenter still
                        // restores onFail.
                        if (!isViewAttached()) {
                            return;
                        }
                        ((NotificationAreasView) getView()).setLoading(false);
                        ((NotificationAreasView) getView()).showSaveError();
                    }
                });
        }
    }

    /**
     * query must not be null, because isEmpty is called on it.
     */
    public void searchAreas(String query) {
        // update state internally, and update view
        areaSettings.setFilterText(query);

        // An empty query, for example after clearing the field, refreshes partial selection
        // instead of filter matches.
        if (query.isEmpty()) {
            areaSettings.refreshPartiallySelected();
        } else {
            areaSettings.refreshFilterMatches();
        }

        // emit to UI
        refreshAreas();
        // The list jumps to the top on every search.
        notifyAreasUpdated();
    }

    public void toggleArea(Area area) {
        // select is used here; the list refresh and the save-button update follow the same path as
        // removeArea.
        areaSettings.select(area);
        refreshAreas();

        if (isViewAttached()) {
            ((NotificationAreasView) getView()).setSaveEnabled(hasAreasChanged());
        }
    }

    //endregion

    //region Error dialogs handling
    public void confirmAreas() {
        if (!isViewAttached()) {
            return;
        }

        // With changes pending, the user is asked first. Without changes, the unchanged event is
        // tracked and the flow continues.
        if (hasAreasChanged()) {
            ((NotificationAreasView) getView()).showSearchError();
        } else {
            pushManager.getOnboardingEvents().notificationAreasSkipClicked();
            ((NotificationAreasView) getView()).finishWithVerification();
        }
    }
    //endregion
}
