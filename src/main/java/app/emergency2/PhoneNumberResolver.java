/*
 * Looks up phone numbers from an address's Configurative, or from the default configuration when
 * no address is given.
 */
package app.emergency2;

import app.location.Address2;
import app.config.Configurative;
import app.config.ConfigurativeDefaults;
import network.NetworkPolicy;
import storage.HawkStore;

import java.util.Arrays;
import java.util.List;

public abstract class PhoneNumberResolver {
    protected HawkStore prefs;

    /**
     * Returns null in offline mode. Otherwise it returns the area's network() value from the
     * configuration for the given states, using the defaults when place is null.
     */
    public String getPhoneNumber(Address2 place, List<Integer> list) {
        if (NetworkPolicy.isOfflineMode()) return null;
        Configurative conf = place == null ? ConfigurativeDefaults.defaultConfigurative : place.getConfigurative(list);
        return conf.area().network();
    }

    /** The number shown to the user, the same as getDefaultPhoneNumber. */
    public String getDisplayNumber(Address2 place) {
        return getDefaultPhoneNumber(place);
    }

    /**
     * Uses the fixed states list [0, 1] and asks for the formatted form.
     */
    public String getDefaultPhoneNumber(Address2 place) {
        return getPhoneNumberFormatted(place, true, Arrays.asList(0, 1));
    }

    /**
     * Unlike getPhoneNumber, this path does not check offline mode. When withFormat is false it
     * returns the plain phone instead of the formatted one.
     */
    public String getPhoneNumberFormatted(Address2 place, boolean withFormat, List<Integer> states) {
        Configurative conf = place == null ? ConfigurativeDefaults.defaultConfigurative : place.getConfigurative(states);
        return withFormat ? conf.area().formattedPhone() : conf.area().plainPhone();
    }
}
