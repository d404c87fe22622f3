/*
 * Exposes the standard preset as the default configuration under several alias names, and offers
 * two list-membership checks, one for areas and one for languages.
 */
package app.config;

import app.location.Address2;
import app.model.Language;
import app.region.Country;
import app.region.CzechMountainRegion;
import app.region.CzechRegion;
import app.region.SlovakMountainRegion;
import app.text.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public abstract class ConfigurativeDefaults extends ConfigurativePresets {

    public static final String decodedString = StringDecoder.decode(-6295802392326L);
    /**
     * ConfigurativePresets is the superclass and is initialized first, so standardPreset is
     * already assigned when it is read here.
     */
    public static final Configurative defaultConfigurative = ConfigurativePresets.standardPreset;

    /** Other names of defaultConfigurative, all the same object. */
    public static final Configurative current = defaultConfigurative;
    public static final Configurative instance = defaultConfigurative;
    public static final Configurative DEFAULT = defaultConfigurative;
    public static final Configurative INSTANCE = defaultConfigurative;

    /**
     * The list is rebuilt on each call and the result is true for any area not in it. It holds
     * only Czechia, Slovakia and the Czech mountain, Slovak mountain and Czech region enums, a
     * narrower set than ConfigurativePresets.isEmergencySupported checks.
     */
    public static boolean isNotEmergencyRegion(Address2 area) {
        List<Address2> emergency = new ArrayList<>(Arrays.asList(Country.CZECHIA, Country.SLOVAKIA));
        emergency.addAll(Arrays.asList(CzechMountainRegion.values()));
        emergency.addAll(Arrays.asList(SlovakMountainRegion.values()));
        emergency.addAll(Arrays.asList(CzechRegion.values()));
        return !emergency.contains(area);
    }

    /**
     * Only Vietnamese and Ukrainian count; every other language gives false.
     */
    public static boolean isSpecialLanguage(Language language) {
        List<Language> specialLanguages = new ArrayList<>(Arrays.asList(Language.VIETNAMESE, Language.UKRAINIAN));
        return specialLanguages.contains(language);
    }
}
