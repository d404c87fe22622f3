// Sets the HTTP client and Gson of an ApiClientFactory (the fields every API it builds starts from).
package api;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public abstract class ApiClientFactory_MembersInjector {

    /**
     * Both setters assign the fields directly, so httpClient and gson must stay visible to package
     * api.
     */
    public static void injectHttpClient(ApiClientFactory instance, OkHttpClient httpClient) {
        instance.httpClient = httpClient;
    }

    public static void injectGson(ApiClientFactory instance, Gson gson) {
        instance.gson = gson;
    }
}
