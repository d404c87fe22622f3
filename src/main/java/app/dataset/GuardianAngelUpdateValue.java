/*
 * Holds an update's identifier, archived flag and non-null GuardianAngel2, with equality, hash
 * code and text form taken from all three.
 */
package app.dataset;

import guardian.angel.GuardianAngel2;

abstract class GuardianAngelUpdateValue extends GuardianAngelUpdate2 {

    GuardianAngelUpdateValue(
            int identifier,
            boolean isArchived,
            GuardianAngel2 guardianAngel) {
        this.identifier = identifier;
        this.isArchived = isArchived;
        // Only guardianAngel is checked, because the two primitives cannot be null.
        if (guardianAngel == null) {
            throw new NullPointerException("Null guardianAngel");
        }
        this.guardianAngel = guardianAngel;
    }

    private final int identifier;

    @Override
    public GuardianAngel2 getGuardianAngel() {
        return guardianAngel;
    }

    @Override
    public int getIdentifier() {
        return identifier;
    }

    @Override
    public boolean isArchived() {
        return isArchived;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any GuardianAngelUpdate2, comparing the two primitives with == and the guardian
        // angel with equals.
        if (o instanceof GuardianAngelUpdate2) {
            GuardianAngelUpdate2 that = (GuardianAngelUpdate2) o;
            return (identifier == that.getIdentifier())
                    && (isArchived == that.isArchived())
                    && (guardianAngel.equals(that.getGuardianAngel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= identifier;
        h$ *= 1000003;
        // The identifier is XORed in as it is, and the flag as 1231 for true or 1237 for false,
        // the same values Boolean.hashCode uses. Each multiplication wraps on int overflow.
        h$ ^= isArchived ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= guardianAngel.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "GuardianAngelUpdateDataset{"
                + "identifier=" + identifier + ", "
                + "isArchived=" + isArchived + ", "
                + "guardianAngel=" + guardianAngel
                + "}";
    }

    private final boolean isArchived;

    private final GuardianAngel2 guardianAngel;

}
