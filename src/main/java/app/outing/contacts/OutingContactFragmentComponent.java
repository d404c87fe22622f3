/*
 * Subcomponent contract for the contact fragment; FragmentInjector wraps the fragment as the
 * module that initViews hands to injectListPresenter.
 */
package app.outing.contacts;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface OutingContactFragmentComponent extends ProviderConsumer {

    class FragmentInjector extends ServiceModuleBase {
        FragmentInjector(OutingContactFragment context){
            super(context);
        }
    }
}
