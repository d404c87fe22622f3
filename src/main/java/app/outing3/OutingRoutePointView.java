/*
 * Calls the presenter makes on its screen: enable submit, show the list, and open a point's detail
 * with date limits and deletability.
 */
package app.outing3;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;

import java.util.List;

import presenterbase.DetailContext;

import yb.g_2;

public interface OutingRoutePointView extends DetailContext {

   void setSubmitEnabled(boolean enabled);

   void showRoutePoints(List routePoints);

   void openRoutePointDetail(OutingRoutePointData routePoint, g_2 minimumDateTime, g_2 maximumDateTime, boolean deletable);
}
