/*
 * Immutable value of the app's configuration: region, network, SMS and language settings, and the
 * default and current areas. Equality accepts any Configurative and compares it through its
 * getters, the region and both areas by identity and the three settings objects by equals.
 * toString shows the region and area only.
 */
package app.config;

import app.location.Address2;
import app.model.RescueRegion;

import java.util.Objects;

abstract class ConfigurativeCore extends Configurative {
    private final RescueRegion appRegion;
    private final FormSettings network;
    private final PhoneSettings sms;
    private final LanguageSettings languages;
    private final Address2 defaultArea;
    private final Address2 area;

    ConfigurativeCore(RescueRegion appRegion, FormSettings network, PhoneSettings sms, LanguageSettings languages, Address2 defaultArea, Address2 area) {
        this.appRegion = appRegion;
        this.network = network;
        this.sms = sms;
        this.languages = languages;
        this.defaultArea = defaultArea;
        this.area = area;
    }

    @Override public RescueRegion appRegion() { return appRegion; }

    @Override public FormSettings network() { return network; }

    @Override public PhoneSettings sms() { return sms; }

    @Override public LanguageSettings languages() { return languages; }

    @Override public Address2 defaultArea() { return defaultArea; }

    @Override public Address2 area() { return area; }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof, so equals(null) is false.
        if (!(o instanceof Configurative)) return false;
        Configurative other = (Configurative) o;
        // With ==, two Address2 instances holding the same data still count as different areas
        // unless they are the same object.
        return appRegion == other.appRegion() && Objects.equals(network, other.network()) && Objects.equals(sms, other.sms())
                && Objects.equals(languages, other.languages()) && defaultArea == other.defaultArea() && area == other.area();
    }

    @Override
    public int hashCode() {
        // Objects.hash calls each field's hashCode, so objects that are equal by the identity
        // checks above also get equal hashes.
        return Objects.hash(appRegion, network, sms, languages, defaultArea, area);
    }

    @Override
    public String toString() {
        return "Configurative{appRegion=" + appRegion + ", area=" + area + "}";
    }
}
