/*
 * Base module bound to one activity, which it returns both as the typed host and as a Context.
 * newHelper wraps whatever context it is given in a new ResourceHelper.
 */
package di.providers;

import android.content.Context;

import app.base2.BaseTransitionActivity;
import app.resources.ResourceHelper;

public abstract class AppModuleBase<A extends BaseTransitionActivity> {
    private final A BaseTransitionActivity;

    public AppModuleBase(A BaseTransitionActivity) {
        this.BaseTransitionActivity = BaseTransitionActivity;
    }

    public A getHost() {
        return this.BaseTransitionActivity;
    }

    public Context getContext() {
        return this.BaseTransitionActivity;
    }

    public ResourceHelper newHelper(Context context) {
        return new ResourceHelper(context);
    }
}
