/*
 * Concrete item that MedicalInfoItem.create and the JSON reader instantiate; it adds nothing to
 * its parents.
 */
package medicalinfo;

final class ConcreteMedicalInfoItem extends IdentifiedMedicalInfoItem {

    ConcreteMedicalInfoItem(int identifier) {
        super(identifier);
    }

}
