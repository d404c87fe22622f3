/*
 * Builds networking pieces: a logging interceptor that forwards each OkHttp log line to LogTree
 * under the "OkHttp" tag, and an OkHttpClient with a given interceptor added.
 */
package di.providers;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import logging.LogTree;

public abstract class NetworkModule {

    static Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> LogTree.tag("OkHttp").log(message));
        // BODY level logs request and response lines, headers and full bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return interceptor;
    }

    static OkHttpClient provideRetrofit(Interceptor client) {
        return new OkHttpClient.Builder()
                .addInterceptor(client)
                .build();
    }
}
