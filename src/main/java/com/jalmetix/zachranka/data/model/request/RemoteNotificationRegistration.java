/*
 * Turns a PushRegistrationRequest into the JSON record that registers a device for remote
 * notifications, written by Gson through the adapter from typeAdapter. init takes the token, the
 * device details and the language, plus the request time passed through b_2.a with the pattern
 * dd.MM.yyyy HH:mm. It hands all eight Strings to create in positional order.
 */
package com.jalmetix.zachranka.data.model.request;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.jalmetix.zachranka.data.model.domain.PushRegistrationRequest;

import org.b.a.b.b_2;

@AutoValue
public abstract class RemoteNotificationRegistration {

    public static TypeAdapter<RemoteNotificationRegistration> typeAdapter(Gson gson) {
        return new AutoValue_RemoteNotificationRegistration.GsonTypeAdapter(gson);
    }

    /**
     * A null device or user in the request makes init throw NullPointerException through the
     * chained calls.
     */
    public static RemoteNotificationRegistration init(PushRegistrationRequest registrationRequest) {
        return create(registrationRequest.firebaseToken(),
                b_2.a("dd.MM.yyyy HH:mm").a(registrationRequest.dateTime()),
                registrationRequest.device().deviceName(),
                registrationRequest.device().deviceId(),
                (registrationRequest.user().language() != null) ? registrationRequest.user().language() : registrationRequest.device().language(),
                registrationRequest.device().appVersion(),
                registrationRequest.device().systemVersion(),
                registrationRequest.device().system());
    }

    /**
     * deviceName comes before deviceId here, the reverse of EmergencySandbox.create. All eight
     * parameters are Strings, so a misordered call still compiles.
     */
    public static RemoteNotificationRegistration create(String firebaseToken, String dateTime, String deviceName, String deviceId, String language, String appVersion, String systemVersion, String system) {
        return new AutoValue_RemoteNotificationRegistration(firebaseToken, dateTime, deviceName, deviceId, language, appVersion, systemVersion, system);
    }

    /**
     * The token is sent under the key apn and system under os, so renaming these methods leaves
     * the JSON unchanged.
     */
    @SerializedName("apn") public abstract String firebaseToken();
    public abstract String dateTime();
    @SerializedName("device_name") public abstract String deviceName();
    @SerializedName("device_id") public abstract String deviceId();
    @SerializedName("lang") public abstract String language();
    @SerializedName("app_version") public abstract String appVersion();
    @SerializedName("system_version") public abstract String systemVersion();
    @SerializedName("os") public abstract String system();

    public abstract RemoteNotificationRegistration withAppVersion(String version);

    public abstract RemoteNotificationRegistration withDateTime(String dateTime);

    public abstract RemoteNotificationRegistration withDeviceId(String deviceId);

    public abstract RemoteNotificationRegistration withDeviceName(String deviceName);

    public abstract RemoteNotificationRegistration withFirebaseToken(String firebaseToken);

    public abstract RemoteNotificationRegistration withLanguage(String language);

    public abstract RemoteNotificationRegistration withSystem(String system);

    public abstract RemoteNotificationRegistration withSystemVersion(String systemVersion);
}
