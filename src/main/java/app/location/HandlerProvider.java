/*
 * Lets location code take its callback Handler from options such as ClientOptions.
 */
package app.location;

import android.os.Handler;

/**
 * Supplies the Handler on whose thread location callbacks are delivered.
 */
public interface HandlerProvider {
    Handler getHandler();
}
