/*
 * Sends a deleteOuting request for the stored outing, authorised with the auth that
 * AuthManager.getAuth supplies. runRefresh passes each OAuthResponse to handleResponse.
 * handleResponse builds the API client for the region group and applies the retry, fallback and
 * validation transformers in that order. withDependencies must run first, because handleResponse
 * reads both the outing and the region with no null check.
 */
package app.overview;

import H9.b_2;
import H9.s_2;
import io.reactivex.SingleSource;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.di.AuthManager;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.response.EmptyResponse;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;

import outing2.Outing2;

import rx.usecase.RxObservableUseCase;

public class SessionRefresher
		extends RxObservableUseCase
{
	ApiClientFactory service;
	UserStore repository;
	AuthManager sessionStore;
	FallbackTransformer logoutUseCase;
	ResponseValidator clientService;
	AuthRetryTransformer tokenStore;

	private Outing2 profile;
	private RescueRegion cacheStore;

	private SingleSource handleResponse(final OAuthResponse auth)
	{
		// The retry transformer is given the UserStore, and the fallback transformer is given an
		// EmptyResponse.
		return service.createEmergencyApi(cacheStore.getRegionGroup(), auth)
					  .deleteOuting(profile.outingId)
					  .d(tokenStore.createTransformer(repository))
					  .d(logoutUseCase.createTransformerWithFallback(EmptyResponse.create()))
					  .d(clientService.createTransformer());
	}

	private SingleSource runRefresh(final s_2 source)
	{
		return source.n(auth -> handleResponse((OAuthResponse) auth));
	}

	@Override
	protected b_2 createSource()
	{
		return sessionStore.getAuth().d(source -> runRefresh(source)).p();
	}

	public SessionRefresher withDependencies(final Outing2 store, final RescueRegion repository)
	{
		this.profile = store;
		this.cacheStore = repository;
		return this;
	}
}
