/*
 * Provider that takes a GsonBuilder from the injected builder provider and calls create() on it,
 * so every get() yields a new Gson. The raw provider's result is cast, so it must supply a
 * GsonBuilder or the cast throws.
 */
package di.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GsonProvider implements Provider {

    private final Provider gsonBuilderProvider;

    public GsonProvider(Provider gsonBuilderProvider) {
        this.gsonBuilderProvider = gsonBuilderProvider;
    }

    @Override
    public Gson get() {
        return provideGson((GsonBuilder) gsonBuilderProvider.get());
    }

    public static GsonProvider create(Provider gsonBuilderProvider) {
        return new GsonProvider(gsonBuilderProvider);
    }

    public static Gson provideGson(GsonBuilder builder) {
        return Preconditions.checkNotNull(GsonModule.provideGson(builder));
    }
}
