/*
 * Parses eight compass-point labels into enum constants and maps each one to a name string
 * resource.
 */
package avalanche.bulletin;

import app.resources2.ResourceIds;

public enum WindDirection {

    NORTH("NORTH"),
    NORTH_EAST("NORTH_EAST"),
    EAST("EAST"),
    SOUTH_EAST("SOUTH_EAST"),
    SOUTH("SOUTH"),
    SOUTH_WEST("SOUTH_WEST"),
    WEST("WEST"),
    NORTH_WEST("NORTH_WEST");

    private final String label;

    WindDirection(String label) {
        this.label = label;
    }

    /**
     * Case-sensitive match against the label, which equals the constant name. There is no default
     * here, so unknown or null labels give null and callers must check the result.
     */
    public static WindDirection fromLabel(String label) {
        for (WindDirection value : values()) {
            if (value.label.equals(label)) {
                return value;
            }
        }
        return null;
    }

    public int getNameRes() {
        switch (this) {
            case NORTH:
                return ResourceIds.wind_direction_north;
            case EAST:
                return ResourceIds.wind_direction_east;
            case SOUTH:
                return ResourceIds.wind_direction_south;
            case WEST:
                return ResourceIds.wind_direction_west;
            case NORTH_EAST:
                return ResourceIds.wind_direction_north_east;
            case NORTH_WEST:
                return ResourceIds.wind_direction_north_west;
            case SOUTH_EAST:
                return ResourceIds.wind_direction_south_east;
            case SOUTH_WEST:
                return ResourceIds.wind_direction_south_west;
        }
        // Not reached, because all eight constants are covered, with the diagonals listed after
        // the cardinal points.
        return 0;
    }
}
