/*
 * Immutable SMS settings exposed through PhoneSettings' getters. Equality requires the other
 * object to be an SmsConfigurationCore and compares all four fields with Objects.equals, so null
 * equals null; hashCode covers the same four fields, keeping the two consistent.
 */
package app.config;

import java.util.Objects;

/**
 * Holds the four SMS values in JSON order: the emergency number (getPattern), the intra number
 * (getExample), the encoding shift (getDigitCount) and whether SMS alarms are allowed
 * (isPrefixRequired).
 */
abstract class SmsConfigurationCore extends PhoneSettings {
    private final String phoneNumberEmergency;
    private final String phoneNumberIntra;
    /**
     * Boxed and may be null, in which case getDigitCount returns null.
     */
    private final Integer encodingShift;
    /**
     * Null, true and false are three distinct states: instances that differ only in true against
     * null are unequal.
     */
    private final Boolean isEmergencyAllowed;

    SmsConfigurationCore(String phoneNumberEmergency, String phoneNumberIntra, Integer encodingShift, Boolean isEmergencyAllowed) {
        this.phoneNumberEmergency = phoneNumberEmergency;
        this.phoneNumberIntra = phoneNumberIntra;
        this.encodingShift = encodingShift;
        this.isEmergencyAllowed = isEmergencyAllowed;
    }

    @Override public String getPattern() { return phoneNumberEmergency; }

    @Override public String getExample() { return phoneNumberIntra; }

    @Override public Integer getDigitCount() { return encodingShift; }

    @Override public Boolean isPrefixRequired() { return isEmergencyAllowed; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SmsConfigurationCore)) return false;
        SmsConfigurationCore other = (SmsConfigurationCore) o;
        return Objects.equals(phoneNumberEmergency, other.phoneNumberEmergency) && Objects.equals(phoneNumberIntra, other.phoneNumberIntra)
                && Objects.equals(encodingShift, other.encodingShift) && Objects.equals(isEmergencyAllowed, other.isEmergencyAllowed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phoneNumberEmergency, phoneNumberIntra, encodingShift, isEmergencyAllowed);
    }

    @Override
    public String toString() {
        // encodingShift is left out of the text.
        return "SmsConfiguration{emergency=" + phoneNumberEmergency + ", intra=" + phoneNumberIntra + ", allowed=" + isEmergencyAllowed + "}";
    }
}
