/*
 * Supplies two contexts: provideStaticContext reads the shared one from ApplicationHolder, while
 * provideApplicationContext runs the stored Application through LocaleUtils.applyLocale on every
 * call.
 */
package di.modules;

import android.app.Application;
import android.content.Context;

import app.context.ApplicationHolder;
import app.locale.LocaleUtils;

public class ContextModule {

    private final Application application;

    public ContextModule(Application application) {
        this.application = application;
    }

    Context provideStaticContext() {
        return ApplicationHolder.getContext();
    }

    Context provideApplicationContext() {
        return LocaleUtils.applyLocale(application);
    }
}
