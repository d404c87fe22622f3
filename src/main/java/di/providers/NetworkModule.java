package di.providers;

import http.HttpClient;
import http.RequestInterceptor;
import http.logging.LoggingInterceptor;
import logging.LogTree;

public abstract class NetworkModule {

    static RequestInterceptor provideLoggingInterceptor() {
        // Logs whole request and response bodies under the tag OkHttp. Each call makes a new
        // interceptor.
        LoggingInterceptor interceptor = new LoggingInterceptor(message -> LogTree.tag("OkHttp").log(message));
        interceptor.setLevel(LoggingInterceptor.Level.BODY);

        return interceptor;
    }

    static HttpClient provideRetrofit(RequestInterceptor client) {
        // The client gets only the given interceptor.
        return new HttpClient.Builder()
                .addInterceptor(client)
                .build();
    }
}
