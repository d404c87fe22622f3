/*
 * Shows metres up to 1000, and above that kilometres with one decimal, so 1500 gives "1.5 km".
 */
package format;

import java.util.Locale;

public class DistanceFormatter {

    public String formatDistance(float distance) {
        if (distance > 1000) {
            return String.format(Locale.ENGLISH, "%.1f km", distance / 1000);
        } else {
            return String.format(Locale.ENGLISH, "%.0f m", distance);
        }
    }

}
