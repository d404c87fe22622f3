/*
 * Immutable value of the sixteen network settings, exposed through FormSettings' form-label
 * getters, each returning one field. Equality and hashing both run over one array of all sixteen
 * values in declaration order, so two instances are equal only when every value matches. toString
 * prints just the two emergency service values and the intra host.
 */
package app.config;

import java.util.Arrays;

/**
 * Holds the sixteen network values in the order of the emergency service JSON. The FormSettings
 * getter returning each one is named beside it.
 */
abstract class NetworkConfigurationCore extends FormSettings {
    private final String emergencySharedSecret;          // getCityLabel
    private final String emergencyTestSharedSecret;      // getRequiredText
    private final String emergencyUnsecureSharedSecret;  // getErrorText
    private final String emergencyServiceHost;           // getTitle
    private final String emergencyTestServiceHost;       // getPostcodeLabel
    private final String emergencyUnsecureServiceHost;   // getSuccessText
    private final String emergencyServicePath;           // getSubtitle
    private final String emergencyTestServicePath;       // getCountryLabel
    /**
     * The Integer and Boolean fields are boxed and may be null; a caller unboxing such a getter
     * result then gets a NullPointerException.
     */
    private final Integer emergencyServiceTimeout;       // getPhoneMaxLength
    private final Integer emergencyServiceActivationTimeout; // getNameMaxLength
    private final String emergencyServiceVersion;        // getStreetLabel
    private final String intraServiceHost;               // getPlaceholder
    private final Integer intraServiceTimeout;           // getCodeLength
    private final String intraServiceVersion;            // getButtonText
    private final Boolean isEmergencyAllowed;            // isNameRequired
    private final Boolean isUnsecureConnectionAllowed;   // isEmailRequired

    /**
     * Values are stored by position; most are Strings, so a swapped pair of the same type compiles
     * and silently changes what a getter returns.
     */
    NetworkConfigurationCore(String emergencySharedSecret, String emergencyTestSharedSecret, String emergencyUnsecureSharedSecret, String emergencyServiceHost, String emergencyTestServiceHost, String emergencyUnsecureServiceHost, String emergencyServicePath, String emergencyTestServicePath, Integer emergencyServiceTimeout, Integer emergencyServiceActivationTimeout, String emergencyServiceVersion, String intraServiceHost, Integer intraServiceTimeout, String intraServiceVersion, Boolean isEmergencyAllowed, Boolean isUnsecureConnectionAllowed) {
        this.emergencySharedSecret = emergencySharedSecret;
        this.emergencyTestSharedSecret = emergencyTestSharedSecret;
        this.emergencyUnsecureSharedSecret = emergencyUnsecureSharedSecret;
        this.emergencyServiceHost = emergencyServiceHost;
        this.emergencyTestServiceHost = emergencyTestServiceHost;
        this.emergencyUnsecureServiceHost = emergencyUnsecureServiceHost;
        this.emergencyServicePath = emergencyServicePath;
        this.emergencyTestServicePath = emergencyTestServicePath;
        this.emergencyServiceTimeout = emergencyServiceTimeout;
        this.emergencyServiceActivationTimeout = emergencyServiceActivationTimeout;
        this.emergencyServiceVersion = emergencyServiceVersion;
        this.intraServiceHost = intraServiceHost;
        this.intraServiceTimeout = intraServiceTimeout;
        this.intraServiceVersion = intraServiceVersion;
        this.isEmergencyAllowed = isEmergencyAllowed;
        this.isUnsecureConnectionAllowed = isUnsecureConnectionAllowed;
    }

    @Override public String getCityLabel() { return emergencySharedSecret; }

    @Override public String getRequiredText() { return emergencyTestSharedSecret; }

    @Override public String getErrorText() { return emergencyUnsecureSharedSecret; }

    @Override public String getTitle() { return emergencyServiceHost; }

    @Override public String getPostcodeLabel() { return emergencyTestServiceHost; }

    @Override public String getSuccessText() { return emergencyUnsecureServiceHost; }

    @Override public String getSubtitle() { return emergencyServicePath; }

    @Override public String getCountryLabel() { return emergencyTestServicePath; }

    @Override public Integer getPhoneMaxLength() { return emergencyServiceTimeout; }

    @Override public Integer getNameMaxLength() { return emergencyServiceActivationTimeout; }

    @Override public String getStreetLabel() { return emergencyServiceVersion; }

    @Override public String getPlaceholder() { return intraServiceHost; }

    @Override public Integer getCodeLength() { return intraServiceTimeout; }

    @Override public String getButtonText() { return intraServiceVersion; }

    @Override public Boolean isNameRequired() { return isEmergencyAllowed; }

    @Override public Boolean isEmailRequired() { return isUnsecureConnectionAllowed; }

    /**
     * Builds a new array on every call; a field added to this class must be added here too, or
     * equals and hashCode ignore it.
     */
    private Object[] values() {
        return new Object[]{emergencySharedSecret, emergencyTestSharedSecret, emergencyUnsecureSharedSecret, emergencyServiceHost, emergencyTestServiceHost, emergencyUnsecureServiceHost, emergencyServicePath, emergencyTestServicePath, emergencyServiceTimeout, emergencyServiceActivationTimeout, emergencyServiceVersion, intraServiceHost, intraServiceTimeout, intraServiceVersion, isEmergencyAllowed, isUnsecureConnectionAllowed};
    }

    @Override
    public boolean equals(Object o) {
        // Any subclass instance holding the same sixteen values is equal, whatever its concrete
        // class; Arrays.equals uses each element's equals and treats two nulls as equal, so cores
        // that differ only in intraServiceTimeout, 30 against 60, are unequal.
        return o instanceof NetworkConfigurationCore && Arrays.equals(values(), ((NetworkConfigurationCore) o).values());
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the same array, consistent with equals; null elements count as 0.
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        // The other thirteen values are left out of the text.
        return "NetworkConfiguration{host=" + emergencyServiceHost + ", path=" + emergencyServicePath + ", intraHost=" + intraServiceHost + "}";
    }
}
