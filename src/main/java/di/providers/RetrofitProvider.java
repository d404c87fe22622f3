package di.providers;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

/**
 * Every get() asks clientProvider for an interceptor and builds a new OkHttpClient around it, so
 * clients are not shared between calls.
 */
public final class RetrofitProvider implements Provider {

    private final Provider clientProvider;

    public RetrofitProvider(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideRetrofit((Interceptor) clientProvider.get());
    }

    public static RetrofitProvider create(Provider clientProvider) {
        return new RetrofitProvider(clientProvider);
    }

    public static OkHttpClient provideRetrofit(Interceptor client) {
        return Preconditions.checkNotNull(NetworkModule.provideRetrofit(client));
    }
}
