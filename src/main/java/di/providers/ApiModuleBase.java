/*
 * Base module that only holds the activity it was built with.
 */
package di.providers;

import app.base2.BaseActivity;

public abstract class ApiModuleBase {
    private final BaseActivity delegate;

    public ApiModuleBase(BaseActivity baseActivity) {
        this.delegate = baseActivity;
    }
}
