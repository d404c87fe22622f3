/*
 * Slovak mountain areas of type 2 plus a GLOBAL entry, all sharing one phone number, short number
 * and service name. getSubstitute always returns null, so flags change nothing here and getConfig
 * always applies the production preset to the entry itself.
 */
package app.region;

import app.resources2.ResourceIdsQuaternary;
import app.resources2.ResourceIds;

import android.content.Context;

import app.config.ConfigurativePresets;
import app.config.Configurative;

import app.location.Address2;

import java.util.List;

public enum SlovakMountainRegion implements Address2 {
    HIGH_TATRAS("MR-SK-HT"), PIENINY("MR-SK-PI"), WESTERN_TATRAS("MR-SK-WT"), LOW_TATRAS("MR-SK-LT"), GREAT_FATRA("MR-SK-GF"), LITTLE_FATRA("MR-SK-LF"), LUCANSKA_LITTLE_FATRA("MR-SK-LM"),
    MIDDLE_BESKYDY("MR-SK-MB"), SLOVAK_PARADISE("MR-SK-SP"), POLONINY("MR-SK-PO"), KREMNICA_MOUNTAINS("MR-SK-KM"), KYSUCKE_BESKYDY("MR-SK-KB"),
    KYSUCKA_VRCHOVINA("MR-SK-KY"), MORAVIAN_SILESIAN_BESKYDY("MR-SK-MS"), JAVORNIKY("MR-SK-JA"), GLOBAL("MR-SK-GLOBAL");

    @Override
    public int type() {
        return 2;
    }

    @Override
    public Integer getNameRes() {
        // LITTLE_FATRA and LUCANSKA_LITTLE_FATRA return the same name resource; GLOBAL has no case
        // and gets null.
        switch (this) {
            case HIGH_TATRAS: return ResourceIds.mountainsHighTatras;
            case PIENINY: return ResourceIds.mountainsPieniny;
            case WESTERN_TATRAS: return ResourceIds.mountainsWesternTatras;
            case LOW_TATRAS: return ResourceIds.mountainsLowTatras;
            case GREAT_FATRA: return ResourceIds.mountainsGreatFatra;
            case LITTLE_FATRA: return ResourceIds.mountainsLittleFatra;
            case LUCANSKA_LITTLE_FATRA: return ResourceIds.mountainsLittleFatra;
            case MIDDLE_BESKYDY: return ResourceIds.mountainsMiddleBeskydy;
            case SLOVAK_PARADISE: return ResourceIds.mountainsSlovakParadise;
            case POLONINY: return ResourceIds.mountainsPoloniny;
            case KREMNICA_MOUNTAINS: return ResourceIds.mountainsKremnica;
            case KYSUCKE_BESKYDY: return ResourceIds.mountainsKysuckeBeskydy;
            case KYSUCKA_VRCHOVINA: return ResourceIds.mountainsKysuckaVrchovina;
            case MORAVIAN_SILESIAN_BESKYDY: return ResourceIds.mountainsMoravianSilesianBeskydy;
            case JAVORNIKY: return ResourceIds.mountainsJavorniky;
        }
        return null;
    }

    @Override
    public Country getCountry() {
        return Country.SLOVAKIA;
    }

    @Override
    public String getPhoneNumber() {
        return "+421527877777";
    }

    @Override
    public String getServiceName() {
        // Returned unchanged for every entry, GLOBAL included.
        return "HZS";
    }

    @Override
    public String getRegionCode() {
        // GLOBAL gives null; every other entry returns its code, e.g. "MR-SK-HT".
        return (this == GLOBAL) ? null : this.code;
    }

    @Override
    public Address2 getSubstitute(List flags) {
        // Ignores flags, so even a null list is accepted here, unlike the Czech and Austrian
        // enums.
        return null;
    }

    @Override
    public Configurative getConfig(List flags) {
        Configurative base = ConfigurativePresets.productionPreset;
        return getSubstitute(flags) != null ? base.forRegion(getSubstitute(flags)) : base.forRegion(this);
    }

    @Override
    public String getIsoCode() {
        return null;
    }

    @Override
    public String getShortNumber() {
        return "18300";
    }

    @Override
    public Integer getRawRes(Context context) {
        // All named areas share one raw resource; GLOBAL gets null.
        return (this == GLOBAL) ? null : ResourceIdsQuaternary.slovakMountainAreas;
    }


    private final String code;

    SlovakMountainRegion(String code) {
        this.code = code;
    }

    /**
     * Returns the code for GLOBAL too, where getRegionCode gives null.
     */
    public String getCode() {
        return code;
    }
}
