/*
 * Assigns a NetworkManager's package-private context field, giving callers outside the package a
 * way to set it.
 */
package com.jalmetix.zachranka.core.helpers.network;

import android.content.Context;

public abstract class NetworkManagerContextSetter {
    public static void setContext(NetworkManager networkManager, Context context) {
        networkManager.context = context;
    }
}
