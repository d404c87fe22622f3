// Demo build switch: a demo shows the app without reaching the rescue services. Off in production; -Dzachranka.policy.demo=true turns it on, like the switches of network.NetworkPolicy.
package config;

public final class DemoMode {
    private DemoMode() {
    }

    /**
     * Reads the system property on every call, so a change takes effect at the next check. Any
     * value other than true, in any letter case, means off.
     */
    public static boolean isEnabled() {
        return Boolean.parseBoolean(System.getProperty("zachranka.policy.demo", "false"));
    }

    /**
     * Always gives the same answer as isEnabled.
     */
    public static boolean isActive() {
        return isEnabled();
    }
}
