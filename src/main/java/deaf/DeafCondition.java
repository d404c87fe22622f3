/*
 * A fixed list of conditions, each tying an option identifier to a title string and an optional
 * icon; fromId turns an identifier back into its condition.
 */
package deaf;

import com.jalmetix.zachranka.R;

// What a user who cannot talk reports with a silent alarm; the id is the option control's identifier.
public enum DeafCondition {
    // Title and icon of each option control; null where the resources hold no picture for the
    // condition.
    INJURY(0, R.string.alarmdeaf_optioninjury, R.drawable.deaf_option_uraz),
    TRAFFIC_ACCIDENT(1, R.string.alarmdeaf_optiontrafficaccident, R.drawable.deaf_option_dopravni_nehoda),
    CHEST_PAIN(2, R.string.alarmdeaf_optionchestpain, R.drawable.deaf_option_bolest_na_hrudi),
    HEAVY_BLEEDING(3, R.string.alarmdeaf_optionheavybleeding, R.drawable.deaf_option_krvaceni),
    ALLERGIC_REACTION(4, R.string.alarmdeaf_optionallergicreaction, R.drawable.deaf_option_alergicka_reakce),
    STUFFINESS(5, R.string.alarmdeaf_optionstuffiness, R.drawable.deaf_option_dusnost),
    STOMACH_ACHE(6, R.string.alarmdeaf_optionstomachache, R.drawable.deaf_option_bolest_bricha),
    UNCONSCIOUSNESS(7, R.string.alarmdeaf_optionunconscious, R.drawable.deaf_option_bezvedomi),
    HELPING_SOMEONE(8, R.string.alarmdeaf_optionhelpingsomeone, R.drawable.deaf_option_pomaham),
    AVALANCHE(9, R.string.alarmdeaf_optionavalanche, null),
    DEADLOCK(10, R.string.alarmdeaf_optiondeadlock, null),
    LOST(11, R.string.alarmdeaf_optionlost, null),
    /**
     * Reuses the INJURY icon under its own title.
     */
    MOUNTAIN_INJURY(12, R.string.alarmdeaf_optionmountaininjury, R.drawable.deaf_option_uraz);

    /**
     * Identifiers follow declaration order from 0 to 12, but fromId compares this field, not
     * ordinal(). Reordering the constants therefore keeps lookups working as long as the ids stay
     * unique.
     */
    private final int id;
    private final Integer titleResource;
    /**
     * Boxed so it can be null. Unboxing it to int without a check throws NullPointerException for
     * AVALANCHE, DEADLOCK and LOST.
     */
    private final Integer iconResource;

    DeafCondition(int id, Integer titleResource, Integer iconResource) {
        this.id = id;
        this.titleResource = titleResource;
        this.iconResource = iconResource;
    }

    public Integer getTitleResource() {
        return titleResource;
    }

    public Integer getIconResource() {
        return iconResource;
    }

    public int getId() {
        return id;
    }

    // The condition with the given identifier, or null when none has it.
    public static DeafCondition fromId(int id) {
        // A linear scan over a fresh copy of values() on every call; with duplicate ids the first
        // declared constant would win.
        for (DeafCondition condition : values()) {
            if (condition.id == id) {
                return condition;
            }
        }
        // For example, 13 or -1.
        return null;
    }
}
