/*
 * The nine Austrian states as type-1 entries, each carrying a code such as "AT-7" that serves as
 * its region code and ISO code and names its raw resource. When flag 2 is present each state hands
 * over to a mountain entry, and getConfig applies the test preset to that entry or to the state
 * itself.
 */
package app.region;

import app.resources2.ResourceIds;

import android.content.Context;

import app.config.ConfigurativePresets;
import app.config.Configurative;

import app.location.Address2;

import java.util.List;

public enum AustrianRegion implements Address2 {
    BURGENLAND("AT-1"), CARINTIA("AT-2"), LOWER_AUSTRIA("AT-3"), UPPER_AUSTRIA("AT-4"), SALZBURG("AT-5"), STYRIA("AT-6"), TYROL("AT-7"), VORARLBERG("AT-8"), VIENNA("AT-9");

    /**
     * Builds a new array on each call, so callers may change it; VIENNA comes first, then the
     * other eight in declaration order.
     */
    public static AustrianRegion[] orderedValues() {
      AustrianRegion[] ordered = new AustrianRegion[9];

      ordered[0] = VIENNA;
      ordered[1] = BURGENLAND;
      ordered[2] = CARINTIA;
      ordered[3] = LOWER_AUSTRIA;
      ordered[4] = UPPER_AUSTRIA;
      ordered[5] = SALZBURG;
      ordered[6] = STYRIA;
      ordered[7] = TYROL;
      ordered[8] = VORARLBERG;

      return ordered;
    }

    @Override
    public int type() {
        return 1;
    }

    @Override
    public Integer getNameRes() {
        switch (this) {
            case BURGENLAND: return ResourceIds.regionBurgenland;
            case CARINTIA: return ResourceIds.regionCarinthia;
            case LOWER_AUSTRIA: return ResourceIds.regionLowerAustria;
            case UPPER_AUSTRIA: return ResourceIds.regionUpperAustria;
            case SALZBURG: return ResourceIds.regionSalzburg;
            case STYRIA: return ResourceIds.regionStyria;
            case TYROL: return ResourceIds.regionTyrol;
            case VORARLBERG: return ResourceIds.regionVorarlberg;
            case VIENNA: return ResourceIds.regionVienna;
            default:
                return null;
        }
    }

    @Override
    public Country getCountry() {
        return Country.AUSTRIA;
    }

    @Override
    public String getPhoneNumber() {
        // Only TYROL and VIENNA have their own number; the other seven states share the default.
        switch (this) {
            case TYROL: return "+4351233139960";
            case VIENNA: return "+4317120770702695";
            default: return "+4312066034037";
        }
    }

    @Override
    public String getRegionCode() {
        return this.code;
    }

    // When mountain areas (type 2) are selected, the matching mountain region is used instead.
    @Override
    public Address2 getSubstitute(List flags) {
        // Flag 1 is never read, so without flag 2 the state stays itself. TYROL pairs with
        // AustrianMountainRegion.TYROL, whose own substitute leads back here when flag 1 is set.
        if (flags.contains(2)) {
            if (this == TYROL) return AustrianMountainRegion.TYROL;
            return AustrianMountainRegion.GLOBAL;
        }
        return null;
    }

    @Override
    public Configurative getConfig(List flags) {
        Configurative base = ConfigurativePresets.testPreset;
        return getSubstitute(flags) != null ? base.forRegion(getSubstitute(flags)) : base.forRegion(this);
    }

    @Override
    public String getIsoCode() {
        // Each case returns the same string as the constant's code, so no current constant reaches
        // the trailing null.
        switch (this) {
            case BURGENLAND: return "AT-1";
            case CARINTIA: return "AT-2";
            case LOWER_AUSTRIA: return "AT-3";
            case UPPER_AUSTRIA: return "AT-4";
            case SALZBURG: return "AT-5";
            case STYRIA: return "AT-6";
            case TYROL: return "AT-7";
            case VORARLBERG: return "AT-8";
            case VIENNA: return "AT-9";
        }
        return null;
    }

    @Override
    public String getShortNumber() {
        return "144";
    }

    @Override
    public Integer getRawRes(Context context) {
        // Builds the raw resource name from the code, e.g. "AT-7" gives "countryregion_at_7".
        // getIdentifier returns 0 when no such resource exists, so the result is then 0 rather
        // than null.
        return context.getResources().getIdentifier("countryregion_" + this.code.replace('-', '_').toLowerCase(), "raw", context.getPackageName());
    }

    private final String code;

    AustrianRegion(String code) {
        this.code = code;
    }
}
