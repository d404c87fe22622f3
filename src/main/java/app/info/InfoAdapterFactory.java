/*
 * Provider that builds a new InfoAdapter on every get call and fills its presenter and context
 * from two other providers via InfoAdapterInjector.
 */
package app.info;

import android.content.Context;

import com.jalmetix.zachranka.core.ui.info.AlertInfoPresenter;

import i9.c_2;

public final class InfoAdapterFactory implements c_2 {
	private final c_2 presenterProvider;
	private final c_2 contextProvider;

	public InfoAdapterFactory(c_2 presenterProvider, c_2 contextProvider) {
		this.presenterProvider = presenterProvider;
		this.contextProvider = contextProvider;
	}

	public static InfoAdapterFactory create(c_2 presenterProvider, c_2 contextProvider) {
		return new InfoAdapterFactory(presenterProvider, contextProvider);
	}

	/**
	 * Returns a bare adapter with no presenter or context; get fills them in.
	 */
	public static InfoAdapter newInstance() {
		return new InfoAdapter();
	}

	@Override
	public InfoAdapter get() {
		InfoAdapter instance = newInstance();
		// Each provider's result is cast, so a provider supplying another type fails here with
		// ClassCastException.
		InfoAdapterInjector.injectPresenter(instance, (AlertInfoPresenter) presenterProvider.get());
		InfoAdapterInjector.injectContext(instance, (Context) contextProvider.get());
		return instance;
	}
}
