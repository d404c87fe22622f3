/*
 * Lists the psychosocial support categories, each built with an integer code. For each category it
 * supplies a string key, one display title and an icon resource id. getAll returns the ten
 * constants in declaration order.
 */
package app.psychosocial;

import app.resources2.ResourceIds;

public enum SupportCategory {
    SERIOUS_MENTAL_ILLNESS(0),
    ANXIETY_DEPRESSION(1),
    EXTREME_FEAR(2),
    SOCIAL_DIFFICULTIES(3),
    LOFF_OF_LOVED_ONE(4),
    VICTIM_OF_CRIME(5),
    ADDICTION(6),
    SELF_HARM(7),
    SUICIDAL_THOUGHTS(8),
    OTHER_LIFE_DIFFICULTIES(9);

    private final int code;

    /**
     * The code argument of each constant matches its declaration position, 0 to 9.
     */
    SupportCategory(int code) {
        this.code = code;
    }

    public static SupportCategory[] getAll() {
        // Builds a new array on every call, so callers may change it without affecting others. The
        // order matches declaration order, the same as values().
        return new SupportCategory[]{SERIOUS_MENTAL_ILLNESS, ANXIETY_DEPRESSION, EXTREME_FEAR, SOCIAL_DIFFICULTIES, LOFF_OF_LOVED_ONE, VICTIM_OF_CRIME, ADDICTION, SELF_HARM, SUICIDAL_THOUGHTS, OTHER_LIFE_DIFFICULTIES};
    }

    public String getKey() {
        switch (this) {
            case SERIOUS_MENTAL_ILLNESS: return "serious_mental_illness";
            case ANXIETY_DEPRESSION: return "anxiety_depression";
            case EXTREME_FEAR: return "extreme_fear";
            case SOCIAL_DIFFICULTIES: return "social_difficulties";
            // This key does not follow the constant's name, so keys cannot be derived from name()
            // without changing it.
            case LOFF_OF_LOVED_ONE: return "loss_of_loved_one";
            case VICTIM_OF_CRIME: return "victim_of_crime";
            case ADDICTION: return "addiction";
            case SELF_HARM: return "self_harm";
            case SUICIDAL_THOUGHTS: return "suicidal_thoughts";
            case OTHER_LIFE_DIFFICULTIES: return "other_life_difficulties";
            // The empty string is returned only for constants missing from the switch.
            default: return "";
        }
    }

    /**
     * Each category returns a new one-element array holding its title literal. The empty array is
     * the fallback for constants not listed.
     */
    public String[] getTitles() {
        switch (this) {
            case SERIOUS_MENTAL_ILLNESS: return new String[] {"vážné duševní onemocněn"};
            case ANXIETY_DEPRESSION: return new String[] {"úzkosti a deprese"};
            case EXTREME_FEAR: return new String[] {"extrémní strach"};
            case SOCIAL_DIFFICULTIES: return new String[] {"vztahy, sociální potíže"};
            case LOFF_OF_LOVED_ONE: return new String[] {"ztráta blízkého"};
            case VICTIM_OF_CRIME: return new String[] {"oběť domácího násilí, trestného činu"};
            case ADDICTION: return new String[] {"závislost"};
            case SELF_HARM: return new String[] {"sebepoškozování"};
            case SUICIDAL_THOUGHTS: return new String[] {"sebevražedné myšlenky"};
            case OTHER_LIFE_DIFFICULTIES: return new String[] {"jiné životní potíže"};
            default: return new String[0];
        }
    }

    /**
     * Returns a boxed Integer. Null comes only from the default branch, which no current constant
     * reaches.
     */
    public Integer getIconRes() {
        switch (this) {
            case SERIOUS_MENTAL_ILLNESS: return ResourceIds.support_serious_mental_illness;
            case ANXIETY_DEPRESSION: return ResourceIds.support_anxiety_depression;
            case EXTREME_FEAR: return ResourceIds.support_extreme_fear;
            case SOCIAL_DIFFICULTIES: return ResourceIds.support_social_difficulties;
            case LOFF_OF_LOVED_ONE: return ResourceIds.support_loss_of_loved_one;
            case VICTIM_OF_CRIME: return ResourceIds.support_victim_of_crime;
            case ADDICTION: return ResourceIds.support_addiction;
            case SELF_HARM: return ResourceIds.support_self_harm;
            case SUICIDAL_THOUGHTS: return ResourceIds.support_suicidal_thoughts;
            case OTHER_LIFE_DIFFICULTIES: return ResourceIds.support_other_life_difficulties;
            default: return null;
        }
    }

}
