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
        return am != null && am.isEnabled() && am.isTouchExplorationEnabled();
    }

    /** True when the app's texts are in Czech. */
    public static boolean isCzechLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return "cs".equals(locale.getLanguage());
    }

    /** True when the user is in Czechia by the device's country. */
    public static boolean isCzech(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return "CZ".equalsIgnoreCase(locale.getCountry()) || "cs".equals(locale.getLanguage());
    }

    /** The spoken description of a button that shows the text with the given resource id. */
    public static String getContentDescription(Context context, int titleResId) {
        return context.getString(titleResId);
    }

    public static String contentDescriptionFor(Context context, int labelResId) {
        return getContentDescription(context, labelResId);
    }

    /** True on an emulator, where no SMS or call may leave the device. */
    public static boolean isSimulated() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.FINGERPRINT.equals("robolectric") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("google_sdk") || Build.PRODUCT.contains("sdk");
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The phone number with only its digits and a leading plus; null stays null. */
    public static String toPureTel(String tel) {
        if (tel == null) return null;
        String digits = tel.replaceAll("[^0-9]", "");
        return tel.trim().startsWith("+") ? "+" + digits : digits;
    }

    /** The name without diacritics and surrounding spaces, fit for an SMS; null gives "". */
    public static String toSafeName(String name) {
        if (name == null) return "";
        return Normalizer.normalize(name.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
