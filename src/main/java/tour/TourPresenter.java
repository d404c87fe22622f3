/*
 * Keeps the current step index between attach and each advance. Attaching resets it to 0 and shows
 * the first mask, or finishes at once when the list is empty. An advance without an attached view
 * is ignored and does not move the step.
 */
package tour;

import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;

import java.util.List;

import presenterbase.BasePresenter;

/**
 * Walks the tour steps in order, one mask per step; advancing past the last step closes the tour.
 */
public class TourPresenter extends BasePresenter<TourView> {

    private final List<TourMaskInfo> tourMaskInfos;
    private int step;

    public TourPresenter(List<TourMaskInfo> tourMaskInfos) {
        this.tourMaskInfos = tourMaskInfos;
    }

    /**
     * A new view starts again at the first step.
     */
    public void attachView(TourView view) {
        super.attach(view);
        step = 0;
        view.updateContentDescriptions();
        if (tourMaskInfos.isEmpty()) {
            view.finishScreen();
        } else {
            view.showStep(step, tourMaskInfos.get(step));
        }
    }

    public void detachView() {
        super.detach();
    }

    public void advance() {
        if (!hasModel()) {
            return;
        }
        // The step increments before the bounds check. With 3 masks, steps 0, 1 and 2 are shown;
        // the third advance makes step 3 and finishes, and later advances finish again.
        step++;
        if (step >= tourMaskInfos.size()) {
            getModel().finishScreen();
        } else {
            getModel().showStep(step, tourMaskInfos.get(step));
        }
    }
}
