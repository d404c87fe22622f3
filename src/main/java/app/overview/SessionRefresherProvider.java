/*
 * Creates a new SessionRefresher on every get call and fills its six collaborators from the held
 * providers through SessionRefresherInjector. The constructor and create only store the providers,
 * so nothing is resolved until get runs. The outing and region must still be set afterwards
 * through withDependencies.
 */
package app.overview;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.di.AuthManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

public final class SessionRefresherProvider implements c_2
{
	private final c_2 serviceProvider;
	private final c_2 repositoryProvider;
	private final c_2 storeProvider;
	private final c_2 sessionProvider;
	private final c_2 clientProvider;
	private final c_2 cacheProvider;

	/**
	 * Argument order matters, because the providers are matched by position and not by type.
	 */
	public SessionRefresherProvider(
		final c_2 serviceProvider,
		final c_2 repositoryProvider,
		final c_2 storeProvider,
		final c_2 sessionProvider,
		final c_2 clientProvider,
		final c_2 cacheProvider)
	{
		this.serviceProvider = serviceProvider;
		this.repositoryProvider = repositoryProvider;
		this.storeProvider = storeProvider;
		this.sessionProvider = sessionProvider;
		this.clientProvider = clientProvider;
		this.cacheProvider = cacheProvider;
	}

	public static SessionRefresherProvider create(
		final c_2 serviceProvider,
		final c_2 repositoryProvider,
		final c_2 storeProvider,
		final c_2 sessionProvider,
		final c_2 clientProvider,
		final c_2 cacheProvider)
	{
		return new SessionRefresherProvider(serviceProvider, repositoryProvider, storeProvider, sessionProvider, clientProvider, cacheProvider);
	}

	public static SessionRefresher newInstance()
	{
		return new SessionRefresher();
	}

	@Override
	public SessionRefresher get()
	{
		SessionRefresher instance = newInstance();
		// Mapping used below: serviceProvider gives ApiClientFactory, repositoryProvider gives
		// UserStore, storeProvider gives AuthManager, sessionProvider gives FallbackTransformer,
		// clientProvider gives ResponseValidator and cacheProvider gives AuthRetryTransformer. A
		// provider that yields any other type makes its cast throw ClassCastException.
		SessionRefresherInjector.setService(instance, (ApiClientFactory) serviceProvider.get());
		SessionRefresherInjector.setRepository(instance, (UserStore) repositoryProvider.get());
		SessionRefresherInjector.setSessionRepository(instance, (AuthManager) storeProvider.get());
		SessionRefresherInjector.setFlowHandler(instance, (FallbackTransformer) sessionProvider.get());
		SessionRefresherInjector.setClient(instance, (ResponseValidator) clientProvider.get());
		SessionRefresherInjector.setCache(instance, (AuthRetryTransformer) cacheProvider.get());
		return instance;
	}
}
