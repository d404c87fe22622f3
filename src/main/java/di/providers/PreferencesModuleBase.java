/*
 * Base module that only keeps a reference to the activity passed to its constructor.
 */
package di.providers;

import app.base2.BaseSimpleActivity;

public abstract class PreferencesModuleBase {
    private final BaseSimpleActivity baseSimpleActivity;

    public PreferencesModuleBase(BaseSimpleActivity activity) {
        this.baseSimpleActivity = activity;
    }
}
