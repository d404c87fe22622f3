/*
 * Provider that builds a fresh, fully configured GsonBuilder through GsonModule on every get();
 * only the provider object itself is shared.
 */
package di.modules;

import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GsonBuilderProvider implements Provider {

    @Override
    public GsonBuilder get() {
        return provideGsonBuilder();
    }

    public static GsonBuilderProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static GsonBuilder provideGsonBuilder() {
        return Preconditions.checkNotNull(GsonModule.createGsonBuilder());
    }

    /**
     * The holder class creates the single provider instance only when create() first touches it,
     * because class initialization is lazy.
     */
    private static abstract class InstanceHolder {
        static final GsonBuilderProvider INSTANCE = new GsonBuilderProvider();
    }
}
