package app.ui.zalrelio;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface FragmentFactoryContract extends ProviderConsumer {

	/**
	 * Passed to injectMapPresenter in ZalreLioFragment.initViews; its constructor is
	 * package-private.
	 */
	class FragmentWrapper extends ServiceModuleBase {

		FragmentWrapper(ZalreLioFragment fragment) {
			super(fragment);
		}
	}

}
