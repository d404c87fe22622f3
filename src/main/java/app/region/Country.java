/*
 * Lists the supported countries, each with its ISO alpha-2 code, calling code and emergency short
 * number, and implements Address2 for a country as a whole. Lookups go from an ISO code to a
 * constant. getConfig picks a Configurative preset per country and binds it with forRegion, and
 * getRawRes finds a per-country raw resource by name. Region code and substitute are always null
 * at this level.
 */
package app.region;

import android.content.Context;

import app.config.Configurative;
import app.config.ConfigurativePresets;
import app.location.Address2;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.R;

import java.util.List;

/**
 * A whole country, type 0. Its configuration is the preset of its rescue region, and its phone
 * number is the national short number with the country calling code.
 */
public enum Country implements Address2 {
    /**
     * Constructor order is ISO code, calling code, short number; a new country also needs a case
     * in getNameRes and, unless standardPreset fits, one in presetFor.
     */
    CZECHIA("CZ", "420", "155"), SLOVAKIA("SK", "421", "155"), AUSTRIA("AT", "43", "144"), HUNGARY("HU", "36", "104"),
    GERMANY("DE", "49", "112"), ITALY("IT", "39", "118"), SLOVENIA("SI", "386", "112"), SPAIN("ES", "34", "112"),
    FINLAND("FI", "358", "112");

    private final String isoCode;
    private final String callingCode;
    private final String shortNumber;

    Country(String isoCode, String callingCode, String shortNumber) {
        this.isoCode = isoCode;
        this.callingCode = callingCode;
        this.shortNumber = shortNumber;
    }

    /**
     * Case-insensitive ISO 3166 alpha-2 match; null or an unknown code gives null.
     */
    public static Country forCountryCode(String code) {
        if (code == null) return null;
        for (Country country : values()) {
            // equalsIgnoreCase lets "sk" and "SK" both give SLOVAKIA; the first match in
            // declaration order wins, and the ISO codes here are all distinct.
            if (country.isoCode.equalsIgnoreCase(code)) return country;
        }
        return null;
    }

    public static Country fromCode(String code) {
        return forCountryCode(code);
    }

    @Override
    public int type() {
        return 0;
    }

    @Override
    public Integer getNameRes() {
        switch (this) {
            case CZECHIA: return ResourceIds.region_czechia;
            case SLOVAKIA: return R.string.country_name_slovakia;
            case AUSTRIA: return R.string.country_name_austria;
            case HUNGARY: return ResourceIds.region_hungary;
            case GERMANY: return ResourceIds.region_germany;
            case ITALY: return ResourceIds.region_italy;
            case SLOVENIA: return ResourceIds.region_slovenia;
            case SPAIN: return ResourceIds.region_spain;
            case FINLAND: return R.string.country_name_finland;
        }
        return null;
    }

    @Override
    public Country getCountry() {
        return this;
    }

    @Override
    public String getPhoneNumber() {
        // Joins without separators: AUSTRIA gives +43144 and FINLAND gives +358112.
        return "+" + callingCode + shortNumber;
    }

    @Override
    public String getRegionCode() {
        return null;
    }

    @Override
    public Address2 getSubstitute(List flags) {
        return null;
    }

    @Override
    public Configurative getConfig(List flags) {
        // The flags are not read; the country alone picks the preset, which forRegion then binds
        // to this country.
        return presetFor(this).forRegion(this);
    }

    @Override
    public String getIsoCode() {
        return isoCode;
    }

    @Override
    public String getShortNumber() {
        return shortNumber;
    }

    /**
     * For example CZECHIA reads the raw resource "country_cz"; null when it is not packaged.
     */
    @Override
    public Integer getRawRes(Context context) {
        // Looks the resource up by name on every call rather than through R, so a new country's
        // file only has to be named country_ plus its lowercase ISO code.
        int id = context.getResources().getIdentifier("country_" + isoCode.toLowerCase(), "raw", context.getPackageName());
        return id != 0 ? id : null;
    }

    private static Configurative presetFor(Country country) {
        // CZECHIA and FINLAND have no case of their own and fall to standardPreset.
        switch (country) {
            case AUSTRIA: return ConfigurativePresets.testPreset;
            case HUNGARY: return ConfigurativePresets.unsecurePreset;
            case SLOVAKIA: return ConfigurativePresets.productionPreset;
            case GERMANY: return ConfigurativePresets.debugPreset;
            case SLOVENIA: return ConfigurativePresets.fallbackPreset;
            case ITALY: return ConfigurativePresets.legacyPreset;
            case SPAIN: return ConfigurativePresets.restrictedPreset;
            default: return ConfigurativePresets.standardPreset;
        }
    }
}
