/*
 * Enumerates feature milestones, each with a fixed numeric code that rises from 1 to 11 in
 * declaration order; latest() reports the milestone with the highest code.
 */
package app.milestone;

public enum FeatureMilestone {
    INITIAL(1),
    MULTIPLE_AREAS(2),
    POLISH_TRANSLATION(3),
    AREAS_HIERARCHY(4),
    NOTIFICATION_REPETITION(5),
    VIETNAMESE_UKRAINIAN_TRANSLATION(6),
    MOUNTAIN_RESCUE(7),
    MOUNTAIN_RESCUE_AVALANCHES(8),
    MOUNTAIN_RESCUE_AVALANCHES_EXTENSION(9),
    OUTING_ROUTE_POINT_COORDINATES(10),
    OUTING_GUARDIAN_ANGEL(11);

    private final long code;

    FeatureMilestone(long code) {
        this.code = code;
    }

    public long getCode() {
        return this.code;
    }

    /**
     * Returns a fixed constant rather than computing the maximum, so it gives code 11 regardless
     * of which constants are declared.
     */
    public static FeatureMilestone latest() {
        return OUTING_GUARDIAN_ANGEL;
    }
}
