/*
 * Converts IntraEmergencyMessage to and from a flat JSON object with snake_case keys, so the
 * device, location, battery and language data can travel as a request body. The constructor only
 * forwards the thirteen values to the superclass. GsonTypeAdapter holds the Gson instance and
 * fetches the String, BigDecimal, DateTime and Integer adapters from it on first use. write emits
 * the keys in a fixed order, and read accepts them in any order. read builds the concrete
 * AutoValue_IntraEmergencyMessage, so its argument order must match this constructor's.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.math.BigDecimal;
import datetime.DateTime;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of IntraEmergencyMessage: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_IntraEmergencyMessage extends $$AutoValue_IntraEmergencyMessage {

  /**
   * Argument order is positional and shared with the read method's final call: swapping latitude
   * and longitude here or there would silently swap them in every decoded message.
   */
  $AutoValue_IntraEmergencyMessage(String deviceId, String deviceName, String appVersion, String systemVersion, String platform, BigDecimal latitude, BigDecimal longitude, BigDecimal altitude, BigDecimal accuracy, DateTime locationUpdated, BigDecimal batteryLevel, String language, int type) {
    super(deviceId, deviceName, appVersion, systemVersion, platform, latitude, longitude, altitude, accuracy, locationUpdated, batteryLevel, language, type);
  }

  /**
   * One instance serves one Gson. Gson is used only to look up delegate adapters, so custom
   * registrations for DateTime or BigDecimal on that Gson decide the wire format of those fields.
   */
  static final class GsonTypeAdapter extends TypeAdapter<IntraEmergencyMessage> {
    private final Gson gson;
    /**
     * Each cache is volatile so a thread that sees a non-null value also sees a fully built
     * adapter. A race can call getAdapter twice; both calls serve the same type, and the last
     * write wins.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the field once into a local, so the check and the return use the same value even if
     * another thread fills the field in between.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    private TypeAdapter<BigDecimal> bigDecimalAdapter() {
      TypeAdapter<BigDecimal> a = bigDecimalAdapter;
      if (a == null) {
        bigDecimalAdapter = a = gson.getAdapter(BigDecimal.class);
      }
      return a;
    }

    private TypeAdapter<DateTime> dateTimeAdapter() {
      TypeAdapter<DateTime> a = dateTimeAdapter;
      if (a == null) {
        dateTimeAdapter = a = gson.getAdapter(DateTime.class);
      }
      return a;
    }

    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> a = integerAdapter;
      if (a == null) {
        integerAdapter = a = gson.getAdapter(Integer.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, IntraEmergencyMessage object) throws IOException {
      // A null message becomes a JSON null instead of an empty object, and read turns it back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("device_id");
      // A null property is written as an explicit null. Whether the key then appears in the output
      // follows the writer's serializeNulls setting.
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
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        bigDecimalAdapter().write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        bigDecimalAdapter().write(jsonWriter, object.longitude());
      }
      jsonWriter.name("altitude");
      if (object.altitude() == null) {
        jsonWriter.nullValue();
      } else {
        bigDecimalAdapter().write(jsonWriter, object.altitude());
      }
      jsonWriter.name("accuracy");
      if (object.accuracy() == null) {
        jsonWriter.nullValue();
      } else {
        bigDecimalAdapter().write(jsonWriter, object.accuracy());
      }
      jsonWriter.name("location_updated");
      if (object.locationUpdated() == null) {
        jsonWriter.nullValue();
      } else {
        dateTimeAdapter().write(jsonWriter, object.locationUpdated());
      }
      jsonWriter.name("battery_level");
      if (object.batteryLevel() == null) {
        jsonWriter.nullValue();
      } else {
        bigDecimalAdapter().write(jsonWriter, object.batteryLevel());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.language());
      }
      // type is a primitive int, so it has no null check and is always written, under the key
      // type_id rather than type.
      jsonWriter.name("type_id");
      integerAdapter().write(jsonWriter, object.type());
      jsonWriter.endObject();
    }

    @Override
    public IntraEmergencyMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null without entering the object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String deviceId = null;
      String deviceName = null;
      String appVersion = null;
      String systemVersion = null;
      String platform = null;
      BigDecimal latitude = null;
      BigDecimal longitude = null;
      BigDecimal altitude = null;
      BigDecimal accuracy = null;
      DateTime locationUpdated = null;
      BigDecimal batteryLevel = null;
      String language = null;
      // Starts at 0, so a body without type_id, or with "type_id": null, yields a message whose
      // type is 0.
      int type = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are consumed and skipped before the switch, so the property keeps its initial
        // null or 0. This also keeps the int unboxing in the type_id case from ever seeing a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that repeats is read each time, and the last value wins.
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
          case "latitude":
            latitude = bigDecimalAdapter().read(jsonReader);
            break;
          case "longitude":
            longitude = bigDecimalAdapter().read(jsonReader);
            break;
          case "altitude":
            altitude = bigDecimalAdapter().read(jsonReader);
            break;
          case "accuracy":
            accuracy = bigDecimalAdapter().read(jsonReader);
            break;
          case "location_updated":
            locationUpdated = dateTimeAdapter().read(jsonReader);
            break;
          case "battery_level":
            batteryLevel = bigDecimalAdapter().read(jsonReader);
            break;
          case "language":
            language = stringAdapter().read(jsonReader);
            break;
          case "type_id":
            type = integerAdapter().read(jsonReader);
            break;
          // Unknown keys are skipped whole, nested objects included, so extra server fields do not
          // break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_IntraEmergencyMessage(deviceId, deviceName, appVersion, systemVersion, platform, latitude, longitude, altitude, accuracy, locationUpdated, batteryLevel, language, type);
    }

    @Override
    public String toString() {
      return "TypeAdapter(IntraEmergencyMessage)";
    }
  }
}
