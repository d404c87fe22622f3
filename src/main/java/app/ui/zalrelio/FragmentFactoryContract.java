package app.ui.zalrelio;

import app.callback.ProviderConsumer;

import modules.FragmentModule;

public interface FragmentFactoryContract extends ProviderConsumer {

	/**
	 * Passed to injectMapPresenter in ZalreLioFragment.initViews; its constructor is
	 * package-private.
	 */
	class FragmentWrapper extends FragmentModule {

		FragmentWrapper(ZalreLioFragment fragment) {
			super(fragment);
		}
	}

}
