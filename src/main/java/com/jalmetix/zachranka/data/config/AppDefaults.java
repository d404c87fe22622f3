/*
 * Holds the region data that alarm messages need. A Region pairs the app region's code with an
 * alternate code and a Settings that carries the schema version, and AppDefaults wraps one Region.
 * Regions builds that Region from the default configuration on every call, so code, alternateCode
 * and settings each read the configuration again and answer from a new object. The country code is
 * fixed and does not come from the configuration.
 */
package com.jalmetix.zachranka.data.config;

import app.config.Configurative;
import app.region.Country;
import app.config.ConfigurativeDefaults;

/**
 * V2 region defaults of the alarm messages: the app region's code, the code sent for an alarm
 * raised in the alternate region, and the schema version of the SOAP messages.
 */
public final class AppDefaults {

    private final Region region;

    public AppDefaults(Region region) {
        this.region = region;
    }

    public Region region() {
        return region;
    }

    /** Version of the message schema a region's dispatch server reads. */
    public static final class Settings {
        private final String schemaVersion;

        public Settings(String schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        public String schemaVersion() {
            return schemaVersion;
        }
    }

    public static final class Region {
        private final String code;
        private final String alternateCode;
        private final Settings settings;

        public Region(String code, String alternateCode, Settings settings) {
            this.code = code;
            this.alternateCode = alternateCode;
            this.settings = settings;
        }

        public String code() {
            return code;
        }

        public String alternateCode() {
            return alternateCode;
        }

        public Settings settings() {
            return settings;
        }

        /**
         * Needs non-null settings; Regions.region always supplies one.
         */
        public String schemaVersion() {
            return settings.schemaVersion();
        }
    }

    /** The app's own region from the default configuration; the alternate code is that of its default area. */
    public static final class Regions {

        private Regions() {
        }

        public static Region region() {
            Configurative config = ConfigurativeDefaults.defaultConfigurative;
            String code = config.appRegion().getCode();
            // The alternate code falls back to the app region's own code. With no default area, or
            // with an area whose region code is null, alternateCode equals code.
            String areaCode = config.defaultArea() != null ? config.defaultArea().getRegionCode() : null;
            // Every region built here carries schema version "1.0", whatever the configuration
            // holds.
            return new Region(code, areaCode != null ? areaCode : code, new Settings("1.0"));
        }

        public static Settings settings() {
            return region().settings();
        }

        public static String code() {
            return region().code();
        }

        public static String alternateCode() {
            return region().alternateCode();
        }

        /** ISO code of the default country (Czechia), shown until a location has been resolved. */
        public static String getCountryCode() {
            return Country.CZECHIA.getIsoCode();
        }
    }
}
