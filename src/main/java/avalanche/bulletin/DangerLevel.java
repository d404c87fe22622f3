/*
 * Maps numeric avalanche danger levels 1 to 5 to enum constants, and each constant to a title
 * string resource and an icon drawable resource. Callers parse with fromLevel, which yields null
 * for unknown numbers, or with fromLevelOrDefault, which falls back to LOW.
 */
package avalanche.bulletin;

import app.resources2.Drawables;
import app.resources2.ResourceIds;

public enum DangerLevel {

    LOW(1),
    MODERATE(2),
    CONSIDERABLE(3),
    HIGH(4),
    VERY_HIGH(5);

    /**
     * Numeric level, from 1 for LOW to 5 for VERY_HIGH, so with the current declaration order it
     * equals ordinal() plus one.
     */
    private final int level;

    DangerLevel(int level) {
        this.level = level;
    }

    /**
     * Linear scan of values(); any number outside 1 to 5, such as 0 or 6, returns null.
     */
    public static DangerLevel fromLevel(int level) {
        for (DangerLevel value : values()) {
            if (value.level == level) {
                return value;
            }
        }
        return null;
    }

    public static DangerLevel fromLevelOrDefault(int level) {
        DangerLevel levelEnum = fromLevel(level);
        return levelEnum != null ? levelEnum : getDefault();
    }

    public static DangerLevel getDefault() {
        return LOW;
    }

    public int getTitleRes() {
        switch (this) {
            case VERY_HIGH:
                return ResourceIds.danger_level_very_high;
            case HIGH:
                return ResourceIds.danger_level_high;
            case CONSIDERABLE:
                return ResourceIds.danger_level_considerable;
            case MODERATE:
                return ResourceIds.danger_level_moderate;
            case LOW:
                return ResourceIds.danger_level_low;
        }
        // Not reached for any of the five constants; the compiler does not treat a switch
        // statement as exhaustive, so a return is required here.
        return 0;
    }

    public int getIconRes() {
        switch (this) {
            case VERY_HIGH:
                return Drawables.ic_danger_level_very_high;
            case HIGH:
                return Drawables.ic_danger_level_high;
            case CONSIDERABLE:
                return Drawables.ic_danger_level_considerable;
            case MODERATE:
                return Drawables.ic_danger_level_moderate;
            case LOW:
                return Drawables.ic_danger_level_low;
        }
        return 0;
    }
}
