/*
 * Enumerates seven profile sections, each storing a constant lowercase string key set in the
 * constructor and returned by getKey; every key is its constant's name in lowercase snake case.
 */
package app.analytics2;

public enum ProfileSection {

    USER("user"),

    PERSONAL_INFO("personal_info"),

    NEXT_OF_KIN("next_of_kin"),

    MEDICAL_INFO("medical_info"),

    TEMPORARY_INFO("temporary_info"),

    REPORT_PROBLEM("report_problem"),

    SETTINGS("settings");

    private final String key;

    ProfileSection(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
