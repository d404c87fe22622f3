/*
 * Drives the mountain rescue warnings screen for the region held in AppRegionPreferences.
 * attachView first brings the stored region into mountainRescueRegions and shows it. It then
 * either waits for LocationTracker.locate or calls updateViewState directly. updateViewState
 * either refreshes the due stores through loadAllWarnings or shows the stored warnings at once,
 * and both routes end in refreshWarnings plus a region label built from MountainRescueStore's
 * update date. Region state is shared through regionManager and the HawkStore keys that
 * syncRegionPreferences reads and writes.
 */
package mountainrescuewarnings;

import storage.HawkStore;

import format.DateFormats;

import app.location.LocationTracker;

import app.areainfo.WarningInfoProvider;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;

import app.model.AppRegionPreferences;
import app.model.RescueRegion;

import app.util.optional.Dms;

import presenterbase.ScreenPresenter;

import rx.usecase.ErrorLoggingMaybeObserver;

import java.util.ArrayList;
import java.util.List;

public class MountainRescueWarningsPresenter extends ScreenPresenter {

    /**
     * Package-private fields filled by MountainRescueWarningsPresenterFactory.get(); on a
     * presenter from newPresenter() they stay null until then.
     */
    DataStore intraStore;
    MountainRescueStore externalStore;
    WarningInfoProvider warningRepository;
    AppRegionPreferences regionManager;
    LocationTracker sessionManager;
    HawkStore preferences;

    /**
     * Refreshes only the stores whose data is due for the current region. When neither is due, the
     * cached warnings are shown at once.
     */
    private void loadAllWarnings() {

        // Holds 0, 1 or 2 refresh operations, one for each store that is due.
        List operations = new ArrayList<>();

        // getRegion() is read on each call, so a region change during this method affects the
        // later checks.
        if (intraStore.isOutdated(getRegion())) {
            operations.add(intraStore.observeAreas(getRegion(), false));
        }

        if (externalStore.isUpdateDue(getRegion())) {
            operations.add(externalStore.observeWarnings(getRegion(), false));
        }

        // With nothing to refresh, the view is finished here, just as applyRegionLabel does after
        // a refresh.
        if (operations.isEmpty()) {

            if (hasModel()) {
                refreshWarnings(true);
                ((MountainRescueWarningsView) getModel()).setProgressVisible(false);
                ((MountainRescueWarningsView) getModel()).showRegionLabel(getRegionLabel());
            }

            // Returns early, so the operation chain below is built only when at least one store is
            // due.
            return;
        }

        // applyRegionLabelOnUi posts to the UI thread itself, so the lambda below need not run
        // there.
        H9.s_2.s(operations)
                .e()
                .r()
                .y(Z9.a_2.d())
                .q(G9.b_2.d())
                .l(() -> {
                    applyRegionLabelOnUi();
                })
                .u();
    }

    /**
     * Always reloads from warningRepository, passing showProgress on unchanged.
     */
    private void refreshWarnings(boolean showProgress) {
        loadWarnings(showProgress);
    }

