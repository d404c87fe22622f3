/*
 * Fourteen mountain ranges, each with a numeric code. fromCode looks a range up by code, and
 * getLabel turns it into a localized name through the given Context. getIconResId returns the code
 * itself.
 */
package app.reference;

import app.menu4.SelectableOption;
import app.model2.LabelProvider;
import app.resources2.ResourceIds;

import android.content.Context;

public enum MountainRange implements SelectableOption.SelectableOptionLabel, LabelProvider {
    /**
     * Codes 1 to 14 follow declaration order, while labels switch on ordinal. Inserting a constant
     * mid-list shifts the labels unless the switch changes too.
     */
    HIGH_TATRAS(1),
    PIENINY(2),
    WESTERN_TATRAS(3),
    LOW_TATRAS(4),
    GREAT_FATRA(5),
    LITTLE_FATRA(6),
    MIDDLE_BESKYDY(7),
    SLOVAK_PARADISE(8),
    POLONINY(9),
    KREMNICA_MOUNTAINS(10),
    KYSUCKE_BESKYDY(11),
    KYSUCKA_VRCHOVINA(12),
    MORAVIAN_SILESIAN_BESKYDY(13),
    JAVORNIKY(14);
    
    private final int code;

    MountainRange(int code) {
        this.code = code;
    }

    /**
     * Scans values() for a matching code; for example, fromCode(9) is POLONINY. Zero and codes
     * outside 1 to 14 return null, so fromCode(15) is null.
     */
    public static MountainRange fromCode(int i) {
        if (i != 0) {
            MountainRange[] values = values();
            int length = values.length;
            int index = 0;
            while (index < length) {
                MountainRange mountainRange = values[index];
                if (mountainRange.code != i) {
                    index++;
                } else {
                    return mountainRange;
                }
            }
        }
        return null;
    }

    @Override
    public String getLabel(Context context) {
        // Ordinal 0 is HIGH_TATRAS and ordinal 13 is JAVORNIKY, so the default branch is reached
        // only by a constant with no case.
        switch (ordinal()) {
            case 0:
                return context.getString(ResourceIds.mountain_range_high_tatras);
            case 1:
                return context.getString(ResourceIds.mountain_range_pieniny);
            case 2:
                return context.getString(ResourceIds.mountain_range_western_tatras);
            case 3:
                return context.getString(ResourceIds.mountain_range_low_tatras);
            case 4:
                return context.getString(ResourceIds.mountain_range_great_fatra);
            case 5:
                return context.getString(ResourceIds.mountain_range_little_fatra);
            case 6:
                return context.getString(ResourceIds.mountain_range_middle_beskydy);
            case 7:
                return context.getString(ResourceIds.mountain_range_slovak_paradise);
            case 8:
                return context.getString(ResourceIds.mountain_range_poloniny);
            case 9:
                return context.getString(ResourceIds.mountain_range_kremnica_mountains);
            case 10:
                return context.getString(ResourceIds.mountain_range_kysucke_beskydy);
            case 11:
                return context.getString(ResourceIds.mountain_range_kysucka_vrchovina);
            case 12:
                return context.getString(ResourceIds.mountain_range_moravian_silesian_beskydy);
            case 13:
                return context.getString(ResourceIds.mountain_range_javorniky);
            default:
                return null;
        }
    }

    @Override
    public int getIconResId() {
        // Returns the code (14 for JAVORNIKY), the same value fromCode accepts, so
        // fromCode(r.getIconResId()) gives back r.
        return this.code;
    }
}
