// V2.5 route points page of the outing wizard, as driven by OutingRoutePointsPresenter.
package presentation;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;

import java.util.List;

import yb.g_2;

/**
 * Not a PresenterModel: OutingRoutePointsPresenter holds it directly between attach and detach.
 */
public interface OutingRoutePointsView {

    /**
     * Set on start from the presenter's route check.
     */
    void setContinueEnabled(boolean isEnabled);

    /**
     * Items built by OutingRouteItems from the current points.
     */
    void showRoutePoints(List<OutingRoutePointItem> routePoints);

    /** routingStart and routingDestination bound the point's time; a null point means a new one. */
    void openRoutePointDetail(OutingRoutePointData outingRoutePoint, g_2 routingStart, g_2 routingDestination, boolean areStepsLocked);
}
