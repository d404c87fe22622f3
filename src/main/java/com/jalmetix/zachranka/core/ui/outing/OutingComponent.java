package com.jalmetix.zachranka.core.ui.outing;

import app.callback.ViewConsumer;
import app.outing.OutingFragmentCallbacks;
import app.outing.contacts.OutingContactFragmentComponent;
import app.outing.ui.OutingFragmentContract;
import app.outing3.OutingRoutePointFlow;
import app.ui.mountainrescue.FragmentFactoryContract;
import dagger.Provides;
import di.providers.AppModuleBase;
import app.model.RescueRegion;

/**
 * Scope for the outing wizard. Its pages inject through it.
 */
public interface OutingComponent extends ViewConsumer {

    /**
     * Each method takes a page-specific module and returns that page's own scope built under this
     * one.
     */
    OutingFragmentCallbacks injectDetailPresenter(OutingFragmentCallbacks.OutingFragmentCallbacksAdapter module);

    OutingRoutePointFlow injectDatePresenter(OutingRoutePointFlow.FlowCallback module);

    OutingContactFragmentComponent injectListPresenter(OutingContactFragmentComponent.FragmentInjector module);

    OutingFragmentContract injectCardPresenter(OutingFragmentContract.OutingFragmentWrapper module);

    FragmentFactoryContract injectMapPresenter(FragmentFactoryContract.FragmentWrapper module);

    /** The pages without a presenter of their own (summary, map): only the screen tracking. */
    void injectPage(app.base2.BaseFragment page);

    /**
     * Module built by OutingActivity from the intent; both values may be null, and a null id marks
     * a new outing.
     */
    class OutingArguments extends AppModuleBase {
        private final Integer outingId;

        private final RescueRegion region;

        OutingArguments(OutingActivity activity, Integer outingId, RescueRegion region) {
            super(activity);
            this.outingId = outingId;
            this.region = region;
        }

        @Provides
        boolean isNew() {
            // True only when no outing id came with the intent, which is also what gives the
            // new-outing title.
            return outingId == null;
        }

        @Provides
        Integer getOutingId() {
            return outingId;
        }

        @Provides
        RescueRegion getRegion() {
            return region;
        }
    }
}
