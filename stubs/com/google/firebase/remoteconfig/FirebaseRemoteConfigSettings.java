// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (Remote Config, not served by any registry).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    protected FirebaseRemoteConfigSettings(Builder builder) { minimumFetchIntervalInSeconds = builder.interval; }

    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public static class Builder {
        long interval = 43200L;

        /**
         * Negative values are kept here, whereas Remote Config throws IllegalArgumentException for
         * them.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { interval = seconds; return this; }

        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(this); }
    }
}
