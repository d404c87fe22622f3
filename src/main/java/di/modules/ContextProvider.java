/*
 * Provider returning the ApplicationHolder context through ContextModule.provideStaticContext, not
 * the locale-applied one BaseContextProvider returns; a null context makes checkNotNull throw
 * immediately.
 */
package di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextProvider implements Provider {

    private final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ContextProvider create(ContextModule module) {
        return new ContextProvider(module);
    }

    public static Context provideContext(ContextModule module) {
        return Preconditions.checkNotNull(module.provideStaticContext());
    }
}
