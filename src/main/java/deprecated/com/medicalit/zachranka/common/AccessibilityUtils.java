/*
 * Stateless static helpers for the V1 screens. Accessibility and locale checks read system
 * services and the first configured locale. Text helpers normalise phone numbers and names.
 * Location helpers turn fixes into coordinates or geocoded addresses: formatPhoneNumber builds on
 * toPureTel, the degree formats share formatAngle, and describeLocation defers to formatLocation,
 * which falls back to formatCoords. The geocoding methods do blocking lookups through the device
 * Geocoder and turn its failures into a fallback value.
 */
package deprecated.com.medicalit.zachranka.common;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.text.Normalizer;
import java.util.Locale;

/**
 * V1 helpers for accessibility, language and phone/name texts.
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    /** True while a screen reader (touch exploration) is on. */
    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager am = context == null ? null : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Requires both the manager to be enabled and touch exploration to be on; a null context
        // gives false.
        return am != null && am.isEnabled() && am.isTouchExplorationEnabled();
    }

    /** True when the app's texts are in Czech. */
    public static boolean isCzechLanguage(Context context) {
        // Only the first locale of the configuration's list is consulted.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return "cs".equals(locale.getLanguage());
    }

    /** True when the user is in Czechia by the device's country. */
    public static boolean isCzech(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // Accepts either the country CZ, in any case, or the language cs, so a Czech-language
        // device abroad also counts.
        return "CZ".equalsIgnoreCase(locale.getCountry()) || "cs".equals(locale.getLanguage());
    }

    /** The spoken description of a button that shows the text with the given resource id. */
    public static String getContentDescription(Context context, int titleResId) {
        return context.getString(titleResId);
    }

    public static String contentDescriptionFor(Context context, int labelResId) {
        // Same result as getContentDescription.
        return getContentDescription(context, labelResId);
    }

    /** True on an emulator, where no SMS or call may leave the device. */
    public static boolean isSimulated() {
        // Matches known emulator and test build strings in the fingerprint, model and product.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.FINGERPRINT.equals("robolectric") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("google_sdk") || Build.PRODUCT.contains("sdk");
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        // Whitespace-only text counts as blank, so "  " is blank but not empty.
        return text == null || text.trim().isEmpty();
    }

    /** The phone number with only its digits and a leading plus; null stays null. */
    public static String toPureTel(String tel) {
        if (tel == null) return null;
        // Every non-digit is removed, including separators and any plus, so "+420 (123) 456" gives
        // "+420123456".
        String digits = tel.replaceAll("[^0-9]", "");
        // The plus is judged after trimming, so " +420" keeps it; a plus later in the string is
        // dropped.
        return tel.trim().startsWith("+") ? "+" + digits : digits;
    }

    /** The name without diacritics and surrounding spaces, fit for an SMS; null gives "". */
    public static String toSafeName(String name) {
        if (name == null) return "";
        // NFD splits accented letters into a base letter plus combining marks, and the \p{M} regex
        // then drops the marks: "č" becomes "c".
        return Normalizer.normalize(name.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** The phone number for display: its pure form with the digits in groups of three from the end ("+420 123 456 789"). */
    public static String formatPhoneNumber(String tel) {
        String pure = toPureTel(tel);
        if (isEmpty(pure)) return "";
        boolean plus = pure.startsWith("+");
        String digits = plus ? pure.substring(1) : pure;
        StringBuilder out = new StringBuilder();
        // The first group takes the remainder, or a full three when the length divides by three.
        // For example, 10 digits give "0 123 456 789".
        int first = digits.length() % 3 == 0 ? Math.min(3, digits.length()) : digits.length() % 3;
        // For the input "+", pure is "+" and digits is empty, so first is 0 and the result is just
        // "+".
        out.append(digits, 0, first);
        for (int i = first; i < digits.length(); i += 3) out.append(' ').append(digits, i, i + 3);
        return (plus ? "+" : "") + out;
    }

    /** The map pin drawn for an item; every item type uses the app's pin. */
    public static int getMarkerIcon(deprecated.com.medicalit.zachranka.dataManagement.Item item) {
        // The item is not consulted; every call returns the same drawable id.
        return com.jalmetix.zachranka.R.drawable.general_mappin;
    }

    /** "50.08804, 14.42076". */
    public static String formatCoords(android.location.Location location) {
        // Locale.ROOT keeps the decimal point a dot whatever the device locale.
        return String.format(Locale.ROOT, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
    }

    /** Degrees, minutes and seconds with the hemisphere letters: "50:5:16.9 N, 14:25:14.7 E". */
    public static String formatCoordsDeg(android.location.Location location) {
        return formatAngle(location.getLatitude(), android.location.Location.FORMAT_SECONDS, "N", "S") + ", "
                + formatAngle(location.getLongitude(), android.location.Location.FORMAT_SECONDS, "E", "W");
    }

    /** Degrees and decimal minutes with the hemisphere letters: "50:5.2817 N, 14:25.2450 E". */
    public static String formatCoordsMin(android.location.Location location) {
        return formatAngle(location.getLatitude(), android.location.Location.FORMAT_MINUTES, "N", "S") + ", "
                + formatAngle(location.getLongitude(), android.location.Location.FORMAT_MINUTES, "E", "W");
    }

    private static String formatAngle(double value, int format, String positive, String negative) {
        // The absolute value is converted so no minus sign appears; the hemisphere letter carries
        // the sign instead, with 0 counting as N or E. The comma replace turns a locale's decimal
        // comma into a dot.
        return android.location.Location.convert(Math.abs(value), format).replace(',', '.') + " " + (value >= 0 ? positive : negative);
    }

    /** The fix's accuracy in whole metres ("12 m"); "?" when the fix has none. */
    public static String formatAccuracy(android.location.Location location) {
        // getAccuracy is rounded to whole metres, so 12.6 gives "13 m".
        return location.hasAccuracy() ? Math.round(location.getAccuracy()) + " m" : "?";
    }

    /** The street address the device geocoder finds for the fix, or its coordinates. Blocks; call it off the main thread. */
    public static String formatLocation(Context context, android.location.Location location) {
        // Without a Geocoder backend, the coordinates are returned directly.
        if (android.location.Geocoder.isPresent()) {
            try {
                java.util.List<android.location.Address> found = new android.location.Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // Only the first address line is used; a result without one falls through to
                // coordinates.
                if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                    return found.get(0).getAddressLine(0);
                }
            } catch (java.io.IOException | IllegalArgumentException e) {
                // no address: the coordinates stand in
            }
        }
        return formatCoords(location);
    }

    /** The short emergency number of the device's country; Czechia's when the country is not served. */
    public static String getEmergencyNumber(Context context) {
        app.region.Country country = app.region.Country.forCountryCode(context.getResources().getConfiguration().getLocales().get(0).getCountry());
        // Any country forCountryCode returns null for falls back to CZECHIA's number.
        return (country != null ? country : app.region.Country.CZECHIA).getShortNumber();
    }

    /** The text put in an address field for a fix: its street address, or its coordinates. */
    public static String describeLocation(Context context, android.location.Location location) {
        return formatLocation(context, location);
    }

    /** The first place the device geocoder finds for the text, or null. Blocks. */
    public static android.location.Address geocode(Context context, String text) {
        // Blank text returns null before any Geocoder is created.
        if (isBlank(text) || !android.location.Geocoder.isPresent()) return null;
        try {
            java.util.List<android.location.Address> found = new android.location.Geocoder(context, Locale.getDefault()).getFromLocationName(text, 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (java.io.IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The address's lines joined with ", ". */
    public static String formatAddress(android.location.Address address) {
        StringBuilder text = new StringBuilder();
        // getMaxAddressLineIndex is -1 for an address without lines, giving "". Null lines are
        // skipped, and the separator goes only between lines that exist.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (address.getAddressLine(i) == null) continue;
            if (text.length() > 0) text.append(", ");
            text.append(address.getAddressLine(i));
        }
        return text.toString();
    }
}
