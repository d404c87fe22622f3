// Stand-in: minified name of com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings; b_2 is its Builder (e = setMinimumFetchIntervalInSeconds, c = build).
package Q3;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class k_2 extends FirebaseRemoteConfigSettings {
    k_2(b_2 builder) { super(builder); }

    public static class b_2 extends FirebaseRemoteConfigSettings.Builder {
        public b_2 e(long seconds) { setMinimumFetchIntervalInSeconds(seconds); return this; }

        public k_2 c() { return new k_2(this); }
    }
}
