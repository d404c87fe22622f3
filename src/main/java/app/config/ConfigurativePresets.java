/*
 * Creates eight preset configurations once, when the class is initialized, each from its own
 * country-specific settings class, and decides which areas support the emergency service and its
 * unsecure variant. ConfigurativeDefaults extends this class and picks standardPreset as its
 * default.
 */
package app.config;

import app.location.Address2;
import app.region.AustrianMountainRegion;
import app.region.AustrianRegion;
import app.region.Country;
import app.region.CzechMountainRegion;
import app.region.CzechRegion;
import app.region.SlovakMountainRegion;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public abstract class ConfigurativePresets {

    /**
     * ConfigurativeDefaults exposes this instance as its default configuration.
     */
    public static final Configurative standardPreset = new CzechiaSettings();

    public static final Configurative testPreset = new AustriaSettings();

    public static final Configurative unsecurePreset = new HungarySettings();

    public static final Configurative productionPreset = new SlovakiaSettings();

    public static final Configurative debugPreset = new GermanySettings();

    public static final Configurative fallbackPreset = new SloveniaSettings();

    public static final Configurative legacyPreset = new ItalySettings();

    public static final Configurative restrictedPreset = new SpainSettings();

    /**
     * Rebuilds, on each call, a list of five countries plus the Czech, Slovak and Austrian region
     * enums, and returns whether the area is one of them.
     */
    public static boolean isEmergencySupported(Address2 area) {
        List<Address2> emergency = new ArrayList<>(Arrays.asList(Country.CZECHIA, Country.SLOVAKIA, Country.AUSTRIA, Country.HUNGARY, Country.FINLAND));
        emergency.addAll(Arrays.asList(CzechMountainRegion.values()));
        emergency.addAll(Arrays.asList(SlovakMountainRegion.values()));
        emergency.addAll(Arrays.asList(AustrianMountainRegion.values()));
        emergency.addAll(Arrays.asList(CzechRegion.values()));
        emergency.addAll(Arrays.asList(AustrianRegion.values()));
        return emergency.contains(area);
    }

    /**
     * Example: Country.SLOVAKIA passes isEmergencySupported but is then excluded, so the result is
     * false; Country.HUNGARY gives true.
     */
    public static boolean isUnsecureSupported(Address2 area) {
        return ConfigurativePresets.isEmergencySupported(area) && area != Country.SLOVAKIA;
    }

    /**
     * Returns true for every argument, including null; the area is not read.
     */
    public static boolean isAlwaysAllowed(Address2 area) {
        return true;
    }
}
