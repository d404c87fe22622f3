/*
 * Concrete FormSettings value that passes its sixteen arguments unchanged to
 * NetworkConfigurationBase and adds no fields or methods of its own.
 */
package app.config;

/**
 * The value FormSettings.create builds; its arguments are the network values in JSON order.
 */
final class FormSettingsValue extends NetworkConfigurationBase {

    /**
     * Arguments are passed on by position; most are Strings, so two swapped arguments of the same
     * type still compile and silently change what a getter returns.
     */
    FormSettingsValue(String emergencySharedSecret, String emergencyTestSharedSecret, String emergencyUnsecureSharedSecret, String emergencyServiceHost, String emergencyTestServiceHost, String emergencyUnsecureServiceHost, String emergencyServicePath, String emergencyTestServicePath, Integer emergencyServiceTimeout, Integer emergencyServiceActivationTimeout, String emergencyServiceVersion, String intraServiceHost, Integer intraServiceTimeout, String intraServiceVersion, Boolean isEmergencyAllowed, Boolean isUnsecureConnectionAllowed) {
        super(emergencySharedSecret, emergencyTestSharedSecret, emergencyUnsecureSharedSecret, emergencyServiceHost, emergencyTestServiceHost, emergencyUnsecureServiceHost, emergencyServicePath, emergencyTestServicePath, emergencyServiceTimeout, emergencyServiceActivationTimeout, emergencyServiceVersion, intraServiceHost, intraServiceTimeout, intraServiceVersion, isEmergencyAllowed, isUnsecureConnectionAllowed);
    }
}
