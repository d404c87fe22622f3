/*
 * Holds a non-null outing, a non-null region and the updating flag, with equality, hash code and
 * text form built from all three.
 */
package app.dataset;

import app.model.RescueRegion;
import outing2.Outing2;

abstract class OutingDatasetValue extends OutingDataset {

    OutingDatasetValue(
            Outing2 outing,
            RescueRegion region,
            boolean isUpdating) {
        // The outing is checked before the region, so when both are null the message names the
        // outing.
        if (outing == null) {
            throw new NullPointerException("Null outing");
        }
        this.outing = outing;
        if (region == null) {
            throw new NullPointerException("Null region");
        }
        this.region = region;
        this.isUpdating = isUpdating;
    }

    private final Outing2 outing;

    @Override
    public boolean isUpdating() {
        return isUpdating;
    }

    @Override
    public Outing2 getOuting() {
        return outing;
    }

    @Override
    public RescueRegion getRegion() {
        return region;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any OutingDataset with an equal outing, an equal region and the same flag.
        if (o instanceof OutingDataset) {
            OutingDataset that = (OutingDataset) o;
            return (outing.equals(that.getOuting()))
                    && (region.equals(that.getRegion()))
                    && (isUpdating == that.isUpdating());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= outing.hashCode();
        h$ *= 1000003;
        h$ ^= region.hashCode();
        h$ *= 1000003;
        // The flag adds 1231 for true or 1237 for false, as Boolean.hashCode does, so two datasets
        // that differ only in the flag hash differently.
        h$ ^= isUpdating ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "OutingDataset{"
                + "outing=" + outing + ", "
                + "region=" + region + ", "
                + "isUpdating=" + isUpdating
                + "}";
    }

    private final boolean isUpdating;

    private final RescueRegion region;

}
