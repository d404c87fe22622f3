/*
 * Immutable pair of an outing and its region, both fixed at construction and returned as given,
 * with no null checks.
 */
package outing;

import app.model.RescueRegion;

import outing2.Outing2;

// A stored outing together with the rescue region it belongs to, as handed to the request models.
public final class OutingRecord {
    private final Outing2 outing;
    private final RescueRegion region;

    public OutingRecord(Outing2 outing, RescueRegion region) {
        this.outing = outing;
        this.region = region;
    }

    public Outing2 getOuting() {
        return outing;
    }

    public RescueRegion getRegion() {
        return region;
    }
}
