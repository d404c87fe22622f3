/*
 * Provider that takes a context from its context provider and hands it to the module's newHelper.
 * The helper's context therefore comes from that provider, not from the module's own activity,
 * while a module subclass may override how the helper is built. A null helper fails in
 * checkNotNull.
 */
package di.providers;

import android.content.Context;

import app.resources.ResourceHelper;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HelperProvider implements Provider {

    private final AppModuleBase module;

    private final Provider contextProvider;

    public HelperProvider(AppModuleBase module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceHelper get() {
        return provideHelper(module, (Context) contextProvider.get());
    }

    public static HelperProvider create(AppModuleBase module, Provider contextProvider) {
        return new HelperProvider(module, contextProvider);
    }

    public static ResourceHelper provideHelper(AppModuleBase module, Context context) {
        return Preconditions.checkNotNull(module.newHelper(context));
    }
}
