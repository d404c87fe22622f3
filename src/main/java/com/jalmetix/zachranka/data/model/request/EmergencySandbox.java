/*
 * Turns an AlarmRequest into a flat JSON emergency record that Gson writes through the adapter
 * returned by typeAdapter. init reads user, device and location data, turns numbers into display
 * strings with units, and passes fifteen values to create in a fixed positional order. Thirteen
 * values are Strings; only lat and lng stay numeric.
 */
package com.jalmetix.zachranka.data.model.request;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.jalmetix.zachranka.data.model.domain.AlarmRequest;

import java.math.BigDecimal;

import org.b.a.b.b_2;

@AutoValue
public abstract class EmergencySandbox {

    public static TypeAdapter<EmergencySandbox> typeAdapter(Gson gson) {
        return new AutoValue_EmergencySandbox.GsonTypeAdapter(gson);
    }

    /**
     * text and type get fixed values. The request time and the location time are both passed
     * through b_2.a with the pattern dd.MM.yyyy HH:mm, and the location time lands in old.
     */
    public static EmergencySandbox init(AlarmRequest request) {
        return create("Nouzová zpráva",
                b_2.a("dd.MM.yyyy HH:mm").a(request.dateTime()),
                request.device().deviceId(),
                request.device().deviceName(),
                String.format("%s %%",
                        new BigDecimal(request.device().batteryLevel().doubleValue()).setScale(1, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString()),
                (request.user().language() != null) ? request.user().language() : request.device().language(),
                String.format("%s m",
                        new BigDecimal(request.location().accuracy().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString()),
                b_2.a("dd.MM.yyyy HH:mm").a(request.location().time()),
                String.format("%s m",
                        new BigDecimal(request.location().altitude().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString()),
                request.location().latitude(),
                request.location().longitude(),
                request.device().appVersion(),
                request.device().systemVersion(),
                "Test CZ",
                request.user().educationReferral());
    }

    /**
     * Arguments are positional and mostly Strings, so swapping two of them, such as deviceId and
     * deviceName, still compiles and sends the wrong values.
     */
    public static EmergencySandbox create(String text, String dateTime, String deviceId, String deviceName, String batteryLevel, String language, String accuracy, String old, String altitude, Double lat, Double lng, String appVersion, String systemVersion, String type, String educationReferral) {
        return new AutoValue_EmergencySandbox(text, dateTime, deviceId, deviceName, batteryLevel, language, accuracy, old, altitude, lat, lng, appVersion, systemVersion, type, educationReferral);
    }

    public abstract String text();
    public abstract String dateTime();
    @SerializedName("device_id") public abstract String deviceId();
    @SerializedName("device_name") public abstract String deviceName();
    @SerializedName("battery_level") public abstract String batteryLevel();
    @SerializedName("lang")public abstract String language();
    public abstract String accuracy();
    public abstract String old();
    public abstract String altitude();
    public abstract Double lat();
    public abstract Double lng();
    @SerializedName("app_version")public abstract String appVersion();
    @SerializedName("system_version") public abstract String systemVersion();
    public abstract String type();
    @SerializedName("referral") public abstract String educationReferral();

    public abstract EmergencySandbox withText(String text);
    public abstract EmergencySandbox withDateTime(String dateTime);
    public abstract EmergencySandbox withDeviceId(String deviceId);
    public abstract EmergencySandbox withDeviceName(String deviceName);
    public abstract EmergencySandbox withBatteryLevel(String batteryLevel);
    public abstract EmergencySandbox withLanguage(String language);
    public abstract EmergencySandbox withAccuracy(String accuracy);
    public abstract EmergencySandbox withOld(String old);
    public abstract EmergencySandbox withAltitude(String altitude);
    public abstract EmergencySandbox withLat(Double lat);
    public abstract EmergencySandbox withLng(Double lng);
    public abstract EmergencySandbox withAppVersion(String appVersion);
    public abstract EmergencySandbox withSystemVersion(String systemVersion);
    public abstract EmergencySandbox withType(String type);
    public abstract EmergencySandbox withEducationReferral(String educationReferral);
}
