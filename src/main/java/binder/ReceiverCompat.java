/*
 * Registers a broadcast receiver, exported on Android 13 and newer, and returns whatever
 * registerReceiver returns.
 */
package binder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverCompat extends androidx.core.content.ContextCompat {
	public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
		if (ApiLevel.isAtLeastTiramisu()) {
			// Within this branch the flag is always RECEIVER_EXPORTED, so broadcasts from other
			// apps can reach the receiver.
			return context.registerReceiver(receiver, intentFilter, ApiLevel.isAtLeastTiramisu() ? Context.RECEIVER_EXPORTED : 0);
		} else {
			return context.registerReceiver(receiver, intentFilter);
		}
	}
}
