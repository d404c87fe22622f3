/*
 * Concrete PhoneSettings type built by SmsConfigurationBase's adapter; it passes its four values
 * unchanged to the base.
 */
package app.config;

final class SmsConfigurationValue extends SmsConfigurationBase {

    SmsConfigurationValue(String phoneNumberEmergency, String phoneNumberIntra, Integer encodingShift, Boolean isEmergencyAllowed) {
        super(phoneNumberEmergency, phoneNumberIntra, encodingShift, isEmergencyAllowed);
    }
}
