/*
 * Sets SessionRefresher's package-private collaborator fields, one static setter each. The setter
 * names do not match the field names one to one: setSessionRepository fills sessionStore
 * (AuthManager), setCache fills tokenStore (AuthRetryTransformer), setFlowHandler fills
 * logoutUseCase (FallbackTransformer) and setClient fills clientService (ResponseValidator).
 */
package app.overview;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.di.AuthManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class SessionRefresherInjector
{
	public static void setSessionRepository(final SessionRefresher instance, final AuthManager sessionStore)
	{
		instance.sessionStore = sessionStore;
	}

	public static void setCache(final SessionRefresher instance, final AuthRetryTransformer tokenStore)
	{
		instance.tokenStore = tokenStore;
	}

	public static void setService(final SessionRefresher instance, final ApiClientFactory service)
	{
		instance.service = service;
	}

	public static void setClient(final SessionRefresher instance, final ResponseValidator clientService)
	{
		instance.clientService = clientService;
	}

	public static void setFlowHandler(final SessionRefresher instance, final FallbackTransformer logoutUseCase)
	{
		instance.logoutUseCase = logoutUseCase;
	}

	public static void setRepository(final SessionRefresher instance, final UserStore repository)
	{
		instance.repository = repository;
	}
}
