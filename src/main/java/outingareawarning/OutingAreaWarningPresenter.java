// V2.5 presenter of the area warning page: loads the warnings of the outing's area and saves the outing.
package outingareawarning;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.data.store.OutingStore;

import javax.inject.Inject;

import outing.ui.OutingPresenter;
import outing2.Outing2;
import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;
import warnings.WarningStore;

/**
 * Reads the outing and region from the shared wizard presenter on every call, so it always sees
 * the latest choices from the earlier page.
 */
public class OutingAreaWarningPresenter {

    private final OutingPresenter outing;
    private final WarningStore warningStore;
    private final OutingStore outingStore;
    private OutingAreaWarningView view;

    @Inject
    public OutingAreaWarningPresenter(OutingPresenter outing, WarningStore warningStore, OutingStore outingStore) {
        this.outing = outing;
        this.warningStore = warningStore;
        this.outingStore = outingStore;
    }

    public void attachView(OutingAreaWarningView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void onViewStarted() {
        // Each start reloads the warnings from the store.
        if (view == null) return;
        Area area = getArea();
        view.showArea(area);
        // With no area, the store is not asked: loading is cleared and null warnings are shown at
        // once.
        if (area == null) {
            view.setLoading(false);
            view.showWarnings(null);
            return;
        }
        view.setLoading(true);
        // Both the result and the error path end in showWarnings, which clears the loading state.
        warningStore.loadWarningInfo(area, outing.getRegion()).d(new ErrorLoggingMaybeObserver<MountainRescueAreaWarningInfo>() {
            @Override
            public void onResult(MountainRescueAreaWarningInfo info) {
                showWarnings(info);
            }

            @Override
            public void onError(Throwable throwable) {
                // Keeps the base class's error handling, then shows null, meaning no warnings.
                super.onError(throwable);
                showWarnings(null);
            }
        });
    }

    public void onAvalancheClicked() {
        Area area = getArea();
        if (view != null && area != null) view.openAvalancheDetail(area);
    }

    /** Stores the outing; success moves the wizard on, failure shows the error. */
    public void onSaveClicked() {
        Outing2 model = outing.getModel3();
        // Nothing is saved without a view or an outing.
        if (view == null || model == null) return;
        view.setSaving(true);
        outingStore.saveOuting(model, outing.getRegion()).b(new ErrorLoggingCompletableObserver() {
            @Override
            public void a() {
                // The callback can arrive after detachView, and this null check drops it then.
                if (view == null) return;
                view.setSaving(false);
                view.closeOuting();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view == null) return;
                view.setSaving(false);
                view.showSaveError();
            }
        });
    }

    private void showWarnings(MountainRescueAreaWarningInfo info) {
        // Also reached from the asynchronous load callback, so the view may have gone meanwhile.
        if (view == null) return;
        view.setLoading(false);
        view.showWarnings(info);
    }

    private Area getArea() {
        Outing2 model = outing.getModel3();
        return model != null ? model.getArea() : null;
    }
}
