/*
 * Two Austrian mountain-area entries, both of type 2, that give way to a broader Address2 unless
 * flag 2 is in the caller's list. Their configuration comes from the test preset applied to
 * whichever entry the substitution picks.
 */
package app.region;

import android.content.Context;

import app.config.ConfigurativePresets;
import app.config.Configurative;

import app.location.Address2;

import java.util.List;

public enum AustrianMountainRegion implements Address2 {
    GLOBAL("MR-AT"), TYROL("MR-AT-7");

    @Override
    public int type() {
        return 2;
    }

    @Override
    public Integer getNameRes() {
        return null;
    }

    @Override
    public Country getCountry() {
        return Country.AUSTRIA;
    }

    @Override
    public String getPhoneNumber() {
        switch (this) {
            case GLOBAL:
                return "+4312066034039";
            case TYROL:
                return "+4351233139960";
            default:
                return null;
        }
    }

    @Override
    public String getRegionCode() {
        return null;
    }

    /**
     * A null flags list throws here, and contains only matches a boxed Integer. Without flag 2,
     * TYROL with flag 1 maps back to AustrianRegion.TYROL, and every other case maps to
     * Country.AUSTRIA. With flag 2 the result is null, so callers keep this entry.
     */
    @Override
    public Address2 getSubstitute(List flags) {
        if (!flags.contains(2)) {
            if (this == TYROL && flags.contains(1)) return AustrianRegion.TYROL;
            else return Country.AUSTRIA;
        }
        return null;
    }

    @Override
    public Configurative getConfig(List flags) {
        Configurative base = ConfigurativePresets.testPreset;
        return getSubstitute(flags) != null ? base.forRegion(getSubstitute(flags)) : base.forRegion(this);
    }

    /**
     * Only TYROL has an ISO code; GLOBAL gets null.
     */
    @Override
    public String getIsoCode() {
        switch (this) {
            case TYROL: return "AT-7";
        }
        return null;
    }

    @Override
    public String getShortNumber() {
        return "144";
    }

    @Override
    public Integer getRawRes(Context context) {
        return null;
    }

    private final String code;

    AustrianMountainRegion(String code) {
        this.code = code;
    }
}