    /**
     * Used when the session region is still unknown at attach. Both the success path (with a view
     * attached) and the error path end in updateViewState, so the progress shown by attachView is
     * followed by a load or by hiding it.
     */
    private void loadSessionRegion() {

        sessionManager
                .locate(getMode())
                .z(Z9.a_2.d())
                .t(G9.b_2.d())
                .a(new ErrorLoggingMaybeObserver<Dms>() {

                    @Override
                    public void onResult(Dms dms) {
                        super.onResult(dms);
                        onDmsLoaded(dms);
                    }

                    public void onDmsLoaded(Dms location) {

                        if (hasModel()) {
                            // The located region may now be known, so the one-time adoption is
                            // tried again here.
                            syncRegionPreferences();
                            ((MountainRescueWarningsView) getModel()).showSelectedRegion(getRegion());
                            // After a successful location, both the region shown and the
                            // due-checks use the region as it stands after the sync.
                            updateViewState();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the region is not synced again, so updateViewState works with
                        // whatever regionManager already holds, and it still acts only with a view
                        // attached.
                        updateViewState();
                    }
                });
    }

    /**
     * Shows progress and reloads when a store is due. Otherwise it shows the stored warnings and
     * hides progress. Nothing happens without an attached view.
     */
    private void updateViewState() {

        // These are the same checks as in loadAllWarnings, so this branch reaches it with at least
        // one operation unless the region or store state changes in between.
        if (intraStore.isOutdated(getRegion()) || externalStore.isUpdateDue(getRegion())) {

            if (hasModel()) {

                ((MountainRescueWarningsView) getModel()).setProgressVisible(true);

                // Progress is turned on before the refresh starts and is later hidden through the
                // applyRegionLabelOnUi callback.
                loadAllWarnings();
            }

        } else if (hasModel()) {
            // refreshWarnings(true) makes the loaded result call showProgress() before
            // showWarnings().
            refreshWarnings(true);
            ((MountainRescueWarningsView) getModel()).setProgressVisible(false);
            ((MountainRescueWarningsView) getModel()).showRegionLabel(getRegionLabel());
        }
    }

    private String getRegionLabel() {

        // The label for the current region, taken from MountainRescueStore's last update date.
        yb.g_2 dateTime = externalStore.getUpdateDate(getRegion());
        // Null when the store has no update date, and the view receives that null.
        return dateTime != null ? DateFormats.formatDate(dateTime) : null;
    }

    /**
     * Expects a view. It is reached only through applyRegionLabelOnUi, which checks hasModel
     * before posting.
     */
    private void applyRegionLabel() {
        refreshWarnings(true);
        ((MountainRescueWarningsView) getModel()).setProgressVisible(false);
        ((MountainRescueWarningsView) getModel()).showRegionLabel(getRegionLabel());
    }

    private void applyRegionLabelOnUi() {
        // The view is checked before posting, and not again when the posted task runs.
        if (hasModel()) {
            ((MountainRescueWarningsView) getModel()).getScreenData().runOnUiThread(() -> applyRegionLabel());
        }
    }

    /**
     * Not cached: each call reads regionManager, which setRegion and syncRegionPreferences change.
     */
    private RescueRegion getRegion() {
        return regionManager.getIntraAppRegion();
    }

    // Adopts the located region once, then keeps the stored region within the supported regions
    private void syncRegionPreferences() {

        // Stays null unless resolveRegion() and its locality are both present.
        RescueRegion sessionRegion = null;

        if (sessionManager.resolveRegion() != null &&
                sessionManager.resolveRegion().getLocality() != null) {
            sessionRegion = sessionManager.resolveRegion().getLocality().getRegion();
        }

        // Example: located region A, setup flag unset, stored region B and A supported, so A
        // becomes the app region and the flag is set. While the flag stays set, every later call
        // skips this block.
        if (sessionRegion != null &&
                !(Boolean) preferences.readOrDefault("com.jalmetix.zachranka.cz.general.intraAppRegionSetup", false)) {

            // A reference comparison against the stored region, which is RescueRegion.getDefault()
            // when nothing is stored.
            if (sessionRegion !=
                    preferences.readOrDefault("com.jalmetix.zachranka.cz.general.intraAppRegion", RescueRegion.getDefault())) {

                if (AppRegionPreferences.mountainRescueRegions.contains(sessionRegion)) {
                    regionManager.setIntraAppRegion(sessionRegion);
                }
            }

            // Written whenever a located region exists, even if it was unsupported or already
            // stored, so adoption is tried only while this flag is unset.
            preferences.write("com.jalmetix.zachranka.cz.general.intraAppRegionSetup", true);
        }

        // Also repairs a stored region outside mountainRescueRegions by falling back to
        // RescueRegion.getDefault().
        if (!AppRegionPreferences.mountainRescueRegions.contains(
                preferences.readOrDefault("com.jalmetix.zachranka.cz.general.intraAppRegion", RescueRegion.getDefault()))) {
            // Writes through regionManager, while the check above reads the stored HawkStore key
            // directly.
            regionManager.setIntraAppRegion(RescueRegion.getDefault());
        }
    }

    private void loadWarnings(boolean showProgress) {

        // Filters warningRepository by the current region and delivers the list to the observer;
        // showProgress decides only whether showProgress() comes before showWarnings().
        warningRepository
                .setFilter(getRegion())
                .d(new ErrorLoggingMaybeObserver<List<MountainRescueAreaWarningInfo>>() {

                    @Override
                    public void onResult(List<MountainRescueAreaWarningInfo> warnings) {
                        super.onResult(warnings);
                        onWarningsLoaded(warnings);
                    }

                    public void onWarningsLoaded(List<MountainRescueAreaWarningInfo> warnings) {

                        // Results that arrive with no view attached are dropped.
                        if (hasModel()) {

                            if (showProgress) {
                                ((MountainRescueWarningsView) getModel()).showProgress();
                            }

                            ((MountainRescueWarningsView) getModel()).showWarnings(warnings);
                        }
                    }
                });
    }

    public void attachView(MountainRescueWarningsView view) {
        // Attach first so that hasModel() is true for the calls below.
        super.attach(view);

        // Runs before the region is shown, so the view never displays a stored region outside
        // mountainRescueRegions.
        syncRegionPreferences();

        view.showSelectedRegion(getRegion());
        // The default-region check compares by reference with RescueRegion.getDefault().
        view.setDefaultRegionChecked(getRegion() == RescueRegion.getDefault());

        // The same lookup as in syncRegionPreferences, read again after the sync.
        RescueRegion sessionRegion = null;

        if (sessionManager.resolveRegion() != null &&
                sessionManager.resolveRegion().getLocality() != null) {
            sessionRegion = sessionManager.resolveRegion().getLocality().getRegion();
        }

        // Without a located region, progress is shown and location is requested. updateViewState
        // then runs from its callbacks.
        if (sessionRegion == null) {

            view.setProgressVisible(true);

            // No stored warnings are shown until location resolves or fails.
            loadSessionRegion();

        } else {
            // A located region is already known, so the view is updated without waiting for
            // location.
            updateViewState();
        }
    }

    public void setRegion(RescueRegion region) {

        // Selecting the current region again does nothing, so no reload is triggered.
        if (regionManager.getIntraAppRegion() != region) {

            // The region is stored even with no view attached, and the view then shows it on the
            // next attachView.
            regionManager.setIntraAppRegion(region);

            if (hasModel()) {
                ((MountainRescueWarningsView) getModel()).showSelectedRegion(getRegion());
                ((MountainRescueWarningsView) getModel()).setDefaultRegionChecked(getRegion() == RescueRegion.getDefault());
                // Reloads only the stores that are due for the new region, and otherwise shows its
                // stored warnings.
                updateViewState();
            }
        }
    }

    public void showRegionPicker() {

        // Passes a copy of mountainRescueRegions, so changes the view makes to the list do not
        // reach that collection.
        if (hasModel()) {
            ((MountainRescueWarningsView) getModel()).showRegionList(
                    getRegion(), new ArrayList<>(AppRegionPreferences.mountainRescueRegions));
        }
    }

    /**
     * Only the warning's area reaches the view.
     */
    public void openWarning(MountainRescueAreaWarningInfo warningInfo) {

        // Ignored when no view is attached.
        if (!hasModel()) return;

        ((MountainRescueWarningsView) getModel()).showWarningArea(warningInfo.area());
    }
}
