/*
 * Concrete EmergencySandbox value class plus a Gson TypeAdapter that maps its fifteen properties
 * to and from a flat JSON object. The constructor only forwards every value to the
 * $AutoValue_EmergencySandbox superclass. The adapter reads by switching on each member name and
 * writes every property in a fixed order. Several properties use snake_case keys, language uses
 * "lang" and educationReferral uses "referral", so read and write share one key table that must
 * change in both places together.
 */
package com.jalmetix.zachranka.data.model.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// @formatter:off
final class AutoValue_EmergencySandbox extends $AutoValue_EmergencySandbox {

  AutoValue_EmergencySandbox(
      String text,
      String dateTime,
      String deviceId,
      String deviceName,
      String batteryLevel,
      String language,
      String accuracy,
      String old,
      String altitude,
      Double lat,
      Double lng,
      String appVersion,
      String systemVersion,
      String type,
      String educationReferral) {
    super(
        text,
        dateTime,
        deviceId,
        deviceName,
        batteryLevel,
        language,
        accuracy,
        old,
        altitude,
        lat,
        lng,
        appVersion,
        systemVersion,
        type,
        educationReferral);
  }

  /**
   * Delegates each property to a sub-adapter for its type: lat and lng use the Double adapter, and
   * all thirteen others use the String adapter.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<EmergencySandbox> {

    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Double> doubleAdapter;

    /**
     * Both sub-adapters are looked up once here from the given Gson instance, so they follow that
     * instance's configuration for strings and doubles.
     */
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.doubleAdapter = gson.getAdapter(Double.class);
    }

    /**
     * A top-level JSON null yields null instead of an instance. Any key missing from the input
     * leaves its property null in the built object.
     */
    @Override
    public EmergencySandbox read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = null;
      String dateTime = null;
      String deviceId = null;
      String deviceName = null;
      String batteryLevel = null;
      String language = null;
      String accuracy = null;
      String old = null;
      String altitude = null;
      Double lat = null;
      Double lng = null;
      String appVersion = null;
      String systemVersion = null;
      String type = null;
      String educationReferral = null;
      // Walks the members in input order. A key that appears twice keeps the later value, because
      // each case simply reassigns its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so it leaves the property null exactly as
        // a missing key would.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Gson's String adapter also accepts JSON numbers and booleans as their text. A numeric
        // "accuracy" or "battery_level", for example, still reads as a string.
        switch (_name) {
          case "text": {
            text = stringAdapter.read(jsonReader);
            continue;
          }
          case "dateTime": {
            dateTime = stringAdapter.read(jsonReader);
            continue;
          }
          case "device_id": {
            deviceId = stringAdapter.read(jsonReader);
            continue;
          }
          case "device_name": {
            deviceName = stringAdapter.read(jsonReader);
            continue;
          }
          case "battery_level": {
            batteryLevel = stringAdapter.read(jsonReader);
            continue;
          }
          case "lang": {
            language = stringAdapter.read(jsonReader);
            continue;
          }
          case "accuracy": {
            accuracy = stringAdapter.read(jsonReader);
            continue;
          }
          case "old": {
            old = stringAdapter.read(jsonReader);
            continue;
          }
          case "altitude": {
            altitude = stringAdapter.read(jsonReader);
            continue;
          }
          // Only lat and lng are parsed as numbers, through the Double adapter.
          case "lat": {
            lat = doubleAdapter.read(jsonReader);
            continue;
          }
          case "lng": {
            lng = doubleAdapter.read(jsonReader);
            continue;
          }
          case "app_version": {
            appVersion = stringAdapter.read(jsonReader);
            continue;
          }
          case "system_version": {
            systemVersion = stringAdapter.read(jsonReader);
            continue;
          }
          case "type": {
            type = stringAdapter.read(jsonReader);
            continue;
          }
          // The JSON key "referral" fills educationReferral, matching the key the write side uses.
          case "referral": {
            educationReferral = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are consumed with skipValue, so extra fields in the input do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace before the instance is built, leaving the reader positioned
      // after this object.
      jsonReader.endObject();
      return new AutoValue_EmergencySandbox(
          text,
          dateTime,
          deviceId,
          deviceName,
          batteryLevel,
          language,
          accuracy,
          old,
          altitude,
          lat,
          lng,
          appVersion,
          systemVersion,
          type,
          educationReferral);
    }

    /**
     * Writes all fifteen keys in a fixed order whether or not each property is set. A null
     * property is handed to its sub-adapter, which writes a JSON null, or drops the name and value
     * when the writer is set not to serialize nulls.
     */
    @Override
    public void write(JsonWriter jsonWriter, EmergencySandbox object) throws IOException {
      // A null object is written as a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      stringAdapter.write(jsonWriter, object.text());
      jsonWriter.name("dateTime");
      stringAdapter.write(jsonWriter, object.dateTime());
      jsonWriter.name("device_id");
      stringAdapter.write(jsonWriter, object.deviceId());
      jsonWriter.name("device_name");
      stringAdapter.write(jsonWriter, object.deviceName());
      jsonWriter.name("battery_level");
      stringAdapter.write(jsonWriter, object.batteryLevel());
      jsonWriter.name("lang");
      stringAdapter.write(jsonWriter, object.language());
      jsonWriter.name("accuracy");
      stringAdapter.write(jsonWriter, object.accuracy());
      jsonWriter.name("old");
      stringAdapter.write(jsonWriter, object.old());
      jsonWriter.name("altitude");
      stringAdapter.write(jsonWriter, object.altitude());
      // lat and lng are written as JSON numbers, while every other property is written as a JSON
      // string.
      jsonWriter.name("lat");
      doubleAdapter.write(jsonWriter, object.lat());
      jsonWriter.name("lng");
      doubleAdapter.write(jsonWriter, object.lng());
      jsonWriter.name("app_version");
      stringAdapter.write(jsonWriter, object.appVersion());
      jsonWriter.name("system_version");
      stringAdapter.write(jsonWriter, object.systemVersion());
      jsonWriter.name("type");
      stringAdapter.write(jsonWriter, object.type());
      jsonWriter.name("referral");
      stringAdapter.write(jsonWriter, object.educationReferral());
      jsonWriter.endObject();
    }
  }

}
