/*
 * Sets OverviewLoader's package-private store and resources fields, with one static setter per
 * field.
 */
package app.overview;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;

public abstract class OverviewLoaderInjector
{
	public static void injectStore(final OverviewLoader instance, final GuardianAngelStore store)
	{
		instance.store = store;
	}

	public static void injectResources(final OverviewLoader instance, final ResourceHelper resources)
	{
		instance.resources = resources;
	}
}
