/*
 * Returns the adapter that a new default Gson gives for NotificationSettings; the passed Gson
 * plays no part in it.
 */
package settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

// Notification settings model; the code uses only its Gson adapter.
public final class NotificationSettings {
    public static TypeAdapter<NotificationSettings> typeAdapter(Gson gson) {
        return new Gson().getAdapter(NotificationSettings.class);
    }
}
