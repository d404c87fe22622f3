// Stand-in for com.google.android.gms.maps.MapsInitializer (Play services Maps): there is no renderer to load.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    public interface OnMapsSdkInitializedCallback {
        void onMapsSdkInitialized(Renderer renderer);
    }

    private MapsInitializer() {}

    /**
     * Always returns 0 (success), whereas Maps may return Play services errors.
     */
    public static synchronized int initialize(Context context, Renderer preferred, OnMapsSdkInitializedCallback callback) {
        if (callback != null) callback.onMapsSdkInitialized(preferred != null ? preferred : Renderer.LEGACY);
        return 0;
    }
}
