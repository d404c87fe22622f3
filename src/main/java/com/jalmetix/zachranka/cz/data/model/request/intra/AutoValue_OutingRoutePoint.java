/*
 * Concrete immutable OutingRoutePoint; withName and withDateTime return a new point with that one
 * value replaced and the other copied, leaving this point unchanged.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import bm.g_2;

final class AutoValue_OutingRoutePoint extends $AutoValue_OutingRoutePoint {

    AutoValue_OutingRoutePoint(String name, g_2 dateTime) {
        super(name, dateTime);
    }

    @Override
    public final OutingRoutePoint withDateTime(g_2 dateTime) {
        // A null dateTime is accepted and passed through without a check.
        return new AutoValue_OutingRoutePoint(
                this.name(),
                dateTime
        );
    }

    @Override
    public final OutingRoutePoint withName(String name) {
        return new AutoValue_OutingRoutePoint(
                name,
                this.dateTime()
        );
    }

}
