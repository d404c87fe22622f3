/*
 * Builds the list of route point items for an outing route from the RoutePoint list given to
 * setPoints, with labels read through the injected ResourceHelper. createSource turns each point
 * into an item whose color, label and flag depend on its position, then pads the list: an empty
 * route becomes start, stop placeholder and end, and a two-point route gets a stop placeholder
 * between them. Both setPoints and resource injection must happen before createSource runs,
 * because it reads both fields.
 */
package app.outing.route;

import H9.s_2;

import activity.MarkerColor;

import app.resources.ResourceHelper;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;

import java.util.ArrayList;
import java.util.List;

import outing2.RoutePoint;

import rx.usecase.RxFlowableUseCase;

/**
 * Model dat pro seznam bodu routy
 */
public class OutingRouteItems extends RxFlowableUseCase<List<OutingRoutePointItem>> {

    ResourceHelper resources;
    private List<RoutePoint> points;

    /**
     * Fewer than ten points counts as compact, and only a compact route can flag its penultimate
     * point.
     */
    private boolean isCompact() {
        return points.size() < 10;
    }

    /**
     * The checks run in order: first index is start, last index is end, index 1 is stop, any other
     * index gets null. With one point, index 0 is both first and last and gets the start label;
     * with two points, index 1 is last and gets the end label, not stop.
     */
    private String labelFor(int position) {
        if (position == 0)
            return resources.getString(ResourceIds.routeStartLabel);
        if (position == points.size() - 1)
            return resources.getString(ResourceIds.routeEndLabel);
        if (position == 1)
            return resources.getString(ResourceIds.routeStopLabel);
        return null;
    }

    /**
     * A single point is blue, because the first-index check wins over the last-index check.
     */
    private MarkerColor colorFor(int position) {
        if (position == 0)
            return MarkerColor.BLUE;
        if (position == points.size() - 1)
            return MarkerColor.GREEN;
        return MarkerColor.ORANGE;
    }

    private OutingRoutePointItem placeholderPoint() {
        return OutingRoutePointItem.create(MarkerColor.ORANGE,
                OutingRoutePointData.create(null, null, null, null),
                resources.getString(ResourceIds.routeStopLabel), true, true);
    }

    private OutingRoutePointItem startPoint() {
        return OutingRoutePointItem.create(MarkerColor.BLUE, OutingRoutePointData.fromDto(RoutePoint
                        .createStartPoint()), resources.getString(ResourceIds.routeStartLabel), false,
                false);
    }

    private OutingRoutePointItem endPoint() {
        return OutingRoutePointItem.create(MarkerColor.GREEN, OutingRoutePointData.fromDto(RoutePoint
                        .createEndPoint()), resources.getString(ResourceIds.routeEndLabel), false,
                false);
    }

    /**
     * Example: with 5 points only index 3 is flagged. With 2 points none is flagged, because index
     * 0 fails position > 0. With 10 or more points none is flagged.
     */
    private boolean isPenultimateVisible(int position) {
        return isCompact() && position > 0 && position == points.size() - 2;
    }

    @Override protected s_2<List<OutingRoutePointItem>> createSource() {
        List<OutingRoutePointItem> pointList = new ArrayList<>();
        // bez bodu se nabidne start, mezibod a cil; ke dvema bodum se mezi ne doplni mezibod

        for (int i = 0; i < points.size(); i++) {
            pointList.add(OutingRoutePointItem
                    .create(colorFor(i), OutingRoutePointData.fromDto(points.get(i)),
                            labelFor(i), isPenultimateVisible(i), false));
        }
        if (pointList.isEmpty()) {
            pointList.add(startPoint());
            pointList.add(placeholderPoint());
            pointList.add(endPoint());
        } else if (points.size() == 2) {
            // Inserting at index 1 shifts the end item to index 2; its color and label were
            // already worked out from its unpadded position.
            pointList.add(1, placeholderPoint());
        }
        return s_2.q(pointList);
    }

    public OutingRouteItems setPoints(List<RoutePoint> points) {
        this.points = points;
        return this;
    }
}
