/*
 * Fourteen regions, each with a numeric code. fromCode looks a region up by code, getLabel
 * resolves its localized name through a Context, and getIconResId returns the code itself.
 */
package app.reference;

import app.menu4.SelectableOption;
import app.model2.LabelProvider;
import app.resources2.ResourceIds;

import android.content.Context;

public enum Region implements SelectableOption.SelectableOptionLabel, LabelProvider {
    /**
     * Codes 1 to 14 follow declaration order, while getLabel switches on ordinal, so the constant
     * order and the switch must change together.
     */
    SOUTH_MORAVIAN(1),
    ZLIN(2),
    OLOMOUC(3),
    MORAVIAN_SILESIAN(4),
    VYSOCINA(5),
    PARDUBICE(6),
    HRADEC_KRALOVE(7),
    LIBEREC(8),
    CENTRAL_BOHEMIAN(9),
    PRAGUE(10),
    USTI_NAD_LABEM(11),
    KARLOVY_VARY(12),
    PLZEN(13),
    SOUTH_BOHEMIAN(14);
    
    private final int code;

    Region(int code) {
        this.code = code;
    }

    /**
     * Linear scan by code; for example, fromCode(10) gives PRAGUE. Zero or 15 gives null.
     */
    public static Region fromCode(int i) {
        if (i != 0) {
            Region[] values = values();
            int length = values.length;
            int index = 0;
            while (index < length) {
                Region region = values[index];
                if (region.code != i) {
                    index++;
                } else {
                    return region;
                }
            }
        }
        return null;
    }

    @Override
    public String getLabel(Context context) {
        // Ordinal 0 is SOUTH_MORAVIAN and ordinal 13 is SOUTH_BOHEMIAN, each mapped to its own
        // string resource.
        switch (ordinal()) {
            case 0:
                return context.getString(ResourceIds.region_south_moravian);
            case 1:
                return context.getString(ResourceIds.region_zlin);
            case 2:
                return context.getString(ResourceIds.region_olomouc);
            case 3:
                return context.getString(ResourceIds.region_moravian_silesian);
            case 4:
                return context.getString(ResourceIds.region_vysocina);
            case 5:
                return context.getString(ResourceIds.region_pardubice);
            case 6:
                return context.getString(ResourceIds.region_hradec_kralove);
            case 7:
                return context.getString(ResourceIds.region_liberec);
            case 8:
                return context.getString(ResourceIds.region_central_bohemian);
            case 9:
                return context.getString(ResourceIds.region_prague);
            case 10:
                return context.getString(ResourceIds.region_usti_nad_labem);
            case 11:
                return context.getString(ResourceIds.region_karlovy_vary);
            case 12:
                return context.getString(ResourceIds.region_plzen);
            case 13:
                return context.getString(ResourceIds.region_south_bohemian);
            default:
                return null;
        }
    }

    @Override
    public int getIconResId() {
        // PRAGUE returns 10, the value fromCode accepts, so the code round-trips back to the same
        // constant.
        return this.code;
    }
}
