/*
 * Provider that builds a new ResourceHelper on each get(), using a context taken from the injected
 * provider and CacheModule's static factory. HelperProvider does the same through the overridable
 * AppModuleBase.newHelper instead.
 */
package di.providers;

import android.content.Context;

import app.resources.ResourceHelper;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HelperFactory implements Provider {

    private final Provider contextProvider;

    public HelperFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceHelper get() {
        return provideHelper((Context) contextProvider.get());
    }

    public static HelperFactory create(Provider contextProvider) {
        return new HelperFactory(contextProvider);
    }

    public static ResourceHelper provideHelper(Context context) {
        return Preconditions.checkNotNull(CacheModule.provideHelper(context));
    }
}
