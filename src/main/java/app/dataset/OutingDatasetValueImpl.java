/*
 * Concrete value built by the outing adapter's read, handing outing, region and isUpdating
 * unchanged to the base constructor.
 */
package app.dataset;

import app.model.RescueRegion;
import outing2.Outing2;

@SuppressWarnings("ALL")
final class OutingDatasetValueImpl extends OutingDatasetBase {
    OutingDatasetValueImpl(final Outing2 outing, final RescueRegion region, final boolean isUpdating) {
        super(outing, region, isUpdating);
    }
}
