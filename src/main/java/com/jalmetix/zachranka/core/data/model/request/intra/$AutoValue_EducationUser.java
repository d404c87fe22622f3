/*
 * Converts EducationUser to and from a JSON object of eight string properties, from device_id to
 * activation_code, through the nested Gson TypeAdapter. write emits every key in a fixed order and
 * writes null for absent values. read takes the keys in any order, drops nulls and unknown keys,
 * and passes the eight collected strings to the AutoValue_EducationUser constructor. All
 * properties share one String adapter, looked up once from the Gson instance.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of EducationUser: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_EducationUser extends $$AutoValue_EducationUser {

  /**
   * Passes all eight strings to the parent in the same positional order; every parameter is a
   * String, so a swap compiles and shows up only as wrong data.
   */
  $AutoValue_EducationUser(String deviceId, String deviceName, String appVersion, String systemVersion, String platform, String language, String fcmToken, String activationCode) {
    super(deviceId, deviceName, appVersion, systemVersion, platform, language, fcmToken, activationCode);
  }

  static final class GsonTypeAdapter extends TypeAdapter<EducationUser> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local, so the null check and the return use the same
     * reference even if another thread sets the field in the meantime.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, EducationUser object) throws IOException {
      // Null input writes a JSON null and returns before beginObject, so no half-open object is
      // left in the writer.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON keys are snake_case and differ from the Java accessor names; renaming a key here
      // without changing the matching case in read breaks the round trip.
      jsonWriter.name("device_id");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("device_name");
      if (object.deviceName() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.deviceName());
      }
      jsonWriter.name("app_version");
      if (object.appVersion() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.appVersion());
      }
      jsonWriter.name("system_version");
      if (object.systemVersion() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.systemVersion());
      }
      jsonWriter.name("platform");
      if (object.platform() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.platform());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.language());
      }
      jsonWriter.name("fcm_token");
      if (object.fcmToken() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.fcmToken());
      }
      jsonWriter.name("activation_code");
      // An absent activationCode is written as an explicit null rather than left out, but
      // JsonWriter drops both the name and the null when its serializeNulls setting is off.
      if (object.activationCode() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.activationCode());
      }
      jsonWriter.endObject();
    }

    @Override
    public EducationUser read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts at null, so a key missing from the input gives a null property in the
      // result.
      String deviceId = null;
      String deviceName = null;
      String appVersion = null;
      String systemVersion = null;
      String platform = null;
      String language = null;
      String fcmToken = null;
      String activationCode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, so the switch below only ever sees non-null values.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "device_id":
            deviceId = stringAdapter().read(jsonReader);
            break;
          case "device_name":
            deviceName = stringAdapter().read(jsonReader);
            break;
          case "app_version":
            appVersion = stringAdapter().read(jsonReader);
            break;
          case "system_version":
            systemVersion = stringAdapter().read(jsonReader);
            break;
          case "platform":
            platform = stringAdapter().read(jsonReader);
            break;
          case "language":
            language = stringAdapter().read(jsonReader);
            break;
          case "fcm_token":
            fcmToken = stringAdapter().read(jsonReader);
            break;
          case "activation_code":
            activationCode = stringAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_EducationUser(deviceId, deviceName, appVersion, systemVersion, platform, language, fcmToken, activationCode);
    }

    @Override
    public String toString() {
      return "TypeAdapter(EducationUser)";
    }
  }
}
