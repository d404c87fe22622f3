// V2.5 contacts page of the outing wizard: its injector and what it hands out.
package com.jalmetix.zachranka.cz.ui.outing.contacts;

import app.resources.ResourceHelper;

import dagger.Provides;

import outing.ui.OutingPresenter;

public interface OutingContactsComponent {

    /** Sets the page's presenter and adapter. */
    void inject(OutingContactsFragment fragment);

    class OutingContactsModule {
        private final OutingContactsFragment fragment;

        public OutingContactsModule(OutingContactsFragment fragment) {
            this.fragment = fragment;
        }

        @Provides
        OutingContactsPresenter providePresenter(OutingPresenter outing) {
            // The contacts presenter needs only the shared wizard presenter; it reads and writes
            // the outing through it.
            return new OutingContactsPresenter(outing);
        }

        @Provides
        OutingContactsAdapter provideAdapter(ResourceHelper resources) {
            OutingContactsAdapter adapter = new OutingContactsAdapter();
            // The adapter's context and helper are assigned fields, not constructor arguments, so
            // both are set before the adapter is returned.
            adapter.context = fragment.requireContext();
            // This module has no ResourceHelper provider, so the helper comes from the enclosing
            // graph.
            adapter.adapterHelper = resources;
            return adapter;
        }
    }
}
