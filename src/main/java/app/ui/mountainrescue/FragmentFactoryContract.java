/*
 * Extends ProviderConsumer and nests FragmentWrapper, which hands a MountainRescueFragment to the
 * ServiceModuleBase constructor.
 */
package app.ui.mountainrescue;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface FragmentFactoryContract extends ProviderConsumer {

	class FragmentWrapper extends ServiceModuleBase {

		/**
		 * Package-private, so only code in this package can build a wrapper.
		 */
		FragmentWrapper(MountainRescueFragment fragment) {
			super(fragment);
		}
	}

}
