/*
 * Shared V1 constants: the attribute-type names the locator matches, preference keys, reminder
 * delays, font asset paths and the deaf-screen option keys. They are plain compile-time values
 * with no behaviour.
 */
package deprecated.com.medicalit.zachranka.common;

/**
 * V1 constants: preference keys, delays, fonts and the names of the locator's attribute types.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** Name of the attribute type whose values filter a type's items (the locator filter). */
    public static final String FILTER_ATTRIBUTE_NAME = "Typ";
    /** Name of the attribute type shown as an item's detail line. */
    public static final String DETAIL_ATTRIBUTE_NAME = "Upřesnění";

    /** Keys in the preferences file named after the package. */
    public static final String PREF_DATABASE_DATE = "DATABASE_DATE";
    public static final String RATED_VERSION_KEY = "RATED_VERSION";
    public static final String RATE_DATE_KEY = "RATE_DATE";
    public static final String RATE_CALL_TIME_KEY = "RATE_CALL_TIME";
    public static final String TERMS_ACCEPTED_KEY = "TERMS_ACCEPTED";

    /** The reminder to enter a phone number repeats daily; the rate reminder after a week. */
    public static final int WAKE_UP_DELAY_SECONDS = 24 * 60 * 60;
    /**
     * The first value is 86,400 seconds; this one is 604,800 seconds.
     */
    public static final int RATE_DELAY_SECONDS = 7 * 24 * 60 * 60;

    public static final int DEFAULT_ANIMATION_DURATION = 300;

    /** Fonts in assets/fonts. */
    public static final String FONT_PATH = "fonts/Roboto-Regular.ttf";
    /**
     * Paths are relative to the assets folder and must match the file names there.
     */
    public static final String HEADER_FONT = "fonts/Roboto-Bold.ttf";

    /** Keys of the situations a deaf user picks in DeafActivity, sent back as "SelectedItems". */
    public static final String DEAF_OPTION_INJURY = "injury";
    public static final String DEAF_OPTION_BLEEDING = "bleeding";
    public static final String DEAF_OPTION_BREATHLESSNESS = "breathlessness";
    public static final String DEAF_OPTION_TRAFFIC_ACCIDENT = "trafficAccident";
    public static final String DEAF_OPTION_HELPING = "helping";
    public static final String DEAF_OPTION_CHEST_PAIN = "chestPain";
    public static final String DEAF_OPTION_ALLERGIC_REACTION = "allergicReaction";
    public static final String DEAF_OPTION_ABDOMINAL_PAIN = "abdominalPain";
    /**
     * These strings are what gets sent, so changing a value changes what every receiver of
     * SelectedItems sees.
     */
    public static final String DEAF_OPTION_UNCONSCIOUS = "unconscious";
}
