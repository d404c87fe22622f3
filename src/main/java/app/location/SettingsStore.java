/*
 * Turns a position into display text. format prints the coordinates and rounded accuracy, and
 * resolveAddress asks the platform Geocoder for one address and joins street, house number and
 * place. formatLocation tries the address first and falls back to the coordinates. On Android 13
 * and later the geocoder answers asynchronously, so resolveAddress returns an answer stored by an
 * earlier call, kept in lastAnswer together with the position it was asked for.
 */
package app.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.List;
import java.util.Locale;

/**
 * Texts describing a position: its coordinates and the street address the device geocoder finds
 * for it. Lookups run on the calling thread.
 */
public class SettingsStore {

    private final Context context;
    /** The geocoder's last answer (API 33+) with the position it was asked for. */
    private volatile android.util.Pair<Location, List<Address>> lastAnswer;

    public SettingsStore(Context context) {
        this.context = context;
    }

    /**
     * "50.08804, 14.42076 (±12 m)"; the accuracy part is left out when unknown. Null without a
     * position.
     */
    public String format(Location location) {
        if (location == null || location.latitude() == null || location.longitude() == null) return null;
        // Locale.ROOT keeps a dot as the decimal separator whatever the device language; five
        // decimals resolve about a metre of latitude.
        String text = String.format(Locale.ROOT, "%.5f, %.5f", location.latitude(), location.longitude());
        if (location.accuracy() != null) {
            // Rounds to whole metres, so 12.4 prints as 12 and 12.5 as 13.
            text += String.format(Locale.ROOT, " (±%d m)", Math.round(location.accuracy()));
        }
        return text;
    }

    /**
     * "Street number, place", or null when there is no position, no geocoder or no address.
     */
    public String resolveAddress(Location location) {
        if (location == null || location.latitude() == null || location.longitude() == null || !Geocoder.isPresent()) return null;
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> found;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // API 33+: the blocking call would wait on the main thread for an answer posted to
                // it, so the listener form is used. Its answer may come later, on another thread: it
                // is kept and returned by the next call within 100 m (the callers ask every 1.5 s).
                geocoder.getFromLocation(location.latitude(), location.longitude(), 1, addresses -> lastAnswer = new android.util.Pair<>(location, addresses));
                // Read once into a local so that the position and the addresses come from the same
                // pair even if the callback replaces it meanwhile.
                android.util.Pair<Location, List<Address>> answer = lastAnswer;
                float[] distance = new float[1];
                // distanceBetween writes metres into distance[0]. A stored answer 80 m away is
                // reused; one 150 m away is not.
                if (answer != null) android.location.Location.distanceBetween(answer.first.latitude(), answer.first.longitude(), location.latitude(), location.longitude(), distance);
                // On the first call nothing is stored yet, so the result is null and
                // formatLocation shows coordinates.
                found = answer != null && distance[0] < 100 ? answer.second : null;
            } else {
                found = geocoder.getFromLocation(location.latitude(), location.longitude(), 1);
            }
            if (found == null || found.isEmpty()) return null;
            Address address = found.get(0);
            StringBuilder text = new StringBuilder();
            // A house number is added only after a street, so a number alone is never shown;
            // street Main, number 5 and locality Town give "Main 5, Town".
            if (address.getThoroughfare() != null) {
                text.append(address.getThoroughfare());
                if (address.getSubThoroughfare() != null) text.append(' ').append(address.getSubThoroughfare());
            }
            if (address.getLocality() != null) {
                if (text.length() > 0) text.append(", ");
                text.append(address.getLocality());
            }
            // When there is neither street nor locality, the first full address line is used
            // instead.
            return text.length() > 0 ? text.toString() : address.getAddressLine(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Address of the position, or its coordinates when no address is found.
     */
    public String formatLocation(Location location) {
        String address = resolveAddress(location);
        return address != null ? address : format(location);
    }
}
