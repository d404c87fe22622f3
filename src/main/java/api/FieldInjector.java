/*
 * Static setters that write the Gson and OkHttpClient fields of an ApiClientFactory from outside
 * it.
 */
package api;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

public abstract class FieldInjector {
	public static void setGson(ApiClientFactory instance, Gson gson) {
		instance.gson = gson;
	}

	public static void setStore(ApiClientFactory instance, OkHttpClient httpClient) {
		instance.httpClient = httpClient;
	}
}
