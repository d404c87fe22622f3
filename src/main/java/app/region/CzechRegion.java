/*
 * The fourteen Czech regions as type-1 entries that can also act as labelled, selectable options.
 * Each constant's code, such as "CZ-64", gives its region code, its raw resource name and, through
 * its numeric suffix, the number used by getIconResId and fromCode. Phone and short numbers come
 * from Country.CZECHIA. Without flag 1 a region is replaced by the country before getConfig
 * applies the standard preset.
 */
package app.region;

import app.resources2.ResourceIds;

import android.content.Context;

import app.config.ConfigurativePresets;
import app.config.Configurative;

import app.location.Address2;

import java.util.List;

public enum CzechRegion implements Address2, app.model2.LabelProvider, app.menu4.SelectableOption.SelectableOptionLabel {
    SOUTH_MORAVIAN("CZ-64"), ZLIN("CZ-72"), OLOMOUC("CZ-71"), MORAVIAN_SILESIAN("CZ-80"), VYSOCINA("CZ-63"), PARDUBICE("CZ-53"), HRADEC_KRALOVE("CZ-52"), LIBEREC("CZ-51"), CENTRAL_BOHEMIAN("CZ-20"), PRAGUE("CZ-10"), USTI_NAD_LABEM("CZ-42"),
    KARLOVY_VARY("CZ-41"), PLZEN("CZ-32"), SOUTH_BOHEMIAN("CZ-31");

    @Override
    public int type() {
        return 1;
    }

    @Override
    public Country getCountry() {
        return Country.CZECHIA;
    }

    @Override
    public String getPhoneNumber() {
        // Delegates to the country, so all fourteen regions share the country's number.
        return Country.CZECHIA.getPhoneNumber();
    }

    @Override
    public String getRegionCode() {
        return this.code;
    }

    @Override
    public Address2 getSubstitute(List flags) {
        // Reads only flag 1; a null flags list throws.
        if (!flags.contains(1)) return Country.CZECHIA;
        else return null;
    }

    @Override
    public Configurative getConfig(List flags) {
        Configurative base = ConfigurativePresets.standardPreset;
        return getSubstitute(flags) != null ? base.forRegion(getSubstitute(flags)) : base.forRegion(this);
    }

    @Override
    public String getIsoCode() {
        // Null for every region, unlike AustrianRegion.
        return null;
    }

    @Override
    public String getShortNumber() {
        return Country.CZECHIA.getShortNumber();
    }

    @Override
    public Integer getNameRes() {
        switch (this) {
            case SOUTH_MORAVIAN: return ResourceIds.regionSouthMoravian;
            case ZLIN: return ResourceIds.regionZlin;
            case OLOMOUC: return ResourceIds.regionOlomouc;
            case MORAVIAN_SILESIAN: return ResourceIds.regionMoravianSilesian;
            case VYSOCINA: return ResourceIds.regionVysocina;
            case PARDUBICE: return ResourceIds.regionPardubice;
            case HRADEC_KRALOVE: return ResourceIds.regionHradecKralove;
            case LIBEREC: return ResourceIds.regionLiberec;
            case CENTRAL_BOHEMIAN: return ResourceIds.regionCentralBohemian;
            case PRAGUE: return ResourceIds.regionPrague;
            case USTI_NAD_LABEM: return ResourceIds.regionUstiNadLabem;
            case KARLOVY_VARY: return ResourceIds.regionKarlovyVary;
            case PLZEN: return ResourceIds.regionPlzen;
            case SOUTH_BOHEMIAN: return ResourceIds.regionSouthBohemian;
        }
        return null;
    }

    @Override
    public Integer getRawRes(Context context) {
        // For example, "CZ-64" gives the name "countryregion_cz_64"; a missing resource gives 0
        // from getIdentifier, not null.
        return context.getResources().getIdentifier("countryregion_" + this.code.replace('-', '_').toLowerCase(), "raw", context.getPackageName());
    }

    private final String code;

    CzechRegion(String code) {
        this.code = code;
    }

    public static CzechRegion[] orderedValues() {

        // Creates a new array on each call, in the same order as the constants are declared.
        CzechRegion[] ordered = new CzechRegion[14];

        ordered[0] = SOUTH_MORAVIAN;
        ordered[1] = ZLIN;
        ordered[2] = OLOMOUC;
        ordered[3] = MORAVIAN_SILESIAN;
        ordered[4] = VYSOCINA;
        ordered[5] = PARDUBICE;
        ordered[6] = HRADEC_KRALOVE;
        ordered[7] = LIBEREC;
        ordered[8] = CENTRAL_BOHEMIAN;
        ordered[9] = PRAGUE;
        ordered[10] = USTI_NAD_LABEM;
        ordered[11] = KARLOVY_VARY;
        ordered[12] = PLZEN;
        ordered[13] = SOUTH_BOHEMIAN;

        return ordered;

    }

    /**
     * The POI data names a Czech region by the number of its code ("CZ-10" is 10); 0 and unknown
     * numbers give null.
     */
    public static CzechRegion fromCode(int i) {
        // A linear scan over all fourteen constants that compares the parsed code number; for
        // example, 64 finds SOUTH_MORAVIAN.
        for (CzechRegion region : values()) {
            if (region.getIconResId() == i) {
                return region;
            }
        }
        return null;
    }

    @Override
    public String getLabel(Context context) {
        // Every constant has a name resource, so unboxing the result for getString never meets
        // null.
        return context.getString(getNameRes());
    }

    @Override
    public int getIconResId() {
        // Parses the text after the three-character "CZ-" prefix; for example, "CZ-10" gives 10
        // and "CZ-80" gives 80.
        return Integer.parseInt(this.code.substring(3));
    }

}
