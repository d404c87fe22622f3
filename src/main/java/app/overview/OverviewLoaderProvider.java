/*
 * Creates a new OverviewLoader on each get call and injects the resources and then the store from
 * the two held providers. The profile is not set here, so callers still need to call setProfile
 * before use.
 */
package app.overview;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;

import i9.c_2;

public final class OverviewLoaderProvider implements c_2
{
	private final c_2 resourcesProvider;
	private final c_2 storeProvider;

	public OverviewLoaderProvider(
		final c_2 resourcesProvider,
		final c_2 storeProvider)
	{
		this.resourcesProvider = resourcesProvider;
		this.storeProvider = storeProvider;
	}

	public static OverviewLoaderProvider create(final c_2 resourcesProvider, final c_2 storeProvider)
	{
		return new OverviewLoaderProvider(resourcesProvider, storeProvider);
	}

	public static OverviewLoader newInstance()
	{
		return new OverviewLoader();
	}

	@Override
	public OverviewLoader get()
	{
		OverviewLoader instance = newInstance();
		OverviewLoaderInjector.injectResources(instance, (ResourceHelper) resourcesProvider.get());
		OverviewLoaderInjector.injectStore(instance, (GuardianAngelStore) storeProvider.get());
		return instance;
	}
}
