/*
 * Supplies ApiClientFactory instances for dependency injection. get() creates a new factory on
 * every call and fills its httpClient and gson fields with fresh values taken from the two
 * providers.
 */
package api;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

public final class ApiClientFactoryFactory implements i9.c_2 {

	private final i9.c_2 clientProvider;
	private final i9.c_2 gsonProvider;

	public ApiClientFactoryFactory(i9.c_2 clientProvider, i9.c_2 gsonProvider) {
		this.clientProvider = clientProvider;
		this.gsonProvider = gsonProvider;
	}

	public static ApiClientFactoryFactory create(i9.c_2 clientProvider,
			i9.c_2 gsonProvider) {
		return new ApiClientFactoryFactory(clientProvider, gsonProvider);
	}

	public static ApiClientFactory newInstance() {
		return new ApiClientFactory();
	}

	@Override
	public ApiClientFactory get() {
		ApiClientFactory instance = newInstance();
		// The casts throw ClassCastException if a provider returns another type. Both fields are
		// set before the instance is returned, as the create methods require.
		ApiClientFactory_MembersInjector.injectHttpClient(instance, (OkHttpClient) clientProvider.get());
		ApiClientFactory_MembersInjector.injectGson(instance, (Gson) gsonProvider.get());
		return instance;
	}
}
