/*
 * Declares the outing screen's callback interface and nests the adapter that initViews passes to
 * the outing component, handing it the fragment.
 */
package app.outing;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface OutingFragmentCallbacks extends ProviderConsumer {
	class OutingFragmentCallbacksAdapter extends ServiceModuleBase {
		/**
		 * @param o the fragment
		 */
		OutingFragmentCallbacksAdapter(OutingOptionsFragment o) {
			super(o);
		}
	}
}
