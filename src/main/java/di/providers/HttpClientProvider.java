/*
 * Singleton provider whose get() builds a new HTTP logging interceptor through NetworkModule each
 * time; only the provider instance is shared.
 */
package di.providers;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.Interceptor;

public final class HttpClientProvider implements Provider {

    @Override
    public Interceptor get() {
        return provideHttpClient();
    }

    public static HttpClientProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static Interceptor provideHttpClient() {
        return Preconditions.checkNotNull(NetworkModule.provideLoggingInterceptor());
    }

    private static abstract class InstanceHolder {
        static final HttpClientProvider INSTANCE = new HttpClientProvider();
    }
}
