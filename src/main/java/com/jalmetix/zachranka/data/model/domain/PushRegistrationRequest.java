/*
 * Bundles a push token with the registration time, the Device it came from and an
 * AlarmRequest.User. All four are held as given, with no null checks or copies, and returned
 * through plain accessors.
 */
package com.jalmetix.zachranka.data.model.domain;

import org.b.a.g;

/**
 * A phone's push token as registered with the server, with the user's language.
 */
public final class PushRegistrationRequest {
    private final String firebaseToken;
    private final g dateTime;
    private final Device device;
    private final AlarmRequest.User user;

    public PushRegistrationRequest(String firebaseToken, g dateTime, Device device, AlarmRequest.User user) {
        this.firebaseToken = firebaseToken;
        this.dateTime = dateTime;
        this.device = device;
        this.user = user;
    }

    public String firebaseToken() { return firebaseToken; }

    public g dateTime() { return dateTime; }

    public Device device() { return device; }

    public AlarmRequest.User user() { return user; }
}
