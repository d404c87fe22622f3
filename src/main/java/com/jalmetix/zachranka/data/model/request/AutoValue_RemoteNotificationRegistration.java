/*
 * Concrete RemoteNotificationRegistration value class and a Gson TypeAdapter that converts its
 * eight string properties to and from a flat JSON object. The constructor only forwards the values
 * to the generated superclass. Reading and writing share one key table: firebaseToken maps to
 * "apn", language to "lang", system to "os", and several others to snake_case keys. A renamed key
 * must therefore be changed in both methods.
 */
package com.jalmetix.zachranka.data.model.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// @formatter:off
final class AutoValue_RemoteNotificationRegistration extends $AutoValue_RemoteNotificationRegistration {

  AutoValue_RemoteNotificationRegistration(
      String firebaseToken,
      String dateTime,
      String deviceName,
      String deviceId,
      String language,
      String appVersion,
      String systemVersion,
      String system) {
    super(
        firebaseToken,
        dateTime,
        deviceName,
        deviceId,
        language,
        appVersion,
        systemVersion,
        system);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RemoteNotificationRegistration> {

    /**
     * A single String sub-adapter, taken from the given Gson instance, serves all eight
     * properties.
     */
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    /**
     * A top-level JSON null returns null, and a key missing from the object leaves its property
     * null.
     */
    @Override
    public RemoteNotificationRegistration read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String firebaseToken = null;
      String dateTime = null;
      String deviceName = null;
      String deviceId = null;
      String language = null;
      String appVersion = null;
      String systemVersion = null;
      String system = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null members are consumed and left unset, so a null value and a missing key read
        // the same.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The token travels under the key "apn" in both directions.
          case "apn": {
            firebaseToken = stringAdapter.read(jsonReader);
            continue;
          }
          case "dateTime": {
            dateTime = stringAdapter.read(jsonReader);
            continue;
          }
          case "device_name": {
            deviceName = stringAdapter.read(jsonReader);
            continue;
          }
          case "device_id": {
            deviceId = stringAdapter.read(jsonReader);
            continue;
          }
          case "lang": {
            language = stringAdapter.read(jsonReader);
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
          // The key "os" fills the property named system.
          case "os": {
            system = stringAdapter.read(jsonReader);
            continue;
          }
          // Any other key is skipped, so fields this adapter does not know about are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RemoteNotificationRegistration(
          firebaseToken,
          dateTime,
          deviceName,
          deviceId,
          language,
          appVersion,
          systemVersion,
          system);
    }

    /**
     * Emits all eight keys in a fixed order regardless of which are set. Null properties become
     * JSON nulls, or are dropped when the writer is set not to serialize nulls.
     */
    @Override
    public void write(JsonWriter jsonWriter, RemoteNotificationRegistration object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("apn");
      stringAdapter.write(jsonWriter, object.firebaseToken());
      jsonWriter.name("dateTime");
      stringAdapter.write(jsonWriter, object.dateTime());
      jsonWriter.name("device_name");
      stringAdapter.write(jsonWriter, object.deviceName());
      jsonWriter.name("device_id");
      stringAdapter.write(jsonWriter, object.deviceId());
      jsonWriter.name("lang");
      stringAdapter.write(jsonWriter, object.language());
      jsonWriter.name("app_version");
      stringAdapter.write(jsonWriter, object.appVersion());
      jsonWriter.name("system_version");
      stringAdapter.write(jsonWriter, object.systemVersion());
      jsonWriter.name("os");
      stringAdapter.write(jsonWriter, object.system());
      jsonWriter.endObject();
    }
  }

}
