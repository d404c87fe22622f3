/*
 * Holds one app configuration: a rescue region, network (FormSettings), SMS (PhoneSettings) and
 * language settings, plus a default and a current Address2 area, and derives views from them. The
 * static create and typeAdapter methods hand out ConfigurativeValue and its Gson adapter, so code
 * and JSON both build that same concrete type. withArea returns a new configuration and leaves
 * this one as it is. The nested Settings, Channel, Numbers and Endpoints classes are created fresh
 * on each call and wrap parts of this object; Endpoints reads the network getters under the host
 * and path names the network adapter uses as JSON keys.
 */
package app.config;

import app.location.Address2;
import app.model.RescueRegion;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class Configurative {

    // create, and withArea through it, always return a ConfigurativeValue, so changing the
    // concrete type here changes both.
    public static Configurative create(RescueRegion appRegion, FormSettings network, PhoneSettings sms, LanguageSettings languages, Address2 defaultArea, Address2 area) {
        return new ConfigurativeValue(appRegion, network, sms, languages, defaultArea, area);
    }

    // The adapter asks the given Gson for RescueRegion, FormSettings, PhoneSettings,
    // LanguageSettings and Address2 adapters on first use, so that Gson must be able to supply all
    // of them.
    public static TypeAdapter<Configurative> typeAdapter(Gson gson) {
        return new ConfigurativeValue.ConfigurativeTypeAdapter(gson);
    }

    public abstract RescueRegion appRegion();

    // True only when the secondary host and path (getPostcodeLabel and getCountryLabel, see
    // Endpoints) are both non-empty and their "host/path" pair differs from the primary pair built
    // from getTitle and getSubtitle. Example: postcode "h2", country "p", title "h1", subtitle "p"
    // gives "h2/p" against "h1/p", so true; with postcode "h1" both sides are "h1/p" and the
    // result is false. network() must be non-null here, as it is dereferenced without a check.
    public boolean hasCustomNetwork() {
        return network().getPostcodeLabel() != null && !network().getPostcodeLabel().isEmpty() && network().getCountryLabel() != null && !network().getCountryLabel().isEmpty() && !(network().getPostcodeLabel() + "/" + network().getCountryLabel()).equals(network().getTitle() + "/" + network().getSubtitle());
    }

    public abstract FormSettings network();

    public abstract PhoneSettings sms();

    public abstract LanguageSettings languages();

    public abstract Address2 defaultArea();

    // A null area always counts as changed. Otherwise the area's root area is compared with
    // defaultArea() by reference (!=), not with equals, so a distinct but equal Address2 object
    // also counts as changed.
    public boolean isAreaChanged(Address2 area) {
        if (area == null) {
            return true;
        }
        return area.getRootArea() != this.defaultArea();
    }

    public abstract Address2 area();

    // The other five values are copied into a new configuration through create; a null area is
    // passed on as is.
    public Configurative withArea(Address2 area) {
        return Configurative.create(appRegion(), this.network(), this.sms(), this.languages(), this.defaultArea(), area);
    }

    /** The same configuration for another area. */
    public Configurative forRegion(Address2 area) {
        return withArea(area);
    }

    // getRegion and getRescueRegion both just return appRegion().
    public RescueRegion getRegion() {
        return appRegion();
    }

    public RescueRegion getRescueRegion() {
        return appRegion();
    }

    public Address2 getDefaultArea() {
        return defaultArea();
    }

    // Returns the current area(), not defaultArea().
    public Address2 getAddress() {
        return area();
    }

    // getConfiguration, getLanguageSettings, getLocaleSettings and getLanguages all return
    // languages().
    public LanguageSettings getConfiguration() {
        return languages();
    }

    // Each call wraps this configuration in a new Settings, which reads the values on every getter
    // call instead of copying them.
    public Settings getSettings() {
        return new Settings(this);
    }

    public LanguageSettings getLanguageSettings() {
        return languages();
    }

    public LanguageSettings getLocaleSettings() {
        return languages();
    }

    public LanguageSettings getLanguages() {
        return languages();
    }

    /** Online alarms, allowed when the network configuration allows the emergency service. */
    public Channel online() {
        // Boolean.TRUE.equals turns a null isNameRequired() into disabled, as does a null
        // network(); the network adapter serializes isNameRequired under the key
        // isEmergencyAllowed.
        return new Channel(network() != null && Boolean.TRUE.equals(network().isNameRequired()));
    }

    /** True when no SMS channel can stand in for the online one. */
    public boolean isOnlineRequired() {
        // A null sms() makes online required; otherwise the answer is the opposite of
        // sms().isAvailable().
        return sms() == null || !sms().isAvailable();
    }

    /** The emergency alert service is preferred when the configuration names its host. */
    public boolean prefersAlert() {
        // getTitle() is what Endpoints exposes as primaryHost(); both null and "" give false.
        return network() != null && network().getTitle() != null && !network().getTitle().isEmpty();
    }

    // Endpoints replaces a null network() with FormSettings.DEFAULT, so its getters never
    // dereference null.
    public Endpoints endpoints() {
        return new Endpoints(network());
    }

    public Endpoints getEndpoints() {
        return endpoints();
    }

    /** Numbers shown for the area; the emergency number is the short one, e.g. 155. */
    public Numbers current() {
        // Built from area(), not defaultArea(); alarm() returns the same view.
        return new Numbers(area());
    }

    public Numbers alarm() {
        return current();
    }

    /**
     * What remote config and the outing confirmation read: the languages offered and the number
     * outing messages go to, which is the intra SMS number.
     */
    public static final class Settings {
        /**
         * Held by reference, so each getter reflects the configuration's values at the time it is
         * called.
         */
        private final Configurative configurative;

        Settings(Configurative configurative) {
            this.configurative = configurative;
        }

        /**
         * languages() must be non-null here.
         */
        public java.util.List<app.model.Language> getLanguages() {
            return configurative.languages().getLanguages();
        }

        /**
         * Falls back to "" when sms() or its getExample() is null, so callers get a non-null
         * string; getExample is serialized as phoneNumberIntra.
         */
        public String getRecipients() {
            return configurative.sms() != null && configurative.sms().getExample() != null ? configurative.sms().getExample() : "";
        }
    }

    public static final class Channel {
        /**
         * Set once from online() and never changed.
         */
        private final boolean enabled;

        Channel(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    public static final class Numbers {
        /**
         * May be null, in which case emergencyNumber returns null.
         */
        private final Address2 area;

        Numbers(Address2 area) {
            this.area = area;
        }

        public String emergencyNumber() {
            // Reads getShortNumber() from the area on each call.
            return area != null ? area.getShortNumber() : null;
        }

        public String phoneNumber() {
            return emergencyNumber();
        }
    }

    /**
     * Hosts and paths of the emergency service, from the network configuration: the primary
     * host, the test (secondary) host and path, and the unsecure (fallback) host.
     */
    public static final class Endpoints {
        /**
         * Never null after construction, because the constructor substitutes FormSettings.DEFAULT.
         */
        private final FormSettings network;

        Endpoints(FormSettings network) {
            this.network = network != null ? network : FormSettings.DEFAULT;
        }

        /**
         * getTitle(), serialized by the network adapter as emergencyServiceHost.
         */
        public String primaryHost() {
            return network.getTitle();
        }

        /**
         * getPostcodeLabel(), serialized as emergencyTestServiceHost.
         */
        public String secondaryHost() {
            return network.getPostcodeLabel();
        }

        /**
         * getSuccessText(), serialized as emergencyUnsecureServiceHost.
         */
        public String fallbackHost() {
            return network.getSuccessText();
        }

        /**
         * getSubtitle(), serialized as emergencyServicePath.
         */
        public String messagePath() {
            return network.getSubtitle();
        }

        /**
         * getCountryLabel(), serialized as emergencyTestServicePath.
         */
        public String secondaryPath() {
            return network.getCountryLabel();
        }

        /**
         * The stored primary host as is; no scheme or path is added here.
         */
        public String getBaseUrl() {
            return primaryHost();
        }

        /**
         * Returns the secondary (test) host, the same value as secondaryHost().
         */
        public String getSecureBaseUrl() {
            return secondaryHost();
        }

        /**
         * Returns messagePath(), not secondaryPath().
         */
        public String getPath() {
            return messagePath();
        }
    }
}
