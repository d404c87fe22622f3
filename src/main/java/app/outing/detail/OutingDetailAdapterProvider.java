/*
 * Builds a fresh OutingDetailAdapter on every get call and fills its context and callbacks from
 * the two held providers through OutingDetailAdapterInjector. The constructor and create only
 * store the providers, so nothing is resolved until get runs.
 */
package app.outing.detail;

import mountainrescue.view.OutingDetailCallbacks;

import android.content.Context;

import i9.c_2;

public final class OutingDetailAdapterProvider implements c_2
{
	private final c_2 contextProvider;
	private final c_2 callbacksProvider;

	public OutingDetailAdapterProvider(
		final c_2 contextProvider,
		final c_2 callbacksProvider)
	{
		this.contextProvider = contextProvider;
		this.callbacksProvider = callbacksProvider;
	}

	public static OutingDetailAdapterProvider create(final c_2 contextProvider, final c_2 callbacksProvider)
	{
		return new OutingDetailAdapterProvider(contextProvider, callbacksProvider);
	}

	public static OutingDetailAdapter newInstance()
	{
		return new OutingDetailAdapter();
	}

	@Override
	public OutingDetailAdapter get()
	{
		// Each cast throws ClassCastException if its provider yields an object of another type.
		OutingDetailAdapter instance = newInstance();
		OutingDetailAdapterInjector.setContext(instance, (Context) contextProvider.get());
		OutingDetailAdapterInjector.setCallbacks(instance, (OutingDetailCallbacks) callbacksProvider.get());
		return instance;
	}
}
