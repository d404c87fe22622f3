/*
 * Parses trend labels into three enum constants and maps each one to a title and an icon resource,
 * with STEADY as the fallback for unknown labels.
 */
package avalanche.bulletin;

import app.resources2.Drawables;
import app.resources2.ResourceIds;

public enum DangerTrend {

    INCREASING("INCREASING"),
    STEADY("STEADY"),
    DECREASING("DECREASING");

    private final String label;

    DangerTrend(String label) {
        this.label = label;
    }

    /**
     * Matches with case-sensitive String.equals on the stored label, which equals the constant
     * name. A null or differently cased label such as "steady" returns null without throwing,
     * because equals is called on the non-null stored label.
     */
    public static DangerTrend fromLabel(String label) {
        for (DangerTrend value : values()) {
            if (value.label.equals(label)) {
                return value;
            }
        }
        return null;
    }

    public static DangerTrend fromLabelOrDefault(String label) {
        DangerTrend t = fromLabel(label);
        return t != null ? t : getDefault();
    }

    public static DangerTrend getDefault() {
        return STEADY;
    }

    public int getTitleRes() {
        switch (this) {
            case INCREASING:
                return ResourceIds.danger_trend_increasing;
            case STEADY:
                return ResourceIds.danger_trend_steady;
            case DECREASING:
                return ResourceIds.danger_trend_decreasing;
        }
        // Falls back to the STEADY resource, matching getDefault, instead of returning 0.
        return ResourceIds.danger_trend_steady;
    }

    public int getIconRes() {
        switch (this) {
            case INCREASING:
                return Drawables.ic_danger_trend_increasing;
            case STEADY:
                return Drawables.ic_danger_trend_steady;
            case DECREASING:
                return Drawables.ic_danger_trend_decreasing;
        }
        return Drawables.ic_danger_trend_steady;
    }
}
