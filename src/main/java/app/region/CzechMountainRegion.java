/*
 * Czech mountain areas of type 2 plus a GLOBAL entry, all sharing one phone number and short
 * number. Without flag 2, each one gives way to Country.CZECHIA, and getConfig then applies the
 * standard preset to the country.
 */
package app.region;

import app.resources2.ResourceIdsQuaternary;
import app.resources2.ResourceIds;

import android.content.Context;

import app.config.ConfigurativePresets;
import app.config.Configurative;

import app.location.Address2;

import java.util.List;

public enum CzechMountainRegion implements Address2 {
    SUMAVA("MR-CZ-SU"), ORE_MOUNTAINS("MR-CZ-OR"), JIZERA_MOUNTAINS("MR-CZ-JI"), GIANT_MOUNTAINS("MR-CZ-GI"), ORLIC_MOUNTAINS("MR-CZ-OL"), JESENIKY("MR-CZ-JE"), BESKYDY("MR-CZ-BE"), GLOBAL("MR-CZ-GLOBAL");

    @Override
    public int type() {
        return 2;
    }

    @Override
    public Integer getNameRes() {
        // GLOBAL has no case and gets null, as it also does from getRegionCode and getRawRes.
        switch (this) {
            case SUMAVA: return ResourceIds.mountainsSumava;
            case ORE_MOUNTAINS: return ResourceIds.mountainsOre;
            case JIZERA_MOUNTAINS: return ResourceIds.mountainsJizera;
            case GIANT_MOUNTAINS: return ResourceIds.mountainsGiant;
            case ORLIC_MOUNTAINS: return ResourceIds.mountainsOrlic;
            case JESENIKY: return ResourceIds.mountainsJeseniky;
            case BESKYDY: return ResourceIds.mountainsBeskydy;
        }
        return null;
    }

    @Override
    public Country getCountry() {
        return Country.CZECHIA;
    }

    @Override
    public String getPhoneNumber() {
        return "+4201210";
    }

    @Override
    public String getRegionCode() {
        return (this == GLOBAL) ? null : this.code;
    }

    @Override
    public Address2 getSubstitute(List flags) {
        // A null flags list throws; with flag 2 present the result is null and the mountain entry
        // itself is configured.
        if (!flags.contains(2)) return Country.CZECHIA;
        else return null;
    }

    @Override
    public Configurative getConfig(List flags) {
        Configurative base = ConfigurativePresets.standardPreset;
        return getSubstitute(flags) != null ? base.forRegion(getSubstitute(flags)) : base.forRegion(this);
    }

    @Override
    public String getIsoCode() {
        return null;
    }

    @Override
    public String getShortNumber() {
        return "1210";
    }

    @Override
    public Integer getRawRes(Context context) {
        // All named areas share one raw resource rather than having one each.
        return (this == GLOBAL) ? null : ResourceIdsQuaternary.czechMountainAreas;
    }

    private final String code;

    CzechMountainRegion(String code) {
        this.code = code;
    }

    /**
     * Unlike getRegionCode, this returns the code for GLOBAL too ("MR-CZ-GLOBAL").
     */
    public String getCode() {
        return code;
    }
}
