package app.config;

import app.location.Address2;
import app.model.RescueRegion;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class Configurative {

    public static Configurative create(RescueRegion appRegion, FormSettings network, PhoneSettings sms, LanguageSettings languages, Address2 defaultArea, Address2 area) {
        return new ConfigurativeValue(appRegion, network, sms, languages, defaultArea, area);
    }

    public static TypeAdapter<Configurative> typeAdapter(Gson gson) {
        return new ConfigurativeValue.ConfigurativeTypeAdapter(gson);
    }

    public abstract RescueRegion appRegion();

    // network() must not be null. Example: postcode "a", country "b", title "a", subtitle "b"
    // gives "a/b" on both sides, so the result is false. A null title or subtitle joins as the
    // text "null".
    public boolean hasCustomNetwork() {
        return network().getPostcodeLabel() != null && !network().getPostcodeLabel().isEmpty() && network().getCountryLabel() != null && !network().getCountryLabel().isEmpty() && !(network().getPostcodeLabel() + "/" + network().getCountryLabel()).equals(network().getTitle() + "/" + network().getSubtitle());
    }

    public abstract FormSettings network();

    public abstract PhoneSettings sms();

    public abstract LanguageSettings languages();

    public abstract Address2 defaultArea();

    // A null area always counts as changed. Otherwise the root area is compared with defaultArea
    // by identity, not equals.
    public boolean isAreaChanged(Address2 area) {
        if (area == null) {
            return true;
        }
        return area.getRootArea() != this.defaultArea();
    }

    public abstract Address2 area();

    // Returns a new value and leaves this one unchanged. Every other component is passed on as the
    // same reference.
    public Configurative withArea(Address2 area) {
        return Configurative.create(appRegion(), this.network(), this.sms(), this.languages(), this.defaultArea(), area);
    }
}
