/*
 * Callback interface whose one method receives origin, event name, parameters and timestamp in
 * milliseconds.
 */
package app.resources3;

import android.os.Bundle;

/** Told of every event the measurement service logs. */
public interface EventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
