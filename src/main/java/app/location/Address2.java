/*
 * Describes an emergency area as an interface whose implementations supply a few core getters:
 * type, numbers, codes, country, configuration for a flag list and boundary resource. The default
 * methods derive everything else from those getters, and many of them only forward to another
 * method. getCurrent reads from the supplier kept in CurrentArea, so it returns null until one has
 * been registered. Configuration lookups all pass through getConfig, with FlagConstants.indices
 * passed wherever every flag is wanted.
 */
package app.location;

import android.content.Context;

import app.config.Configurative;
import app.region.Country;
import app.region.FlagConstants;

import java.util.List;
import java.util.function.Supplier;

/**
 * An area the app knows: a country (type 0), an administrative region (type 1) or a mountain area
 * (type 2), with its emergency numbers, configuration and boundary resource.
 */
public interface Address2 {

    int type();

    Integer getNameRes();

    Country getCountry();

    String getPhoneNumber();

    String getRegionCode();

    /**
     * The area that stands in for this one under the given flags (1 = regions, 2 = mountain
     * areas in use), or null when this area is used itself.
     */
    Address2 getSubstitute(List flags);

    Configurative getConfig(List flags);

    String getIsoCode();

    String getShortNumber();

    Integer getRawRes(Context context);

    /**
     * The area last resolved for the device position, or null before any was resolved.
     */
    static Address2 getCurrent() {
        // Read once into a local, so the null check and the call use the same supplier even if it
        // is replaced in between.
        Supplier<Address2> source = CurrentArea.source;
        return source != null ? source.get() : null;
    }

    /** Name of the rescue service of the area, where it has one of its own. */
    default String getServiceName() {
        return null;
    }

    /** Dialable emergency number of the area. */
    default String network() {
        return getPhoneNumber();
    }

    default String plainPhone() {
        return getPhoneNumber();
    }

    /** Number as shown to the user, e.g. 155. */
    default String formattedPhone() {
        return getShortNumber();
    }

    /** Region code, or the ISO code for a country. */
    default String code() {
        // For example, an area with a region code returns that code, and an area whose
        // getRegionCode is null returns getIsoCode instead.
        return getRegionCode() != null ? getRegionCode() : getIsoCode();
    }

    /** SMS settings of the area's configuration. */
    default app.config.PhoneSettings sms() {
        // Goes through getRegionInfo, so the SMS settings always come from getConfig with
        // FlagConstants.indices, whatever flags a caller uses elsewhere.
        return getRegionInfo().sms();
    }

    /**
     * getRegion, getAddress and getLocality all return the same getRegionInfo result.
     */
    default Configurative getRegion() {
        return getRegionInfo();
    }

    default Configurative getAddress() {
        return getRegionInfo();
    }

    default Configurative getLocality() {
        return getRegionInfo();
    }

    default Country country() {
        return getCountry();
    }

    /**
     * Returns getCountry for every area, a country included.
     */
    default Address2 getRootArea() {
        return getCountry();
    }

    /**
     * The country holding this area; null for a country.
     */
    default Address2 getParent() {
        // Compares by identity, so the result is null only when getCountry returns this very
        // object.
        return getCountry() == this ? null : getCountry();
    }

    default Configurative getConfigurative(List flags) {
        return getConfig(flags);
    }

    /**
     * Configuration with every flag set, so no area is substituted.
     */
    default Configurative getRegionInfo() {
        return getConfig(FlagConstants.indices);
    }

    default Configurative configurationFor(List flags) {
        return getConfig(flags);
    }

    /**
     * Configuration for mountain rescue, with mountain areas (flag 2) in use.
     */
    default Configurative mountainRescueConfiguration() {
        return getConfig(FlagConstants.indices);
    }

    default Integer getResourceId(Context context) {
        return getRawRes(context);
    }

    /**
     * Mountain areas share one boundary file and are told apart by the feature id; other areas
     * own their whole file.
     */
    default String getFeatureId() {
        // For example, a type 2 area returns its region code, and types 0 and 1 return null.
        return type() == 2 ? getRegionCode() : null;
    }
}
