/*
 * Builds ThemeSettings' Gson adapter from a new default Gson instance, not from the given one.
 */
package settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

// Theme settings model; the code uses only its Gson adapter.
public final class ThemeSettings {
    public static TypeAdapter<ThemeSettings> typeAdapter(Gson gson) {
        return new Gson().getAdapter(ThemeSettings.class);
    }
}
