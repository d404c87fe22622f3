/*
 * Immutable emergency message serialized with Gson under the snake_case keys on its accessors.
 * init builds one from an SosEvent. Device details come from the event's device, and position,
 * altitude, accuracy and time come from the incident's latest location, with zeros and the current
 * time used when there is none. Battery level is also rounded and clamped, the language is picked
 * from user or device, and type is set from network availability. create is the positional
 * constructor everything goes through, and the with-methods return changed copies.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import format.DecimalFormats;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;

import app.dataset.SosEvent;

import java.math.BigDecimal;

import network.NetworkPolicy;

import timeutil.TimeConversions;

import datetime.DateTime;

@AutoValue
public abstract class IntraEmergencyMessage {

  @SerializedName("device_id")
  public abstract String deviceId();

  @SerializedName("device_name")
  public abstract String deviceName();

  @SerializedName("app_version")
  public abstract String appVersion();

  @SerializedName("system_version")
  public abstract String systemVersion();

  @SerializedName("platform")
  public abstract String platform();

  @SerializedName("latitude")
  public abstract BigDecimal latitude();

  @SerializedName("longitude")
  public abstract BigDecimal longitude();

  @SerializedName("altitude")
  public abstract BigDecimal altitude();

  @SerializedName("accuracy")
  public abstract BigDecimal accuracy();

  @SerializedName("location_updated")
  public abstract DateTime locationUpdated();

  @SerializedName("battery_level")
  public abstract BigDecimal batteryLevel();

  @SerializedName("language")
  public abstract String language();

  /**
   * The method is named type, but its serialized key is type_id.
   */
  @SerializedName("type_id")
  public abstract int type();

  public abstract IntraEmergencyMessage withDeviceId(String deviceId);

  public abstract IntraEmergencyMessage withDeviceName(String deviceName);

  public abstract IntraEmergencyMessage withAppVersion(String appVersion);

  public abstract IntraEmergencyMessage withSystemVersion(String systemVersion);

  public abstract IntraEmergencyMessage withPlatform(String platform);

  public abstract IntraEmergencyMessage withLatitude(BigDecimal latitude);

  public abstract IntraEmergencyMessage withType(int type);

  public abstract IntraEmergencyMessage withLongitude(BigDecimal longitude);

  public abstract IntraEmergencyMessage withAltitude(BigDecimal altitude);

  public abstract IntraEmergencyMessage withAccuracy(BigDecimal accuracy);

  public abstract IntraEmergencyMessage withLocationUpdated(DateTime locationUpdated);

  public abstract IntraEmergencyMessage withBatteryLevel(BigDecimal batteryLevel);

  public abstract IntraEmergencyMessage withLanguage(String language);

  /**
   * Thirteen positional parameters. Latitude, longitude, altitude, accuracy and batteryLevel share
   * the BigDecimal type, so keep their order exactly as in the constructor.
   */
  public static IntraEmergencyMessage create(String deviceId,
                                             String deviceName,
                                             String appVersion,
                                             String systemVersion,
                                             String platform,
                                             BigDecimal latitude,
                                             BigDecimal longitude,
                                             BigDecimal altitude,
                                             BigDecimal accuracy,
                                             DateTime locationUpdated,
                                             BigDecimal batteryLevel,
                                             String language,
                                             int type) {
    return new AutoValue_IntraEmergencyMessage(deviceId,
                                               deviceName,
                                               appVersion,
                                               systemVersion,
                                               platform,
                                               latitude,
                                               longitude,
                                               altitude,
                                               accuracy,
                                               locationUpdated,
                                               batteryLevel,
                                               language,
                                               type);
  }

  /**
   * Reads the device and the latest location from the event once, then computes each field before
   * a single create call. Apart from the location lookup, the device and the user must both be
   * present on the event.
   */
  public static IntraEmergencyMessage init(SosEvent sosEvent) {

    // May be null when the incident has no position yet. Each location-based value below checks
    // for that.
    Location location = sosEvent.getIncident().latestLocation();

    String deviceId = sosEvent.getDevice().uuid();
    String deviceName = sosEvent.getDevice().model();
    String appVersion = sosEvent.getDevice().appVersion();
    String systemVersion = sosEvent.getDevice().systemVersion();
    String platform = sosEvent.getDevice().platform().getValue();

    // With no location, latitude and longitude both become DecimalFormats.round(0, 5, false).
    // Otherwise the reading's double value is passed with 5 and false.
    BigDecimal latitude = DecimalFormats.round((location != null) ? location.latitude().doubleValue() : 0d, 5, false);
    BigDecimal longitude = DecimalFormats.round((location != null) ? location.longitude().doubleValue() : 0d, 5, false);
    // Altitude and accuracy pass 2 and true to DecimalFormats.round, where latitude and longitude
    // pass 5 and false.
    BigDecimal altitude = DecimalFormats.round((location != null) ? location.altitude().doubleValue() : 0d, 2, true);
    // Math.max clamps a negative accuracy to zero before rounding, so a reading of -1.0 is sent as
    // round(0, 2, true). A missing location gives the same result.
    BigDecimal accuracy = DecimalFormats.round(Math.max((location != null) ? location.accuracy().doubleValue() : 0d, 0d), 2, true);
    // Without a location the timestamp is TimeConversions.now(), so the message then carries its
    // creation time instead of a fix time.
    DateTime locationUpdated = (location != null) ? location.date() : TimeConversions.now();
    // Battery is clamped at zero the same way as accuracy, then rounded with 1 and true. For
    // example -1 becomes round(0, 1, true).
    BigDecimal batteryLevel = DecimalFormats.round(Math.max(sosEvent.getDevice().battery().doubleValue(), 0d), 1, true);

    // The user's preferredLanguage wins when it is non-null. Otherwise the device language is
    // used, and getCode() is called on whichever is chosen.
    String language = ((sosEvent.getUser().preferredLanguage() != null) ? sosEvent.getUser().preferredLanguage() : sosEvent.getDevice().language()).getCode();
    // The type is 1 when NetworkPolicy.isAvailable() returns true at the moment of building,
    // otherwise 2. It is fixed in the message and does not follow later changes in connectivity.
    int type = (NetworkPolicy.isAvailable()) ? 1 : 2;

    return create(deviceId,
                  deviceName,
                  appVersion,
                  systemVersion,
                  platform,
                  latitude,
                  longitude,
                  altitude,
                  accuracy,
                  locationUpdated,
                  batteryLevel,
                  language,
                  type);
  }

  /**
   * Returns the Gson adapter that writes the keys above, built with the Gson instance passed in.
   */
  public static TypeAdapter<IntraEmergencyMessage> typeAdapter(Gson gson) {
    return new $AutoValue_IntraEmergencyMessage.GsonTypeAdapter(gson);
  }
}
