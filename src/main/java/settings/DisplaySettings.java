/*
 * Supplies a Gson adapter for DisplaySettings, taken from a freshly built default Gson rather than
 * the argument.
 */
package settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

// Display settings model; the code uses only its Gson adapter.
public final class DisplaySettings {
    public static TypeAdapter<DisplaySettings> typeAdapter(Gson gson) {
        return new Gson().getAdapter(DisplaySettings.class);
    }
}
