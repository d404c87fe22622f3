/*
 * Injection contract for the fragment. FragmentHandle wraps the fragment so that initViews can
 * request a component for it.
 */
package app.verification.ui;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface VerificationFragmentContract extends ProviderConsumer {

	class FragmentHandle extends ServiceModuleBase {
		FragmentHandle(VerificationFragment fragment) {
			super(fragment);
		}
	}
}
