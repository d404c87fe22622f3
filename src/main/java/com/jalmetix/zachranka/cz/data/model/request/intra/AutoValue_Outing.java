/*
 * Concrete immutable Outing holding area and activity ids, two confirmation flags, contact and
 * partner lists and route points, all handed to $AutoValue_Outing. Each with-method builds a fresh
 * instance that takes six values from this object and replaces one, so the receiver never changes
 * and callers must use the returned Outing.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import java.util.List;

final class AutoValue_Outing extends $AutoValue_Outing {

    /**
     * Argument order matches the superclass constructor and every with-method below; contacts and
     * partners share a type, so swapping them would compile and silently exchange the two lists.
     */
    AutoValue_Outing(
            Integer areaId,
            Integer activityId,
            boolean confirmTarget,
            boolean confirmed,
            List<OutingContact> contacts,
            List<OutingContact> partners,
            List<OutingRoutePoint> routePoints
    ) {
        super(areaId, activityId, confirmTarget, confirmed, contacts, partners, routePoints);
    }

    @Override
    public final Outing withActivityId(Integer activityId) {
        // Example: withActivityId(7) on an outing with areaId 3 returns a new outing with areaId 3
        // and activityId 7, every other field taken from this one.
        return new AutoValue_Outing(
                this.areaId(),
                activityId,
                this.confirmTarget(),
                this.confirmed(),
                this.contacts(),
                this.partners(),
                this.routePoints());
    }

    @Override
    public final Outing withAreaId(Integer areaId) {
        return new AutoValue_Outing(
                areaId,
                this.activityId(),
                this.confirmTarget(),
                this.confirmed(),
                this.contacts(),
                this.partners(),
                this.routePoints());
    }

    @Override
    public final Outing withConfirmTarget(boolean confirmTarget) {
        return new AutoValue_Outing(
                this.areaId(),
                this.activityId(),
                confirmTarget,
                this.confirmed(),
                this.contacts(),
                this.partners(),
                this.routePoints());
    }

    @Override
    public final Outing withConfirmed(boolean confirmed) {
        return new AutoValue_Outing(
                this.areaId(),
                this.activityId(),
                this.confirmTarget(),
                confirmed,
                this.contacts(),
                this.partners(),
                this.routePoints());
    }

    @Override
    public final Outing withContacts(List<OutingContact> contacts) {
        // Only contacts is replaced; partners stays as returned by partners(), even though both
        // lists hold OutingContact.
        return new AutoValue_Outing(
                this.areaId(),
                this.activityId(),
                this.confirmTarget(),
                this.confirmed(),
                contacts,
                this.partners(),
                this.routePoints());
    }

    @Override
    public final Outing withPartners(List<OutingContact> partners) {
        return new AutoValue_Outing(
                this.areaId(),
                this.activityId(),
                this.confirmTarget(),
                this.confirmed(),
                this.contacts(),
                partners,
                this.routePoints());
    }

    @Override
    public final Outing withRoutePoints(List<OutingRoutePoint> routePoints) {
        // Route points are replaced as a whole list; there is no method to add or change a single
        // point.
        return new AutoValue_Outing(
                this.areaId(),
                this.activityId(),
                this.confirmTarget(),
                this.confirmed(),
                this.contacts(),
                this.partners(),
                routePoints);
    }

}
