/*
 * Orders four medical sections with ids 1 to 4; last() returns the one with the highest id.
 */
package app.medical;

public enum MedicalSection {
    INITIAL(1),
    MEDICAL_INFO_EPILEPSY(2),
    MEDICAL_INFO_NEXT_OF_KIN(3),
    MEDICAL_INFO_MENTAL_ISSUES_REGULAR_MEDICATION(4);

    private final long id;

    MedicalSection(long id){
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public static MedicalSection last(){
        return MedicalSection.MEDICAL_INFO_MENTAL_ISSUES_REGULAR_MEDICATION;
    }
}
