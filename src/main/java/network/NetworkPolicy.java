/*
 * Every query reads its system property again at call time, so a property changed while running
 * changes later answers; nothing is cached. Several flags take another flag as their default:
 * restricted and secondaryEndpoint default to debugBuild, and skipCountryCheck defaults to
 * debugBuild or mock. Overriding debugBuild alone therefore shifts all three unless each has its
 * own property.
 */
package network;

/**
 * Build-time policy of the app: which channel an alarm takes, whether the app is online, and the
 * switches of debug and test builds. Values are those of the production build; each can be
 * overridden with the system property "zachranka.policy.<name>" (e.g. -Dzachranka.policy.debugBuild=true),
 * which tests and the start command use.
 */
public final class NetworkPolicy {

    private NetworkPolicy() {
    }

    /**
     * Boolean.parseBoolean is true only for "true", ignoring case. Any other value that is set,
     * even "1" or "yes", gives false rather than the production default.
     */
    private static boolean flag(String name, boolean productionValue) {
        String value = System.getProperty("zachranka.policy." + name);
        return value != null ? Boolean.parseBoolean(value) : productionValue;
    }

    public static boolean isDebugBuild() {
        return flag("debugBuild", false);
    }

    public static boolean isMockEnabled() {
        return flag("mock", false);
    }

    /** Offline builds send alarms by SMS to the stored number only. */
    public static boolean isOfflineMode() {
        return flag("offline", false);
    }

    /**
     * The seven connectivity queries from here down to isAllowed all return the negated offline
     * flag, so they never disagree.
     */
    public static boolean isConnected() {
        return !isOfflineMode();
    }

    public static boolean isOnline() {
        return !isOfflineMode();
    }

    public static boolean isAvailable() {
        return !isOfflineMode();
    }

    public static boolean isNetworkAvailable() {
        return !isOfflineMode();
    }

    public static boolean isNetworkAllowed() {
        return !isOfflineMode();
    }

    public static boolean isEnabled() {
        return !isOfflineMode();
    }

    public static boolean isAllowed() {
        return !isOfflineMode();
    }

    /** A failed online alarm falls back to SMS. */
    public static boolean isFallbackEnabled() {
        return flag("smsFallback", true);
    }

    public static boolean isSmsFirst() {
        return flag("smsFirst", false);
    }

    /** Restricted (test and debug) builds report no crashes and keep no session. */
    public static boolean isRestricted() {
        // Example: with -Dzachranka.policy.debugBuild=true and no restricted property, this
        // returns true. An explicit restricted=false still wins.
        return flag("restricted", isDebugBuild());
    }

    /** Release builds; emulator detection is off in them. */
    public static boolean isActive() {
        // Has no property of its own; it follows debugBuild only.
        return !isDebugBuild();
    }

    public static boolean useShortFetchInterval() {
        return isDebugBuild();
    }

    public static boolean isVerificationBypassed() {
        // Defaults to the mock flag, so a mock build bypasses verification unless
        // verificationBypassed=false is set.
        return flag("verificationBypassed", isMockEnabled());
    }

    public static boolean skipsVerificationRequest() {
        return isVerificationBypassed();
    }

    public static boolean skipsCountryCheck() {
        // Either a debug build or mock mode turns this on by default.
        return flag("skipCountryCheck", isDebugBuild() || isMockEnabled());
    }

    /** Alarm channel: "alert" (the emergency alert API), "ngsos" or "mixed" (both). */
    private static String channel() {
        // Compared case-sensitively with equals. An unknown value such as "ALERT" makes
        // sendsAlertOnly false and sendsToNgSos true, while isMixedMode stays false.
        return System.getProperty("zachranka.policy.channel", "alert");
    }

    public static boolean sendsAlertOnly() {
        return "alert".equals(channel());
    }

    public static boolean sendsToNgSos() {
        // True for both "ngsos" and "mixed".
        return !sendsAlertOnly();
    }

    public static boolean isMixedMode() {
        return "mixed".equals(channel());
    }

    /** Alert requests go through the intra API with the user's token. */
    public static boolean useIntraChannel() {
        return flag("intraChannel", false);
    }

    public static boolean useSecondaryEndpoint() {
        return flag("secondaryEndpoint", isDebugBuild());
    }

    public static boolean isActionHidden() {
        return flag("actionHidden", false);
    }

    public static boolean useAlternateSplash() {
        return flag("alternateSplash", false);
    }
}
