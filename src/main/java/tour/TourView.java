/*
 * The presenter calls updateContentDescriptions once per attach, then showStep per step with its
 * zero-based index, and finishScreen after the last step or for an empty list.
 */
package tour;

import app.base2.BaseTransitionActivity;

import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;

import presenterbase.PresenterModel;

/**
 * The tour overlay: one step at a time, each with the mask over the part of the screen it explains.
 */
public interface TourView extends PresenterModel {

    BaseTransitionActivity getBaseActivity();

    void showStep(int step, TourMaskInfo tourMaskInfo);

    void updateContentDescriptions();

    void finishScreen();
}
