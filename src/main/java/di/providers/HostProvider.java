/*
 * Provider returning the activity stored in AppModuleBase as a BaseTransitionActivity. The module
 * holds a single activity, so every get() yields the same instance, and a null activity makes
 * checkNotNull throw.
 */
package di.providers;

import app.base2.BaseTransitionActivity;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HostProvider implements Provider {

    private final AppModuleBase module;

    public HostProvider(AppModuleBase module) {
        this.module = module;
    }

    @Override
    public BaseTransitionActivity get() {
        return provideHost(module);
    }

    public static HostProvider create(AppModuleBase module) {
        return new HostProvider(module);
    }

    public static BaseTransitionActivity provideHost(AppModuleBase module) {
        return Preconditions.checkNotNull(module.getHost());
    }
}
