package api;

import network.HttpClient;

import com.google.gson.f_2;

/**
 * Static setters write straight into the instance's fields with no null check or validation.
 */
public abstract class FieldInjector {
	public static void setGson(ApiClientFactory instance, f_2 gson) {
		instance.gson = gson;
	}

	public static void setStore(ApiClientFactory instance, HttpClient httpClient) {
		instance.httpClient = httpClient;
	}
}
