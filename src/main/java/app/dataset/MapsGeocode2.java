/*
 * Describes a geocoding request by address, language and result limit. It is built through create,
 * serialized through the adapter returned from typeAdapter, and tied to the shared default
 * Configurative rather than to a region.
 */
package app.dataset;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MapsGeocode2 {
    public static MapsGeocode2 create(String address, String language, int limit) {
        return new MapsGeocodeDatasetValue(
                address,
                language,
                limit
        );
    }
    public abstract String getAddress();
    public abstract String getLanguage();
    public abstract int getLimit();

    public static TypeAdapter typeAdapter(Gson gson) {
        return new MapsGeocodeDatasetBase.MapsGeocodeDatasetAdapter(gson);
    }

    /**
     * Reads the static default field on each call; nothing in this object affects the result.
     */
    public Configurative getDefaultPolicy() {
        return ConfigurativeDefaults.defaultConfigurative;
    }
}
