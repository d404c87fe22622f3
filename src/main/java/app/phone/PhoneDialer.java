/*
 * Keeps the application context when there is one, otherwise the given context, so the instance
 * holds no activity whenever an application context exists.
 */
package app.phone;

import android.content.Context;

import javax.inject.Inject;

/**
 * The device's phone, handed to EmergencyCallTask with the application context it dials from.
 */
public class PhoneDialer {
    private final Context context;

    @Inject
    public PhoneDialer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
