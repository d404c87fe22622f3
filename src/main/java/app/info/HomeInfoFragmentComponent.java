/*
 * Declares the home info fragment's component; its nested holder hands the fragment to
 * ServiceModuleBase as a module.
 */
package app.info;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface HomeInfoFragmentComponent extends ProviderConsumer {

	class HomeInfoFragmentHolder extends ServiceModuleBase {

		public HomeInfoFragmentHolder(HomeInfoFragment host) {
			super(host);
		}

	}
}
