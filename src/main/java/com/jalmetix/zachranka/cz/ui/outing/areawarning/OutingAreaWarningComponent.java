// V2.5 area warning page of the outing wizard: its injector and what it hands out.
package com.jalmetix.zachranka.cz.ui.outing.areawarning;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.OutingStore;

import dagger.Provides;

import outingareawarning.OutingAreaWarningPresenter;

import outing.ui.OutingPresenter;

import warnings.WarningStore;

public interface OutingAreaWarningComponent {

    void inject(OutingAreaWarningFragment fragment);

    /**
     * Holds the fragment only to supply a context to the resource helper.
     */
    class OutingAreaWarningModule {
        private final OutingAreaWarningFragment fragment;

        public OutingAreaWarningModule(OutingAreaWarningFragment fragment) {
            this.fragment = fragment;
        }

        @Provides
        OutingAreaWarningPresenter providePresenter(OutingPresenter outing, WarningStore warningStore, OutingStore outingStore) {
            // The presenter gets the shared wizard presenter plus the warning and outing stores,
            // and each injection builds a new one.
            return new OutingAreaWarningPresenter(outing, warningStore, outingStore);
        }

        @Provides
        ResourceHelper provideResourceHelper() {
            // requireContext throws unless the fragment is attached, so this provider must run
            // after attach.
            return new ResourceHelper(fragment.requireContext());
        }
    }
}
