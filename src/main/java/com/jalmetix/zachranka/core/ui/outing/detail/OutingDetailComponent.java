/*
 * Scope for the outing detail screen, whose module carries the outing id as a plain int (0 when
 * the intent had none) and the region chosen by the activity.
 */
package com.jalmetix.zachranka.core.ui.outing.detail;

import app.callback.ViewConsumer;
import dagger.Provides;
import di.providers.AppModuleBase;
import app.model.RescueRegion;

public interface OutingDetailComponent extends ViewConsumer {

    /**
     * Built only by OutingDetailActivity, which passes the default region in place of a missing
     * one.
     */
    class OutingDetailArguments extends AppModuleBase {
        private final int outingId;
        private final RescueRegion region;

        OutingDetailArguments(OutingDetailActivity activity, int outingId, RescueRegion region) {
            super(activity);
            this.outingId = outingId;
            this.region = region;
        }

        @Provides
        int getOutingId() {
            return outingId;
        }

        @Provides
        RescueRegion getRegion() {
            return region;
        }
    }
}
