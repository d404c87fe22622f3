package di.providers;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import http.HttpClient;
import http.RequestInterceptor;

/**
 * Every get() asks clientProvider for an interceptor and builds a new HttpClient around it, so
 * clients are not shared between calls.
 */
public final class RetrofitProvider implements Provider {

    private final Provider clientProvider;

    public RetrofitProvider(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public HttpClient get() {
        return provideRetrofit((RequestInterceptor) clientProvider.get());
    }

    public static RetrofitProvider create(Provider clientProvider) {
        return new RetrofitProvider(clientProvider);
    }

    public static HttpClient provideRetrofit(RequestInterceptor client) {
        return (HttpClient) Preconditions.checkNotNull(NetworkModule.provideRetrofit(client));
    }
}
