/*
 * Gives medical info items identity by their int identifier alone: any MedicalInfoItem that
 * reports the same identifier is equal, whatever its subclass.
 */
package medicalinfo;

abstract class BaseMedicalInfoItem extends MedicalInfoItem {
    private final int identifier;

    BaseMedicalInfoItem(int identifier) {
        this.identifier = identifier;
    }

    @Override
    public int getIdentifier() {
        return this.identifier;
    }

    @Override
    public boolean equals(Object item) {
        if (item == this) {
            return true;
        } else {
            if (item instanceof MedicalInfoItem) {
                MedicalInfoItem medicalInfoItem = (MedicalInfoItem) item;
                if (identifier == medicalInfoItem.getIdentifier()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equal identifiers give equal hashes, matching equals; identifier 1 hashes to 1000002,
        // and 0 hashes to 1000003.
        return identifier ^ 1000003;
    }

    @Override
    public String toString() {
        return "MedicalInfoItem{identifier=" + identifier + "}";
    }
}
