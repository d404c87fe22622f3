/*
 * Wraps one non-null GuardianAngel2, exposed through getSource, and takes equality, hash code and
 * text form from it alone.
 */
package app.dataset;

import guardian.angel.GuardianAngel2;

abstract class GuardianAngelDatasetValue extends DatasetProvider {

    GuardianAngelDatasetValue(
            GuardianAngel2 guardianAngel) {
        if (guardianAngel == null) {
            throw new NullPointerException("Null guardianAngel");
        }
        this.guardianAngel = guardianAngel;
    }

    private final GuardianAngel2 guardianAngel;

    @Override
    public GuardianAngel2 getSource() {
        return guardianAngel;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any DatasetProvider whose getSource equals this guardian angel.
        if (o instanceof DatasetProvider) {
            DatasetProvider that = (DatasetProvider) o;
            return (guardianAngel.equals(that.getSource()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1000003 XOR the GuardianAngel2 hash, so a hash of 0 gives 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= guardianAngel.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "GuardianAngelDataset{"
                + "guardianAngel=" + guardianAngel
                + "}";
    }

}
