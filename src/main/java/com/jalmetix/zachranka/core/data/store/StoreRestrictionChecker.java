/*
 * Decides whether a rescue region is restricted. A region counts as restricted when the outing
 * store or the guardian angel store reports activity for it, and release clears the session store.
 */
package com.jalmetix.zachranka.core.data.store;

import app.model.RescueRegion;

public class StoreRestrictionChecker {

    DataStore session;
    OutingStore primaryRules;
    GuardianAngelStore secondaryRules;

    public void release() {
        session.clear();
    }

    public boolean isRestricted(RescueRegion region) {
        // Short-circuit OR: the first check that returns true stops the remaining store queries.
        if ( primaryRules.hasActiveOutings(region)
            || secondaryRules.isUpdatedBy(region)
            || primaryRules.hasUnconfirmedOutings(region)
            || secondaryRules.isRecentlyUpdated(region)
        ) {
            return true;
        }

        return false;
    }
}
