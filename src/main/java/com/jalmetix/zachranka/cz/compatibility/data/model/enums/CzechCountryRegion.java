/*
 * Maps the fourteen Czech regions to stable integer codes 1 to 14 and to string resources used as
 * their labels in radio lists. toValue gives the code to persist, and fromValue turns a stored
 * code back into a constant, falling back to SOUTH_MORAVIAN when the code is zero or unknown.
 */
package com.jalmetix.zachranka.cz.compatibility.data.model.enums;

import com.jalmetix.zachranka.R;

import radio.RadioItem;

public enum CzechCountryRegion implements RadioItem.Description {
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
     * Code that is stored for the constant; fromValue matches on it, so renumbering a constant
     * makes codes saved earlier resolve to a different region.
     */
    private final int value;

    CzechCountryRegion(int value) {
        this.value = value;
    }

    public int toValue() {
        return value;
    }

    /**
     * Linear search over values(), skipped entirely for 0. An unmatched code falls through to the
     * default: fromValue(10) gives PRAGUE, but fromValue(15) gives SOUTH_MORAVIAN, the same result
     * as a stored 1.
     */
    public static CzechCountryRegion fromValue(int value) {
        if (value != 0) {
            for (CzechCountryRegion u : CzechCountryRegion.values()) {
                if (u.toValue() == value) {
                    return u;
                }
            }
        }

        return getDefault();
    }

    public static CzechCountryRegion getDefault() {
        return SOUTH_MORAVIAN;
    }

    /**
     * Always null; this enum supplies its label only through descriptionRes.
     */
    @Override
    public String description() {
        return null;
    }

    /**
     * All fourteen constants have a case here, so none of them reaches the default branch and
     * every constant gets a non-null resource id.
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
