/*
 * Because the name is serialized, renaming a constant changes its serialized value.
 */
package emergency;

// Emergency service an NG SOS incident asks for and a PSAP answers for; serialized by its name.
public enum EmergencyServiceType {
    EMERGENCY_MEDICAL,
    FIRE,
    POLICE,
    MOUNTAIN_RESCUE
}
