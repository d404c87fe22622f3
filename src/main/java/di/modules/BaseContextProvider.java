/*
 * Provider that hands out the context ContextModule gets by passing its Application through
 * LocaleUtils.applyLocale; if that context is null, checkNotNull throws instead of returning it.
 */
package di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseContextProvider implements Provider {

    private final ContextModule module;

    public BaseContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideBaseContext(module);
    }

    public static BaseContextProvider create(ContextModule module) {
        return new BaseContextProvider(module);
    }

    /**
     * Each call asks the module again, so a new applyLocale call runs per request and nothing is
     * cached here.
     */
    public static Context provideBaseContext(ContextModule module) {
        return Preconditions.checkNotNull(module.provideApplicationContext());
    }
}
