// V2.5 first page of the outing wizard: its injector and what it hands out (the presenter and one choice list per dialog).
package com.jalmetix.zachranka.cz.ui.outing.activity;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

import dagger.Provides;

import outingactivity.OutingPresenter;

public final class ActivityModule {
    /**
     * The private constructor means the class cannot be created from outside; it only groups the
     * injector and the module.
     */
    private ActivityModule() {
    }

    /** Injects the page; the area and region dialogs each get their own adapter. */
    public interface Injector {
        void inject(OutingActivityFragment fragment);
    }

    public static class FragmentModule {
        /**
         * Kept so the page can be read back through getFragment; the providers below do not use
         * it.
         */
        private final OutingActivityFragment fragment;

        public FragmentModule(OutingActivityFragment fragment) {
            this.fragment = fragment;
        }

        public OutingActivityFragment getFragment() {
            return fragment;
        }

        @Provides
        OutingPresenter providePresenter(outing.ui.OutingPresenter outing, DataStore areaStore) {
            // Each request gets a new page presenter built on the injected wizard presenter and
            // data store.
            return new OutingPresenter(outing, areaStore);
        }

        @Provides
        RadioButtonRecyclerViewAdapter provideAdapter() {
            // No scope annotation is shown, so every injection point receives a new instance.
            return new RadioButtonRecyclerViewAdapter();
        }
    }
}
