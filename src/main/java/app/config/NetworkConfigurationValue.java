/*
 * Concrete, final network configuration type whose only member is a constructor forwarding sixteen
 * values to NetworkConfigurationBase in its parameter order.
 */
package app.config;

final class NetworkConfigurationValue extends NetworkConfigurationBase {

    /**
     * Built by read() in the network adapter; it adds nothing to the base.
     */
    NetworkConfigurationValue(String emergencySharedSecret, String emergencyTestSharedSecret, String emergencyUnsecureSharedSecret, String emergencyServiceHost, String emergencyTestServiceHost, String emergencyUnsecureServiceHost, String emergencyServicePath, String emergencyTestServicePath, Integer emergencyServiceTimeout, Integer emergencyServiceActivationTimeout, String emergencyServiceVersion, String intraServiceHost, Integer intraServiceTimeout, String intraServiceVersion, Boolean isEmergencyAllowed, Boolean isUnsecureConnectionAllowed) {
        // Values are passed on by position, so two swapped arguments of the same type still
        // compile but end up behind the wrong getters.
        super(emergencySharedSecret, emergencyTestSharedSecret, emergencyUnsecureSharedSecret, emergencyServiceHost, emergencyTestServiceHost, emergencyUnsecureServiceHost, emergencyServicePath, emergencyTestServicePath, emergencyServiceTimeout, emergencyServiceActivationTimeout, emergencyServiceVersion, intraServiceHost, intraServiceTimeout, intraServiceVersion, isEmergencyAllowed, isUnsecureConnectionAllowed);
    }
}
