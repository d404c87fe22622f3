// Static access to the application context for code that has no Context at hand.
package app.context;

import android.content.Context;

import application.App2;

public abstract class ApplicationHolder {

    public static Context getContext() {
        // Returns App2.getInstance() on every call; nothing is cached here.
        return App2.getInstance();
    }
}
