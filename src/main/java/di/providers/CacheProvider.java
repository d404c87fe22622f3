/*
 * Provider that takes a context from the injected provider and passes it to
 * CacheModule.provideCache, so every get() produces a new ScreenMetrics. The provider must yield a
 * Context, or the cast throws.
 */
package di.providers;

import android.content.Context;

import app.display.ScreenMetrics;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CacheProvider implements Provider {

    private final Provider contextProvider;

    public CacheProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ScreenMetrics get() {
        return provideCache((Context) contextProvider.get());
    }

    public static CacheProvider create(Provider contextProvider) {
        return new CacheProvider(contextProvider);
    }

    public static ScreenMetrics provideCache(Context context) {
        return Preconditions.checkNotNull(CacheModule.provideCache(context));
    }
}
