/*
 * Provider exposing the activity held by AppModuleBase as a Context. Every get() returns that same
 * activity, and a null activity makes checkNotNull throw.
 */
package di.providers;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextProvider implements Provider {

    private final AppModuleBase module;

    public ContextProvider(AppModuleBase module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ContextProvider create(AppModuleBase module) {
        return new ContextProvider(module);
    }

    public static Context provideContext(AppModuleBase module) {
        return Preconditions.checkNotNull(module.getContext());
    }
}
