/*
 * Holds the same fourteen regions and codes 1 to 14 as a region enum with resource labels, but
 * splits lookup in two. fromRawValue reports an unknown code as null, while fromValue substitutes
 * SOUTH_MORAVIAN. Callers that must tell "nothing stored" apart from South Moravian should use
 * fromRawValue. Both lookups depend on every code being unique.
 */
package com.jalmetix.zachranka.cz.compatibility.data.model.enums;

import com.jalmetix.zachranka.R;

import radio.RadioItem;

public enum CzechiaCountryRegion implements RadioItem.Description {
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

    /**
     * Persisted code; lookups compare against it, so the numbers must stay unique and unchanged.
     */
    private final int value;

    CzechiaCountryRegion(int value){
        this.value = value;
    }

    public int toValue() {
        return this.value;
    }

    /**
     * Returns null for 0, which is rejected before the search, and for any code outside 1 to 14.
     * For example, fromRawValue(11) yields USTI_NAD_LABEM and fromRawValue(0) yields null.
     */
    public static CzechiaCountryRegion fromRawValue(int value) {
        if (value != 0) {
            for (CzechiaCountryRegion u : CzechiaCountryRegion.values()) {
                if (u.toValue() == value) {
                    return u;
                }
            }
        }

        return null;
    }

    /**
     * Wraps fromRawValue and never returns null: fromValue(99) and fromValue(0) both give
     * SOUTH_MORAVIAN.
     */
    public static CzechiaCountryRegion fromValue(int value) {
        CzechiaCountryRegion region = fromRawValue(value);
        if (region == null) {
            return getDefault();
        }
        return region;
    }

    public static CzechiaCountryRegion getDefault() {
        return SOUTH_MORAVIAN;
    }

    /**
     * Always null; the label is given only through descriptionRes.
     */
    @Override
    public String description() {
        return null;
    }

    /**
     * Uses the same R.string ids as the other region enum, so a region shows the same label
     * whichever enum holds it.
     */
    @Override
    public Integer descriptionRes() {
        switch (this) {
            case SOUTH_MORAVIAN:
                return R.string.general_czechiacountryregionsouthmoravian;
            case ZLIN:
                return R.string.general_czechiacountryregionzlin;
            case OLOMOUC:
                return R.string.general_czechiacountryregionolomouc;
            case MORAVIAN_SILESIAN:
                return R.string.general_czechiacountryregionmoraviansilesian;
            case VYSOCINA:
                return R.string.general_czechiacountryregionvysocina;
            case PARDUBICE:
                return R.string.general_czechiacountryregionpardubice;
            case HRADEC_KRALOVE:
                return R.string.general_czechiacountryregionhradeckralove;
            case LIBEREC:
                return R.string.general_czechiacountryregionliberec;
            case CENTRAL_BOHEMIAN:
                return R.string.general_czechiacountryregioncentralbohemian;
            case PRAGUE:
                return R.string.general_czechiacountryregionprague;
            case USTI_NAD_LABEM:
                return R.string.general_czechiacountryregionustinadlabem;
            case KARLOVY_VARY:
                return R.string.general_czechiacountryregionkarlovyvary;
            case PLZEN:
                return R.string.general_czechiacountryregionplzen;
            case SOUTH_BOHEMIAN:
                return R.string.general_czechiacountryregionsouthbohemian;
            default:
                return null;
        }
    }
}
