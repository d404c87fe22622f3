/*
 * Converts snow-problem labels into six enum constants and supplies a title string resource and an
 * icon drawable resource for each. fromLabelOrDefault turns unknown or null labels into NEW_SNOW,
 * while fromLabel returns null for them.
 */
package avalanche.bulletin;

import app.resources2.Drawables;
import app.resources2.ResourceIds;

public enum SnowType {

    NEW_SNOW("NEW_SNOW"),
    DRIFTING_SNOW("DRIFTING_SNOW"),
    OLD_SNOW("OLD_SNOW"),
    WET_SNOW("WET_SNOW"),
    GLIDING_SNOW("GLIDING_SNOW"),
    FAVOURABLE_SITUATION("FAVOURABLE_SITUATION");

    /**
     * Wire label, identical to the constant name for every constant, so fromLabel("WET_SNOW")
     * yields WET_SNOW.
     */
    private final String label;

    SnowType(String label) {
        this.label = label;
    }

    /**
     * Case-sensitive scan over values(); "wet_snow" or null returns null, and a null argument does
     * not throw because equals is called on the stored label.
     */
    public static SnowType fromLabel(String label) {
        for (SnowType value : values()) {
            if (value.label.equals(label)) {
                return value;
            }
        }
        return null;
    }

    public static SnowType fromLabelOrDefault(String label) {
        SnowType snowTypeEnum = fromLabel(label);
        return snowTypeEnum != null ? snowTypeEnum : getDefault();
    }

    public static SnowType getDefault() {
        return NEW_SNOW;
    }

    public int getTitleRes() {
        switch (this) {
            case NEW_SNOW:
                return ResourceIds.snow_type_new_snow;
            case DRIFTING_SNOW:
                return ResourceIds.snow_type_drifting_snow;
            case OLD_SNOW:
                return ResourceIds.snow_type_old_snow;
            case WET_SNOW:
                return ResourceIds.snow_type_wet_snow;
            case GLIDING_SNOW:
                return ResourceIds.snow_type_gliding_snow;
            case FAVOURABLE_SITUATION:
                return ResourceIds.snow_type_favourable_situation;
        }
        // Not reached for the six constants; if a constant is added without a case here, both
        // resource getters return 0 for it.
        return 0;
    }

    public int getIconRes() {
        switch (this) {
            case NEW_SNOW:
                return Drawables.ic_snow_type_new_snow;
            case DRIFTING_SNOW:
                return Drawables.ic_snow_type_drifting_snow;
            case OLD_SNOW:
                return Drawables.ic_snow_type_old_snow;
            case WET_SNOW:
                return Drawables.ic_snow_type_wet_snow;
            case GLIDING_SNOW:
                return Drawables.ic_snow_type_gliding_snow;
            case FAVOURABLE_SITUATION:
                return Drawables.ic_snow_type_favourable_situation;
        }
        return 0;
    }
}
