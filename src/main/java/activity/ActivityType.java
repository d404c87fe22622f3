/*
 * Lists the activity kinds a user can pick, each with a fixed integer code, and maps them to and
 * from resource integers, codes, drawables and label strings. fromResource matches a resource
 * value against one resource integer per type. fromCode and fromId both scan values() by code and
 * differ only in what an unknown code gives: OTHER or null. Labels are layered: getTitleRes goes
 * through getDisplayLabelRes, which overrides MOUNTAINEERING alone and otherwise defers to
 * getLabelRes.
 */
package activity;

import app.resources2.Drawables;
import app.resources2.ResourceIdsSecondary;
import app.resources2.ResourceIds;

import android.content.Context;

/**
 * Represents activity user do.
 */
public enum ActivityType {
    OTHER(0),
    TOURISM(1),
    MOUNTAINEERING(2),
    BICYCLE(3),
    SKIING(4),
    SKIALP(5),
    CROSS_COUNTRY_SKIING(6);

    /**
     * Codes run 0 to 6 with no repeats, so each code lookup below has at most one match.
     */
    private final int code;


    ActivityType(int code) {
        this.code = code;
    }

    /**
     * Reads resource r, then compares it with each type's resource integer in declaration order.
     * The first match wins, so if two of those resources held the same value the earlier type
     * would be returned. No match falls back to OTHER.
     */
    public static ActivityType fromResource(Context context, int r) {
        int value = context.getResources().getInteger(r);

        if (value == context.getResources().getInteger(ResourceIdsSecondary.activity_type_other)) {
            return OTHER;
        }

        if (value == context.getResources().getInteger(ResourceIdsSecondary.activity_type_tourism)) {
            return TOURISM;
        }

        if (value == context.getResources().getInteger(ResourceIdsSecondary.activity_type_mountaineering)) {
            return MOUNTAINEERING;
        }

        if (value == context.getResources().getInteger(ResourceIdsSecondary.activity_type_bicycle)) {
            return BICYCLE;
        }

        if (value == context.getResources().getInteger(ResourceIdsSecondary.activity_type_skiing)) {
            return SKIING;
        }

        if (value == context.getResources().getInteger(ResourceIdsSecondary.activity_type_skialp)) {
            return SKIALP;
        }

        if (value == context.getResources().getInteger(ResourceIdsSecondary.activity_type_cross_country_skiing)) {
            return CROSS_COUNTRY_SKIING;
        }

        return defaultType();
    }

    /**
     * Linear scan over values(); an unknown code such as 9 returns OTHER rather than null.
     */
    public static ActivityType fromCode(int code) {
        for (ActivityType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return defaultType();
    }

    public static ActivityType defaultType() {
        return OTHER;
    }

    /** The option controls of the older wizard page name a type by its code; an unknown id gives null. */
    public static ActivityType fromId(int id) {
        for (ActivityType type : values()) {
            if (type.code == id) {
                return type;
            }
        }
        // Unlike fromCode, callers must handle null here.
        return null;
    }

    /**
     * Uses the display variant, so MOUNTAINEERING gets its own title while every other type's
     * title equals its plain label.
     */
    public Integer getTitleRes() {
        return getDisplayLabelRes();
    }

    /** The types carry no description text. */
    public Integer getDescriptionRes() {
        return null;
    }


    /**
     * The switch has a case for every current constant, so the null default is reached only by a
     * constant added without a case here.
     */
    public Integer getIconRes() {
        switch (this) {
            case OTHER:
                return Drawables.ic_activity_other;
            case TOURISM:
                return Drawables.ic_activity_tourism;
            case MOUNTAINEERING:
                return Drawables.ic_activity_mountaineering;
            case BICYCLE:
                return Drawables.ic_activity_bicycle;
            case SKIING:
                return Drawables.ic_activity_skiing;
            case SKIALP:
                return Drawables.ic_activity_skialp;
            case CROSS_COUNTRY_SKIING:
                return Drawables.ic_activity_cross_country_skiing;
            default:
                return null;
        }
    }

    public Integer getLabelRes() {
        switch (this) {
            case OTHER:
                return ResourceIds.activity_other;
            case TOURISM:
                return ResourceIds.activity_tourism;
            case MOUNTAINEERING:
                return ResourceIds.activity_mountaineering;
            case BICYCLE:
                return ResourceIds.activity_bicycle;
            case SKIING:
                return ResourceIds.activity_skiing;
            case SKIALP:
                return ResourceIds.activity_skialp;
            case CROSS_COUNTRY_SKIING:
                return ResourceIds.activity_cross_country_skiing;
            default:
                return null;
        }
    }

    /**
     * Only MOUNTAINEERING has a separate display string; SKIING, for example, falls to getLabelRes
     * and gives activity_skiing.
     */
    public Integer getDisplayLabelRes() {
        switch (this) {
            case MOUNTAINEERING:
                return ResourceIds.activity_mountaineering_display;
            default:
                return getLabelRes();
        }
    }

    public int getCode() {
        return code;
    }
}
