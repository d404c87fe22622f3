package deaf;

import com.jalmetix.zachranka.R;

// What a user who cannot talk reports with a silent alarm; the id is the option control's identifier.
public enum DeafCondition {
    // Title and icon of each option control; null where the resources hold no text or picture
    // for the condition yet.
    INJURY(0, R.string.alarmdeaf_optioninjury, R.drawable.deaf_option_uraz),
    TRAFFIC_ACCIDENT(1, null, R.drawable.deaf_option_dopravni_nehoda),
    CHEST_PAIN(2, R.string.alarmdeaf_optionchestpain, R.drawable.deaf_option_bolest_na_hrudi),
    HEAVY_BLEEDING(3, null, R.drawable.deaf_option_krvaceni),
    ALLERGIC_REACTION(4, R.string.alarmdeaf_optionallergicreaction, R.drawable.deaf_option_alergicka_reakce),
    STUFFINESS(5, null, R.drawable.deaf_option_dusnost),
    STOMACH_ACHE(6, null, R.drawable.deaf_option_bolest_bricha),
    UNCONSCIOUSNESS(7, R.string.alarmdeaf_optionunconscious, R.drawable.deaf_option_bezvedomi),
    HELPING_SOMEONE(8, null, R.drawable.deaf_option_pomaham),
    AVALANCHE(9, null, null),
    DEADLOCK(10, null, null),
    LOST(11, null, null),
    MOUNTAIN_INJURY(12, null, R.drawable.deaf_option_uraz);

    private final int id;
    private final Integer titleResource;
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
        for (DeafCondition condition : values()) {
            if (condition.id == id) {
                return condition;
            }
        }
        return null;
    }
}
