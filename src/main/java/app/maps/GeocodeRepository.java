package app.maps;

import H9.s_2;
import io.reactivex.SingleSource;

import api.ApiClientFactory;

import com.jalmetix.zachranka.core.data.model.request.intra.MapsGeocode;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;

import app.dataset.MapsGeocode2;
import app.di.AuthManager;
import app.locale.LocaleUtils;
import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;

import java.util.HashMap;
import java.util.List;

/**
 * Geocodes addresses through the API and caches the results per query.
 *
 * @see GeocodeResult
 */
public class GeocodeRepository {
	/** The api client */
	ApiClientFactory api;
	/** The shared data store */
	UserStore store;
	/** The authentication manager */
	AuthManager network;
	/** The utility to process fallbacks */
	FallbackTransformer completionScheduler;
	/** Transformer for abstracting away the authentication */
	AuthRetryTransformer ioScheduler;
	/** Cache of results per query */
	private final HashMap<String, List<GeocodeResult>> cache = new HashMap<>();

	/**
	 * Stores results in the cache
	 * @param query Address that was queried for
	 * @param results List of geocode results provided by the server
	 */
	private void cacheResults(String query, List<GeocodeResult> results) {
		// Replaces any earlier entry for the same query. Entries are never removed, so the map
		// grows by one entry per distinct query string.
		cache.put(query, results);
	}

	/**
	 * API call for geocode
	 * @param query Address to be queried for
	 * @param resultLimit Maximum number of results
	 * @param rival OAuth session used for the request
	 * @return list of geocode results as a result of call over network
	 */
	private SingleSource fetchGeocode(final String query, int resultLimit, OAuthResponse rival) {
		// The request carries the saved language code and the limit, but neither is part of the
		// cache key.
		MapsGeocode2 body = MapsGeocode2.create(query, LocaleUtils.getSavedLanguage().getCode(), resultLimit);

		// The auth retry transformer is applied before the fallback transformer. Caching is the
		// last step, so it only stores lists that pass both.
		return api.createEmergencyApi(body.getDefaultPolicy(), rival)
			.geocodeAddress(MapsGeocode.init(body))
			.d(ioScheduler.createTransformer(store))
			.d(completionScheduler.createTransformer())
			.k(results -> cacheResults(query, (List) results));
	}

	/**
	 * Runs the geocode request with the OAuth response emitted by the source
	 * @param query Address to be queried for
	 * @param resultLimit Maximum number of results
	 * @param source emits the OAuth response
	 * @return flow
	 */
	private SingleSource fetchGeocodeFrom(final String query, int resultLimit, s_2 source) {
		// The geocode request starts only after the source emits a session. Each emission triggers
		// its own request.
		return source.n(session -> fetchGeocode(query, resultLimit, (OAuthResponse) session));
	}

	/**
	 * Geocodes with a limit of 5 results
	 *
	 * @param query Address to be queried for
	 * @return an observable which emits a list of {@link GeocodeResult}
	 */
	public s_2 geocode(String query) {
		// Shares the cache with geocodeWithLimit, so a hit may hold a list fetched with a
		// different limit.
		return geocodeWithLimit(query, 5);
	}

	/**
	 * Returns the cached results for the query, otherwise queries the API once authenticated
	 *
	 * @param query Address to be queried for
	 * @param resultLimit Maximum number of results
	 * @return an observable which emits a list of {@link GeocodeResult}
	 */
	public s_2 geocodeWithLimit(final String query, int resultLimit) {
		// The key is the exact query string, so "Brno" and "brno" are separate entries. A hit
		// skips authentication and the network entirely.
		List<GeocodeResult> cachedResults = cache.get(query);
		if(cachedResults != null) {
			return s_2.q(cachedResults);
		}
		// On a miss, the call is chained after the auth flow from the network manager.
		return network.getAuth().d(authSource -> fetchGeocodeFrom(query, resultLimit, authSource));
	}
}
